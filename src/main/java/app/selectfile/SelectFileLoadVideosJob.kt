package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel

/**
 * Runs loadVideos again without clearing videoList items first.
 */
suspend fun SelectFileViewModel.reloadVideos() {
    loadVideos()
}
