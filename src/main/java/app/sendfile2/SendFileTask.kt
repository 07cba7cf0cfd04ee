/*
 * Sends one file over an already opened output stream: first a header of name, list position and
 * byte length, then the file's bytes in 100 KiB chunks. Progress goes to the optional callback at
 * most once per second, and onTransferComplete follows the last chunk. On an IOException the
 * callback's file is marked "failed" and a coroutine on the main dispatcher updates the screen.
 * Both streams are closed in the finally block whether the transfer succeeded or not.
 */
package app.sendfile2

import android.util.Log
import com.example.filesharing.domain.model.FileInfoModel
import com.example.filesharing.ui.sendFile.SendFileActivity
import app.transfer.FileStreams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.selectfile.ItemPositionCoroutine
import transfer.TransferCallback
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * If streams.outputStream is null, every ?. write is skipped, yet the loop still reads the whole
 * file.
 */
class SendFileTask(
    val fileInfo: FileInfoModel,
    val streams: FileStreams,
    val callback: TransferCallback?
) {

    suspend fun run(): Unit? {
        return try {
            val file = File(fileInfo.filePath)
            streams.input = FileInputStream(file)

            val buffer_size = 100 * 1024
            val buffer = ByteArray(buffer_size)
            var bytesRead = 0

            // transfers file to server
            var counter = System.currentTimeMillis()
            var totalRead = 0L

            // Without a callback nothing shows the progress, and the file is still sent.
            val progressUi = callback?.activity as SendFileActivity?
            progressUi?.lastTime = 0L
            progressUi?.startTime = System.currentTimeMillis()

            // header: file name, list position, file size
            if (fileInfo.fileType == 1) {
                // For fileType 1, the sent name is fileName plus ".apk", not the name on disk;
                // "Notes" becomes "Notes.apk".
                streams.outputStream?.writeUTF(fileInfo.fileName + ".apk")
            } else {
                streams.outputStream?.writeUTF(file.name)
            }

            streams.outputStream?.writeInt(fileInfo.position)
            // The size goes ahead of the data, and nothing is written after the data.
            streams.outputStream?.writeLong(file.length())

            // read returns -1 only at end of file; bytesRead is kept so only the filled part of
            // buffer is written.
            while (streams.input?.read(buffer)!!.also { bytesRead = it } != -1) {
                streams.outputStream?.write(buffer, 0, bytesRead)

                totalRead += bytesRead

                // report progress at most once per second
                val counter2 = System.currentTimeMillis()
                // totalRead is cumulative; after three full chunks it is 307200. No report follows
                // the loop, so the last reported value can be below the file size.
                if (counter2 - counter > 1000) {
                    callback?.updateProgress(totalRead)

                    counter = counter2
                }
            }

            callback?.onTransferComplete(fileInfo)
        } catch (e: IOException) {
            e.printStackTrace()
            callback?.let {
                val progressUi = it.activity as SendFileActivity
                val failedFile = it.fileInfo
                failedFile.status = "failed"
                @Suppress("UNCHECKED_CAST")
                withContext(
                    Dispatchers.Main,
                    ItemPositionCoroutine(failedFile, progressUi, null) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
        } finally {
            // These closes run after both success and failure.
            try {
                streams.input?.close()
                streams.outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
                Log.e("clientSide", e.toString())
            }
        }
    }
}
