package transfer

import android.util.Log
import com.example.filesharing.ui.reciver.ReciverActivity

/**
 * Shows a failed receive: receiveFile has already marked the current file "failed", so its row is
 * redrawn with that status, and the totals are refreshed. Runs on the main thread.
 */
fun reportFailure(activity: ReciverActivity, e: Exception) {
    val file = activity.currentFile
    Log.e("server", "Receiving ${file?.fileName} failed: ${e.message}")
    activity.updateProgress()
    // Matched by identity: the row holds the same object as currentFile. A null or unlisted file
    // changes no row.
    val row = activity.adapter.items.indexOfFirst { it === file }
    if (row >= 0) {
        activity.adapter.notifyItemChanged(row)
    }
}
