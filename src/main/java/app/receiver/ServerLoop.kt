package app.receiver

import android.util.Log
import com.bumptech.glide.f_2
import com.example.filesharing.ui.reciver.ReciverActivity
import handlers.ReceiveHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import transfer.FileReceiveTask

suspend fun ServerLoop(activity: ReciverActivity) {
    // Loops until the server socket is gone or disconnected; each pass re-reads the shared
    // instance.
    while (f_2.l().c!!.serverSocket != null && f_2.l().c!!.isConnected) {
        Log.e("loop", "calling")
        if (f_2.l().c!!.acceptConnection()) {
            val server = f_2.l().c!!
            val handler = ReceiveHandler(2, activity)
            withContext(Dispatchers.IO) {
                // Each accepted connection is received on the IO dispatcher, and the loop waits
                // for it before accepting another.
                FileReceiveTask(handler, server)
            }
        }
    }
}
