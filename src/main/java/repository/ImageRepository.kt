package repository

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import model.AlbumItem
import model.ImageItem
import java.io.File

/**
 * The device's images, read from the media store, and the images the user picked. One instance
 * is shared by every screen (the app component keeps it), so [selectedFiles] is the selection that
 * the send screen reads.
 */
class ImageRepository(private val context: Context) {

    /** Every image, newest first; a new list is posted on each [load]. */
    @JvmField
    val images = MutableLiveData<ArrayList<ImageItem>>()

    /**
     * One album per media store bucket (folder), posted after [images]: the images page heads the
     * album strip with an all-images entry made from the images it already holds.
     */
    @JvmField
    val albums = MutableLiveData<ArrayList<AlbumItem>>()

    /** The picked images. */
    @JvmField
    val selectedFiles = ArrayList<ImageItem>()

    /**
     * Queries the media store, posts [images] and then [albums], and returns the images. It blocks
     * on the content resolver, so call it off the main thread.
     */
    fun load(): ArrayList<ImageItem> {
        val list = ArrayList<ImageItem>()
        // Insertion order is kept, so buckets are listed in order of their newest image.
        val buckets = LinkedHashMap<String, Bucket>()
        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        )
        // The sort column need not be in the projection. DATE_MODIFIED is only used for ordering
        // here.
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            "${MediaStore.Images.Media.DATE_MODIFIED} DESC",
        )?.use { cursor ->
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            val bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            val bucketNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                // A row without a path is skipped and is not counted in any bucket.
                val path = cursor.getString(dataColumn) ?: continue
                val file = File(path)
                val name = cursor.getString(nameColumn) ?: file.name
                // The size stays a decimal string. When the column is null, it comes from the
                // file's length.
                val size = cursor.getString(sizeColumn) ?: file.length().toString()
                // Without a bucket id the folder path stands in, so such images still group by
                // folder.
                val bucketId = cursor.getString(bucketIdColumn) ?: file.parent.orEmpty()
                val bucketName = cursor.getString(bucketNameColumn) ?: file.parentFile?.name.orEmpty()
                list.add(ImageItem(path, name, size, bucketId, false))
                // The bucket's first image, which is also its newest, is the album thumbnail. The
                // count grows by one per image.
                buckets.getOrPut(bucketId) { Bucket(bucketName, path) }.count++
            }
        }
        val albumList = ArrayList<AlbumItem>()
        for ((id, bucket) in buckets) {
            albumList.add(AlbumItem(id, bucket.name, bucket.firstPath, bucket.count, false))
        }
        // Images are posted first, so the page can build its all-images entry when the albums
        // arrive.
        images.postValue(list)
        albums.postValue(albumList)
        return list
    }

    private class Bucket(val name: String, val firstPath: String) {
        /**
         * Starts at 0 and is incremented once per image.
         */
        var count = 0
    }
}
