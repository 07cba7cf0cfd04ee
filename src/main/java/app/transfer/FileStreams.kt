package app.transfer

import android.util.Log
import java.io.DataOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.net.Socket

/**
 * Client side of one transfer connection: connects to [host] on [PORT] (the port the receiver's
 * server binds) and holds the socket, the stream written to it and the file being read.
 *
 * Java callers read the fields directly, and close [socket] while holding this object's lock.
 */
class FileStreams {

    /** Address of the receiver, from the scanned QR code. */
    @JvmField
    var host: String? = null

    /**
     * Replaced on each prepare; null after a failed connect.
     */
    @JvmField
    var socket: Socket? = null

    /** Data stream over [socket]; null until [prepare] succeeds. */
    @JvmField
    var outputStream: DataOutputStream? = null

    /** The file currently being sent. */
    @JvmField
    var input: FileInputStream? = null

    /**
     * Opens a new connection to [host] and its output stream. A connection left open from an
     * earlier step is closed first, so each call starts a fresh one.
     *
     * @return true if the socket is open; false if it could not be opened, in which case
     * [socket] and [outputStream] are null.
     */
    @Synchronized
    fun prepare(): Boolean {
        try {
            // A failed close is only logged; the old socket is dropped either way.
            socket?.close()
        } catch (e: IOException) {
            Log.e(TAG, "Closing the previous connection failed: $e")
        }
        // Cleared before connecting so a failed attempt leaves no stale stream.
        socket = null
        outputStream = null
        return try {
            // Blocks until connected or failed while holding this object's lock, so Java callers
            // closing the socket under the lock wait.
            val opened = Socket(host, PORT)
            socket = opened
            outputStream = DataOutputStream(opened.getOutputStream())
            true
        } catch (e: IOException) {
            Log.e(TAG, "Cannot connect to $host:$PORT: $e")
            false
        }
    }

    companion object {
        /** The receiver listens on this port (see FileServerStartJob). */
        const val PORT = 9090
        private const val TAG = "FileStreams"
    }
}
