package app.sendfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel

suspend fun ViewModelStepFour(model: SelectFileViewModel) {
    with(model) {
        // Runs step four on the given view model within its receiver scope: it loads the
        // documents.
        stepFour()
    }
}
