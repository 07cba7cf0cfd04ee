package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel

/**
 * Runs loadApps again; the selection in selectedApps.items is kept.
 */
suspend fun SelectFileViewModel.reloadApps() {
    loadApps()
}
