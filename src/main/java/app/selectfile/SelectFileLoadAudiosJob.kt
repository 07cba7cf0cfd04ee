package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel

/**
 * Runs loadAudios again; the selection in selectedAudios.items is kept.
 */
suspend fun SelectFileViewModel.reloadAudios() {
    loadAudios()
}
