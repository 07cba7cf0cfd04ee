package hotspot

import android.content.Intent
import com.example.filesharing.domain.model.FileInfoModel
import com.example.filesharing.ui.reciver.ReciverActivity
import com.example.filesharing.ui.setUpHotspot.SetUpHotspotActivity
import java.util.ArrayList

/**
 * Receives the sender's file list on the server's thread and hands it to the receive screen.
 * (`app.hotspot.FileListCallback` in the server job is this class.)
 */
class FileListCallback(@JvmField val activity: SetUpHotspotActivity) {

    /**
     * Fills ReciverActivity.selectedFiles, which ReciverActivity reads in onCreate, and opens that
     * screen. Both happen on the main thread, so the list is complete before the screen reads it.
     */
    fun onFileListReceived(files: ArrayList<FileInfoModel>) {
        activity.runOnUiThread {
            // Cleared first so that a second list replaces the earlier one rather than adding to
            // it.
            ReciverActivity.selectedFiles.clear()
            ReciverActivity.selectedFiles.addAll(files)
            // Started on top of the hotspot screen, which stays in the back stack below it.
            activity.startActivity(Intent(activity, ReciverActivity::class.java))
        }
    }
}
