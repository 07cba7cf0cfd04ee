package transfer

import android.app.Activity
import app.selectfile.ItemPositionUpdateCoroutine
import app.selectfile.SelectItemPositionCoroutine
import com.example.filesharing.domain.model.FileInfoModel
import com.example.filesharing.ui.sendFile.SendFileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Progress sink of one [app.sendfile2.SendFileTask]: keeps the file's row up to date and passes
 * the bytes sent so far to [onProgress], which updates the send screen's totals.
 *
 * [activity] must be the [SendFileActivity] that shows the file.
 */
class TransferCallback(
    val activity: Activity,
    val fileInfo: FileInfoModel,
    private val onProgress: (Long) -> Unit,
) {

    /**
     * Called from the sending thread with the bytes of [fileInfo] sent so far; the screen is
     * redrawn on the main thread before sending goes on.
     */
    suspend fun updateProgress(bytesSent: Long) {
        // Set before onProgress and the redraw, so both see the new count.
        fileInfo.procceed = bytesSent
        onProgress(bytesSent)
        // The cast to SendFileActivity throws for any other activity. withContext suspends until
        // the row is redrawn on the main thread, so sending never runs ahead of the screen.
        @Suppress("UNCHECKED_CAST")
        withContext(
            Dispatchers.Main,
            SelectItemPositionCoroutine(fileInfo, activity as SendFileActivity, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Called once every byte of [file] is sent: the row shows it as completed.
     */
    suspend fun onTransferComplete(file: FileInfoModel) {
        // Set to the full size, so the row reads 100% even if the last progress report was lower.
        file.procceed = file.fileSize
        file.status = "completed"
        onProgress(file.fileSize)
        @Suppress("UNCHECKED_CAST")
        withContext(
            Dispatchers.Main,
            ItemPositionUpdateCoroutine(file, activity as SendFileActivity, null)
                as suspend CoroutineScope.() -> Unit
        )
    }
}
