package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel

/**
 * Runs loadImages again without clearing imageList items first.
 */
suspend fun SelectFileViewModel.reloadImages() {
    loadImages()
}
