package repository

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.lifecycle.MutableLiveData
import model.AppItem
import java.io.File

/**
 * The apps installed by the user (not the system's), read from the package manager, and the ones
 * the user picked. One instance is shared by every screen, so [selectedFiles] is the selection that
 * the send screen reads; an app is sent as its APK.
 */
class AppRepository(private val context: Context) {

    /** Every installed user app, by name; a new list is posted on each [load]. */
    @JvmField
    val apps = MutableLiveData<ArrayList<AppItem>>()

    /** The picked apps. */
    @JvmField
    val selectedFiles = ArrayList<AppItem>()

    /**
     * Reads the installed apps, posts [apps] and returns the list. Apps without an APK path are left
     * out, since there is nothing to send. It loads labels and icons, so call it off the main thread.
     */
    fun load(): ArrayList<AppItem> {
        val packageManager = context.packageManager
        val list = ArrayList<AppItem>()
        // Flags 0 asks for plain application info with no extra metadata.
        for (info in packageManager.getInstalledApplications(0)) {
            // Updated system apps also carry FLAG_SYSTEM, so they are left out too.
            if (info.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
            val apk = info.sourceDir ?: continue
            val label = info.loadLabel(packageManager).toString()
            // A file that can't be read gives a size of 0.
            list.add(AppItem(label, File(apk).length(), info.loadIcon(packageManager), apk, false))
        }
        // Sorted by label, ignoring case: "alpha" comes before "Beta".
        list.sortBy { it.name.lowercase() }
        // postValue is used because load runs off the main thread. Observers get the list later,
        // while the caller gets it at once.
        apps.postValue(list)
        return list
    }
}
