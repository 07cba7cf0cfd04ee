package transfer

import progress.ActivityRef
import android.os.Environment
import android.util.Log
import com.example.filesharing.ui.reciver.ReciverActivity
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Receive a file from the host device.
 */
suspend fun receiveFile(

    activity: ActivityRef,
    transferer: FileReceiverManager,

    ) {

    // Stream order is fixed: UTF name, int position, long byte count, then the raw bytes. Reading
    // out of order misparses everything after.
    Log.e("server", "Reciveing File Start")
    (activity.target as ReciverActivity).apply {
        lastSnapshotTime = 0L
        lastSnapshot = System.currentTimeMillis()
        // A connection that fails before its header is read marks no row, not the file before.
        currentFile = null
    }

    try {
        val inputStream: DataInputStream
        transferer.clientSocket!!.use { clientSocket ->
            inputStream = DataInputStream(clientSocket.getInputStream())
            transferer.inputStream = inputStream

            val fileName = inputStream.readUTF()

            // Matched against the position of a selected file; if none matches, currentFile stays
            // null.
            val pose = inputStream.readInt()

            for (model in ReciverActivity.selectedFiles) {
                if (model.position == pose) {
                    (activity.target as ReciverActivity).currentFile = model
                    break
                }
            }


            // Save file locally
            val rootDirectory = Environment.getExternalStorageDirectory()
            // Created on first use; mkdirs also creates any missing parent directories.
            val localDir = File(rootDirectory, "FileTransfer")
            if (!localDir.exists()) {
                localDir.mkdirs()
            }
            // only the last path element of the sent name is used
            val localFile = File(localDir, File(fileName).name)
            val fileSize = System.currentTimeMillis()
            var totalBytesRead = 0L
            var lastSnapshotTime = System.currentTimeMillis()



            // Read from input stream and write to local file
            FileOutputStream(localFile).use { fileOutputStream ->
                var bytesRead = 0
                // The length prefix drives the loop, so bytes past it on the socket are never read
                // into the file.
                var bytesRemaining = inputStream.readLong()
                val buffer = ByteArray(102400)

                // Each read is capped at the bytes still owed. For example, 250000 bytes arrive as
                // reads of at most 102400, 102400 and 45200. The loop also stops on end of stream,
                // which before the last byte means the sender went away: that file has failed.
                while (bytesRemaining > 0 &&
                    inputStream.read(
                    buffer, 0, min(
                        buffer.size.toLong(),
                        bytesRemaining
                    ).toInt()
                ).also { bytesRead = it } != -1) {
                    fileOutputStream.write(buffer, 0, bytesRead)
                    bytesRemaining -= bytesRead.toLong()
                    totalBytesRead += bytesRead.toLong()


                    val currentSnapshot = System.currentTimeMillis()
                    // Throttles progress updates to at most one per second.
                    if (currentSnapshot - lastSnapshotTime > 1000) {
                        lastSnapshotTime = currentSnapshot

                       activity.updateProgress(totalBytesRead)
                    }
                }

                if (bytesRemaining > 0) {
                    throw EOFException("Connection closed with $bytesRemaining bytes of $fileName missing")
                }

                fileOutputStream.close()
                activity.notifyFileReceived(localFile.absolutePath)

            }

        }

    } catch (e: Exception) {
        // currentFile is null if no position has matched on this connection; then no row is marked.
        (activity.target as ReciverActivity).apply {
            (activity.target as ReciverActivity).currentFile?.status = "failed"
        }
        Log.e("statusFail", e.message.toString())
        withContext(Dispatchers.Main){
            (activity.target as ReciverActivity).currentFile?.let {
                reportFailure(activity.target as ReciverActivity,e)
        }}
    }
}
