package app.selectfile

import com.example.filesharing.ui.sendFile.SendFileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends each file in [SendFileActivity.fileItems] in turn, each on its own connection, after the
 * file list has gone out.
 */
suspend fun SendFileActivity.sendFileLoop() {
    // The receiver takes the list on the first connection, so the files wait for it.
    listJob?.join()
    for (currentFile in fileItems) {
        // Ensure the socket is initialized
        val initSuccess = withContext(Dispatchers.IO) { initTransmissionSocket() }
        if (initSuccess) {
            startTime = System.currentTimeMillis()
            // startTime is reset just before each send, so it times one file only.
            SendFileActivity.sendFileAndClose(currentFile, this)
        } else {
            // A failed setup marks only this file as failed; the loop goes on with the next.
            println("Failed to initialize socket.")
            withContext(Dispatchers.Main) {
                @Suppress("UNCHECKED_CAST")
                val markFailed =
                    FailStatusCoroutine(currentFile, this@sendFileLoop, null) as suspend CoroutineScope.() -> Unit
                markFailed()
                adapter.notifyItemChanged(currentFile.position)
            }
        }
    }
}
