package progress

import android.app.Activity
import com.example.filesharing.domain.model.FileInfoModel
import com.example.filesharing.ui.reciver.ReciverActivity

/**
 * Progress sink of `transfer.receiveFile` (`handlers.ReceiveHandler` is this class). The code
 * creates only kind 2, whose target is the [ReciverActivity] showing the incoming files. Both
 * calls come from the receiving thread: the counters are updated there and the views on the main
 * thread.
 */
class ActivityRef(@JvmField val kind: Int, @JvmField val target: Activity) {

    /**
     * [bytesRead] is how much of the current file has arrived. The speed is the current file's
     * average: its bytes over the time since it started (lastSnapshotTime adds up the time,
     * lastSnapshot is when it was last read). Example: 5 MB after 2000 ms gives 2.5 MB/s.
     */
    fun updateProgress(bytesRead: Long) {
        // The cast throws for any other activity type.
        val activity = target as ReciverActivity
        // With no current file, the update is dropped.
        val file = activity.currentFile ?: return
        val now = System.currentTimeMillis()
        // Adds the time since the last call. Calls at 500 ms and then 2000 ms after the file's
        // start add up to 2000 ms.
        activity.lastSnapshotTime += now - activity.lastSnapshot
        activity.lastSnapshot = now
        activity.speed =
            if (activity.lastSnapshotTime > 0) bytesRead * 1000 / activity.lastSnapshotTime else 0L
        // The refresh below sums this field across all rows.
        file.procceed = bytesRead
        refresh(activity, file)
    }

    /**
     * The current file is complete and stored at [path]: its row shows it as completed, and its
     * path now names the local copy, which the row's icon is loaded from.
     */
    fun notifyFileReceived(path: String) {
        val activity = target as ReciverActivity
        val file = activity.currentFile ?: return
        // Set before the refresh, so the row is bound with the local path.
        file.filePath = path
        // Set to the full size, so the total reaches the sum of sizes even if the last progress
        // call was short of it.
        file.procceed = file.fileSize
        file.status = "completed"
        refresh(activity, file)
    }

    /**
     * The received total is the sum over all rows, so a file that failed part-way still counts
     * the bytes it stored.
     */
    private fun refresh(activity: ReciverActivity, file: FileInfoModel) {
        // The sum runs on the receiving thread. Only the view work is posted to the main thread.
        var received = 0L
        for (model in ReciverActivity.selectedFiles) {
            received += model.procceed
        }
        activity.downloadedBytes = received
        activity.runOnUiThread {
            activity.updateProgress()
            // Matched by identity, so a row that is merely equal is not updated. -1 means the file
            // is no longer listed, and nothing is notified.
            val row = activity.adapter.items.indexOfFirst { it === file }
            if (row >= 0) {
                activity.adapter.notifyItemChanged(row)
            }
        }
    }
}
