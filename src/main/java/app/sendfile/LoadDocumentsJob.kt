package app.sendfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel

/**
 * Runs in the caller's coroutine context; nothing here switches dispatcher.
 */
suspend fun loadDocumentsJob(model: SelectFileViewModel) {
    with(model) {
        // Loads the documents on the given view model within its receiver scope.
        loadDocuments()
    }
}
