package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel

/**
 * Runs loadVideos again; the selection in selectedVideos.items is kept.
 */
suspend fun SelectFileViewModel.reloadVideos() {
    loadVideos()
}
