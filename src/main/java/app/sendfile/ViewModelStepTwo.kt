package app.sendfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel

suspend fun ViewModelStepTwo(model: SelectFileViewModel) {
    with(model) {
        // Runs step two on the given view model within its receiver scope: it loads the
        // videos.
        stepTwo()
    }
}
