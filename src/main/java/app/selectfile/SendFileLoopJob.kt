package app.selectfile

import com.example.filesharing.ui.sendFile.SendFileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends each file in [SendFileActivity.fileItems] in turn.
 */
suspend fun SendFileActivity.sendFileLoop() {
    for (currentFile in fileItems) {
        // Ensure the socket is initialized
        val initSuccess = withContext(Dispatchers.IO) { initTransmissionSocket() }
        if (initSuccess) {
            startTime = System.currentTimeMillis()
            // startTime is reset just before each send, so it times one file only.
            SendFileActivity.sendFile(currentFile, this)
        } else {
            // A failed setup skips only this file; the loop goes on with the next.
            println("Failed to initialize socket.")
        }
    }
}
