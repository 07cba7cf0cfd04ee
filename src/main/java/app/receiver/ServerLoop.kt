/*
 * Loops on the shared receiver manager while its server socket is set and it reports connected;
 * each time acceptConnection returns true, it receives a file on the IO dispatcher.
 */
package app.receiver

import android.util.Log
import com.example.filesharing.ui.reciver.ReciverActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import progress.ActivityRef
import transfer.receiveFile
import utils.ApplicationHolder

suspend fun ServerLoop(activity: ReciverActivity) {
    while (ApplicationHolder.application.receiverManager!!.serverSocket != null && ApplicationHolder.application.receiverManager!!.connected) {
        Log.e("loop", "calling")
        if (ApplicationHolder.application.receiverManager!!.acceptConnection()) {
            val server = ApplicationHolder.application.receiverManager!!
            val handler = ActivityRef(2, activity)
            withContext(Dispatchers.IO) {
                // withContext suspends until the receive finishes, so transfers run one at a time
                // before the loop rechecks its condition.
                receiveFile(handler, server)
            }
        }
    }
}
