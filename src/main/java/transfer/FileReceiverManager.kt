/*
 * Keeps the receiving side of one socket link. A caller must set serverSocket first;
 * acceptConnection then blocks until a sender connects and stores the client socket.
 * requestFileList reads the sender's file list from that socket and hands it to a callback.
 * receiveFile stores its stream in inputStream. closeConnection closes both sockets and resets the
 * state.
 */
package transfer

import android.util.Log
import hotspot.FileListCallback
import com.example.filesharing.domain.model.FileInfoModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.DataInputStream
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import java.util.ArrayList

class FileReceiverManager {

    var serverSocket: ServerSocket? = null

    var clientSocket: Socket?= null

    var inputStream: DataInputStream? = null

    var connected = false

    /**
     * Synchronized, so one thread at a time waits in accept on this instance; a closed or failing
     * server socket makes it return false.
     */
    @Synchronized
    fun acceptConnection(): Boolean {

        try {
            val handler = serverSocket
            if (handler == null) {
                Log.e("FileReceiverManager", "ServerSocket is null. Did you call initServer()?")
                return false
            }
            clientSocket = handler.accept()
            connected = true
            return true

        } catch (e: IOException) {
            Log.e("Socket", e.message.toString())
        }
        return false
    }

    fun closeConnection() {

        try {
            // The server socket is closed before the client one; if either close throws, the
            // fields are not reset and connected keeps its value.
            serverSocket?.close()
            clientSocket?.close()
            connected = false
            clientSocket = null
            serverSocket = null
            Log.e("socket", "Socket connection closed successfully")
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("socket", "Socket close")
        }
    }


    suspend fun requestFileList(
        fileListCallback:FileListCallback
    ) {
        try {
            // use closes the client socket when the block ends, even on failure, but the field
            // itself is not cleared.
            clientSocket.use { clientSocket ->
                // The list is its UTF-8 text after a four-byte length, as SendFileListCoroutine
                // writes it.
                val input = DataInputStream(clientSocket?.getInputStream())
                // readInt takes four big-endian bytes; for example 00 00 01 2C makes a 300-byte
                // buffer. A negative count throws, which the catch below logs.
                val msgBytes = ByteArray(input.readInt())
                // Blocks until every byte arrives, or throws EOFException if the stream ends
                // first.
                input.readFully(msgBytes)
                val msg = String(msgBytes, Charsets.UTF_8)
                val gson = Gson()
                val type = object : TypeToken<ArrayList<FileInfoModel>>() {}.type
                // Expects a JSON array of FileInfoModel. Any failure is caught and logged, and
                // the callback is not called.
                val list: List<FileInfoModel> = gson.fromJson(msg, type)
                Log.e("server", "Server list size =" + list.size)
                Log.e("server", "Server list recived =" + list)
                fileListCallback.onFileListReceived(list as ArrayList<FileInfoModel>)
            }

        } catch (e: Exception) {
            Log.e("hotspot", e.message.toString())
        }
    }





}
