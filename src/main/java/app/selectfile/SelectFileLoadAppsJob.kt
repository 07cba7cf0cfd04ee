package app.selectfile

import com.example.filesharing.ui.sendFile.SelectFileViewModel

/**
 * Runs loadApps again without clearing appList items first.
 */
suspend fun SelectFileViewModel.reloadApps() {
    loadApps()
}
