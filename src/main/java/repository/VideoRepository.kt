package repository

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import model.VideoItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The device's videos, read from the media store, and the videos the user picked. One instance is
 * shared by every screen, so [selectedFiles] is the selection that the send screen reads.
 */
class VideoRepository(private val context: Context) {

    /** Every video, newest first; a new list is posted on each [load]. */
    @JvmField
    val videos = MutableLiveData<ArrayList<VideoItem>>()

    /** The picked videos. */
    @JvmField
    val selectedFiles = ArrayList<VideoItem>()

    /**
     * Queries the media store, posts [videos] and returns the list. It blocks on the content
     * resolver, so call it off the main thread.
     */
    fun load(): ArrayList<VideoItem> {
        val list = ArrayList<VideoItem>()
        // SimpleDateFormat is not thread-safe, so each load makes its own rather than sharing one
        // between calls that may run at once.
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val projection = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_MODIFIED,
        )
        // A null cursor skips the loop, so an empty list is still posted and returned.
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            "${MediaStore.Video.Media.DATE_MODIFIED} DESC",
        )?.use { cursor ->
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            val titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
            val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)
            while (cursor.moveToNext()) {
                // Rows without a path are skipped, since the file and the item are both built from
                // it.
                val path = cursor.getString(dataColumn) ?: continue
                val file = File(path)
                val name = cursor.getString(nameColumn) ?: file.name
                val title = cursor.getString(titleColumn) ?: file.nameWithoutExtension
                // A missing size falls back to the file's length, which is 0 when the file cannot
                // be read.
                val size = cursor.getString(sizeColumn) ?: file.length().toString()
                // A missing duration stays null rather than 0, so callers can tell "unknown" from
                // an empty clip.
                val duration = if (cursor.isNull(durationColumn)) null else cursor.getLong(durationColumn)
                // The media store keeps seconds.
                val modified = if (cursor.isNull(dateColumn)) file.lastModified() else cursor.getLong(dateColumn) * 1000
                list.add(VideoItem(title, dateFormat.format(Date(modified)), duration, size, path, name, false))
            }
        }
        // postValue lets load run off the main thread. If two lists are posted before the main
        // thread runs, observers get only the last one.
        videos.postValue(list)
        return list
    }
}
