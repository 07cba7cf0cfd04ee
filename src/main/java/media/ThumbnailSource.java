/*
 * Supplies a thumbnail Cursor for a media uri; ThumbnailQuery implements it.
 */
package media;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailSource {
   Cursor queryThumbnail(Uri uri);
}
