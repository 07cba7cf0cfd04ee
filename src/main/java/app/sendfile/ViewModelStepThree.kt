package app.sendfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel

suspend fun ViewModelStepThree(model: SelectFileViewModel) {
    with(model) {
        // Runs step three on the given view model within its receiver scope: it loads the
        // audio files.
        stepThree()
    }
}
