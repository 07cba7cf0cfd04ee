package app.sendfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel

suspend fun ViewModelStepFive(model: SelectFileViewModel) {
    with(model) {
        // Runs step five on the given view model within its receiver scope: it loads the
        // apps.
        stepFive()
    }
}
