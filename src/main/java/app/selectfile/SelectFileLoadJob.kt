package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileActivity
import com.example.filesharing.ui.sendFile.SelectFileViewModel

/**
 * Empties the five selections and loads every category again, so the screen starts over with
 * nothing selected.
 */
suspend fun SelectFileActivity.loadSelectFile() {
    val viewModel: SelectFileViewModel = getViewModel()
    viewModel.selectedImages.items.clear()
    viewModel.selectedVideos.items.clear()
    viewModel.selectedAudios.items.clear()
    viewModel.selectedDocuments.items.clear()
    viewModel.selectedApps.items.clear()
    viewModel.loadImages()
    viewModel.loadVideos()
    viewModel.loadAudios()
    viewModel.loadDocuments()
    viewModel.loadApps()
}
