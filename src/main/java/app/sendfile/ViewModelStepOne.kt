package app.sendfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel

suspend fun ViewModelStepOne(model: SelectFileViewModel) {
    with(model) {
        // Runs step one on the given view model within its receiver scope: it loads the
        // images.
        stepOne()
    }
}
