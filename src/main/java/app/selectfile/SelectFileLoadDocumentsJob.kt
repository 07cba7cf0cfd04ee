package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel

/**
 * Runs loadDocuments again; the selection in selectedDocuments.items is kept.
 */
suspend fun SelectFileViewModel.reloadDocuments() {
    loadDocuments()
}
