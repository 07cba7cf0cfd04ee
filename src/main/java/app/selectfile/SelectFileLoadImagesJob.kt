package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel

/**
 * Runs loadImages again; the selection in selectedImages.items is kept.
 */
suspend fun SelectFileViewModel.reloadImages() {
    loadImages()
}
