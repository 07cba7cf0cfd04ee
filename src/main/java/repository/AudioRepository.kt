package repository

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import model.AlbumItem
import model.AudioFile
import java.io.File

/**
 * The device's audio files, read from the media store, and the ones the user picked. One instance
 * is shared by every screen, so [selectedFiles] is the selection that the send screen reads.
 */
class AudioRepository(private val context: Context) {

    /** Every audio file, newest first; a new list is posted on each [load]. */
    @JvmField
    val audiosData = MutableLiveData<ArrayList<AudioFile>>()

    /** The same live data as [audiosData], under the name the saved-files page uses. */
    @JvmField
    val audioList = audiosData

    /** One album per media store album, posted before [audiosData]. */
    @JvmField
    val albumsData = MutableLiveData<ArrayList<AlbumItem>>()

    /** The picked audio files. */
    @JvmField
    val selectedFiles = ArrayList<AudioFile>()

    /** The same list as [selectedFiles], under the name the audio page uses. */
    @JvmField
    val selectedAudios = selectedFiles

    /**
     * Queries the media store, posts [albumsData] and then [audiosData], and returns the audio
     * files. It blocks on the content resolver, so call it off the main thread.
     */
    fun load(): ArrayList<AudioFile> {
        val list = ArrayList<AudioFile>()
        // Insertion order is kept, so albums are listed in order of their newest file.
        val albums = LinkedHashMap<String, Album>()
        val projection = arrayOf(
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATE_MODIFIED,
        )
        // When the query returns null, the block is skipped and empty lists are posted.
        context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            "${MediaStore.Audio.Media.DATE_MODIFIED} DESC",
        )?.use { cursor ->
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
            val titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
            val artistColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
            val albumColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)
            val albumIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
            val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)
            while (cursor.moveToNext()) {
                // A row without a path is skipped and is not counted in any album.
                val path = cursor.getString(dataColumn) ?: continue
                val file = File(path)
                val name = cursor.getString(nameColumn) ?: file.name
                val title = cursor.getString(titleColumn) ?: file.nameWithoutExtension
                val artist = cursor.getString(artistColumn) ?: MediaStore.UNKNOWN_STRING
                // Files without an album id share one album with the empty id, and that album gets
                // no art.
                val albumId = cursor.getString(albumIdColumn) ?: ""
                val albumName = cursor.getString(albumColumn) ?: file.parentFile?.name.orEmpty()
                // The size stays a decimal string. When the column is null, it comes from the
                // file's length.
                val size = cursor.getString(sizeColumn) ?: file.length().toString()
                // Null when the media store has no duration.
                val duration = cursor.getString(durationColumn)
                // The media store keeps seconds; the model keeps milliseconds.
                val modified = if (cursor.isNull(dateColumn)) file.lastModified() else cursor.getLong(dateColumn) * 1000
                val thumbnail = albumArt(albumId)
                list.add(AudioFile(title, artist, modified.toString(), size, duration, path, albumId, thumbnail, name, false))
                // The album's first file, which is also its newest, fixes the album's name and
                // art. The count grows by one per file, so three files give size 3.
                albums.getOrPut(albumId) { Album(albumName, thumbnail) }.count++
            }
        }
        val albumList = ArrayList<AlbumItem>()
        for ((id, album) in albums) {
            albumList.add(AlbumItem(id, album.name, album.thumbnail, album.count, false))
        }
        // Albums are posted first, so a page that recounts album sizes when the file list arrives
        // already holds the albums.
        albumsData.postValue(albumList)
        audiosData.postValue(list)
        return list
    }

    private fun albumArt(albumId: String): String {
        // An empty or non-numeric id gives an empty thumbnail instead of a uri.
        val id = albumId.toLongOrNull() ?: return ""
        // The id becomes the last path segment, e.g. 12 ends the uri in /albumart/12.
        return ContentUris.withAppendedId(ALBUM_ART, id).toString()
    }

    private class Album(val name: String, val thumbnail: String) {
        /**
         * Starts at 0 and is incremented once per file.
         */
        var count = 0
    }

    private companion object {
        val ALBUM_ART: Uri = Uri.parse("content://media/external/audio/albumart")
    }
}
