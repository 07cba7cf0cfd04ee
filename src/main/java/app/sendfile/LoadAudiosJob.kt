package app.sendfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel

/**
 * Runs in the caller's coroutine context; nothing here switches dispatcher.
 */
suspend fun loadAudiosJob(model: SelectFileViewModel) {
    with(model) {
        // Loads the audio files on the given view model within its receiver scope.
        loadAudios()
    }
}
