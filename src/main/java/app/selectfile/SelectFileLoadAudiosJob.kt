package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel

/**
 * Runs loadAudios again without clearing audioList items first.
 */
suspend fun SelectFileViewModel.reloadAudios() {
    loadAudios()
}
