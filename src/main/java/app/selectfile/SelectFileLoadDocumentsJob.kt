package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel

/**
 * Runs loadDocuments again without clearing documentList items first.
 */
suspend fun SelectFileViewModel.reloadDocuments() {
    loadDocuments()
}
