/*
 * Bundles the inputs of a thumbnail load: the item list, a ThumbnailSource for cursor lookups, a
 * Glide ArrayPool and a ContentResolver. It only stores them; no loading happens here.
 */
package media;

import android.content.ContentResolver;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailLoader {

    public final ContentResolver resolver;
    public final ThumbnailSource source;
    public final List items;
    public final ArrayPool transform;

    public ThumbnailLoader(ArrayList items, ThumbnailSource source, ArrayPool transform, ContentResolver resolver) {
        this.source = source;
        this.transform = transform;
        this.resolver = resolver;
        this.items = items;
    }
}
