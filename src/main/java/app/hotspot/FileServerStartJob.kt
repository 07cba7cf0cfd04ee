/*
 * Binds the shared receiver manager's server socket to port 9090, has the manager accept a
 * connection, then requests the file list, answered through a FileListCallback holding the
 * activity.
 */
package app.hotspot

import android.util.Log
import com.example.filesharing.ui.setUpHotspot.SetUpHotspotActivity
import hotspot.FileListCallback
import transfer.FileReceiverManager
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket
import utils.ApplicationHolder

suspend fun runFileServerStartJob(activity: SetUpHotspotActivity) {
    val fileReceiverManager =
        ApplicationHolder.application.receiverManager!!

    try {
        val serverSocket = ServerSocket()
        // Must be set before bind so a port still in TIME_WAIT from an earlier listener can be
        // reused.
        serverSocket.reuseAddress = true
        fileReceiverManager.serverSocket = serverSocket

        fileReceiverManager.serverSocket!!.bind(
            InetSocketAddress(9090)
        )
        Log.e("FileReceiverManager", "Server on")
    } catch (e: IOException) {
        e.printStackTrace()
        Log.e("FileReceiverManager", "Error initializing server: ${e.message}")
        // A failed bind stops here; no connection is attempted.
        return
    }

    val fileReceiverManager1: FileReceiverManager =
        ApplicationHolder.application.receiverManager!!

    val isConnected: Boolean = fileReceiverManager1.acceptConnection()

    if (isConnected) {
        ApplicationHolder.application.receiverManager!!
            .requestFileList(
                FileListCallback(activity)
            )
    }
}
