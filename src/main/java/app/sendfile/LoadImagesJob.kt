package app.sendfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel

/**
 * Runs in the caller's coroutine context; nothing here switches dispatcher.
 */
suspend fun loadImagesJob(model: SelectFileViewModel) {
    with(model) {
        // Loads the images on the given view model within its receiver scope.
        loadImages()
    }
}
