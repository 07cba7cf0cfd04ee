package repository

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import model.AlbumItem
import model.DocumentItem
import java.io.File

/**
 * The device's documents (the media store's files with a document MIME type, see [MIME_TYPES]) and
 * the ones the user picked. One instance is shared by every screen, so [selectedFiles] is the
 * selection that the send screen reads.
 */
class DocumentRepository(private val context: Context) {

    /** Every document, newest first; a new list is posted on each [load]. */
    @JvmField
    val documents = MutableLiveData<ArrayList<DocumentItem>>()

    /** One album per folder holding documents, posted before [documents]. */
    @JvmField
    val albums = MutableLiveData<ArrayList<AlbumItem>>()

    /** The picked documents. */
    @JvmField
    val selectedFiles = ArrayList<DocumentItem>()

    /** The same list as [selectedFiles], under the name the documents page uses. */
    @JvmField
    val selectedPhotoLists = selectedFiles

    /**
     * Queries the media store, posts [albums] and then [documents], and returns the documents. It
     * blocks on the content resolver, so call it off the main thread.
     */
    fun load(): ArrayList<DocumentItem> {
        val list = ArrayList<DocumentItem>()
        // Insertion order is kept, so folders are listed in order of their newest document.
        val folders = LinkedHashMap<String, Folder>()
        // The "external" volume covers shared storage on the device.
        val filesUri = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
        )
        // One "?" per MIME type; with the eight types this is "IN (?,?,?,?,?,?,?,?)". The
        // placeholder count must match the number of selection args.
        val selection = MediaStore.Files.FileColumns.MIME_TYPE +
            " IN (" + MIME_TYPES.joinToString(",") { "?" } + ")"
        // MIME_TYPES is passed as the selection args, so the types are bound, not spliced into the
        // SQL.
        context.contentResolver.query(
            filesUri,
            projection,
            selection,
            MIME_TYPES,
            "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC",
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
            while (cursor.moveToNext()) {
                // A row without a path is skipped and is not counted in any folder.
                val path = cursor.getString(dataColumn) ?: continue
                val file = File(path)
                val name = cursor.getString(nameColumn) ?: file.name
                val title = cursor.getString(titleColumn) ?: file.nameWithoutExtension
                // When the size column is null, the file's length is used instead; it is 0 when
                // the file is missing.
                val size = if (cursor.isNull(sizeColumn)) file.length() else cursor.getLong(sizeColumn)
                // The media store keeps seconds; the model keeps milliseconds.
                val modified = if (cursor.isNull(dateColumn)) file.lastModified() else cursor.getLong(dateColumn) * 1000
                // Built from the row's _ID, so the uri stays valid even when the path can't be
                // opened.
                val uri = ContentUris.withAppendedId(filesUri, cursor.getLong(idColumn)).toString()
                // The full folder path is the album id. A file with no parent gets the empty id,
                // and all such files share one album.
                val folderPath = file.parent.orEmpty()
                val folderName = file.parentFile?.name.orEmpty()
                // Grouping uses the full folder path, not the folder's name. Two folders of the
                // same name in different places stay separate albums.
                list.add(DocumentItem(name, title, folderName, modified, size, path, uri, folderPath, false))
                // The folder's first document, which is also its newest, is the album thumbnail.
                // The count grows by one per document.
                folders.getOrPut(folderPath) { Folder(folderName, path) }.count++
            }
        }
        val albumList = ArrayList<AlbumItem>()
        for ((id, folder) in folders) {
            albumList.add(AlbumItem(id, folder.name, folder.firstPath, folder.count, false))
        }
        // Albums are posted first, so a page that recounts folder sizes when the document list
        // arrives already holds the albums.
        albums.postValue(albumList)
        documents.postValue(list)
        return list
    }

    private class Folder(val name: String, val firstPath: String) {
        var count = 0
    }

    companion object {
        /** The MIME types listed as documents: PDF, Word, Excel, PowerPoint and plain text. */
        @JvmField
        val MIME_TYPES = arrayOf(
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "text/plain",
        )
    }
}
