/*
 * Looks up the thumbnail row for a media item by querying the MediaStore thumbnails table, image
 * or video as mode selects, with the item's id taken from its uri.
 */
package media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

// Mode 0 looks up image thumbnails, any other mode video thumbnails.
public final class ThumbnailQuery implements ThumbnailSource {
    /**
     * Both projections ask only for the _data column.
     */
    public static final String[] PROJECTION_IMAGE = {"_data"};
    public static final String[] PROJECTION_VIDEO = {"_data"};
    public final int mode;
    public final ContentResolver resolver;

    public ThumbnailQuery(ContentResolver resolver, int mode) {
        this.mode = mode;
        this.resolver = resolver;
    }

    @Override
    public final Cursor queryThumbnail(Uri uri) {
        switch (this.mode) {
            case 0:
                {
                    // The id is the uri's last path segment, so a uri ending in /42 binds "42" to
                    // the ? placeholder.
                    String[] args = {uri.getLastPathSegment()};
                    Uri thumbnailsUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
                    String[] projection = PROJECTION_IMAGE;
                    // The caller owns the returned Cursor and must close it; ContentResolver.query
                    // may also return null.
                    return this.resolver.query(thumbnailsUri, projection, "kind = 1 AND image_id = ?", args, null);
                }
            default:
                {
                    String[] args = {uri.getLastPathSegment()};
                    Uri thumbnailsUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
                    String[] projection = PROJECTION_VIDEO;
                    return this.resolver.query(thumbnailsUri, projection, "kind = 1 AND video_id = ?", args, null);
                }
        }
    }
}
