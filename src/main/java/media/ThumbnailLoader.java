package media;

import image.Transform;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items, the thumbnail source, the transform and the resolver that thumbnail loading
 * uses.
 */
public final class ThumbnailLoader {

    public final ContentResolver resolver;
    public final ThumbnailSource source;
    public final List items;
    public final Transform transform;

    public ThumbnailLoader(ArrayList items, ThumbnailSource source, Transform transform, ContentResolver resolver) {
        this.source = source;
        this.transform = transform;
        this.resolver = resolver;
        this.items = items;
    }
}
