package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileActivity
import com.example.filesharing.ui.sendFile.SelectFileViewModel

/**
 * Empties every list before reloading, so a repeated call starts fresh instead of appending
 * duplicates.
 */
suspend fun SelectFileActivity.loadSelectFile() {
    val viewModel: SelectFileViewModel = getViewModel()
    viewModel.imageList.items.clear()
    viewModel.videoList.items.clear()
    viewModel.audioList.items.clear()
    viewModel.documentList.items.clear()
    viewModel.appList.items.clear()
    viewModel.loadImages()
    viewModel.loadVideos()
    viewModel.loadAudios()
    viewModel.loadDocuments()
    viewModel.loadApps()
}
