package app.graphics;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Static helpers shared across the app: the hash step that StrokeStyle and TextKey repeat, and
 * loading a drawable resource into an image view through Glide, bound to the given view's
 * lifecycle.
 */
public abstract class ImageLoader {

    /**
     * Adds the text's hash to a running hash, then multiplies by the factor:
     * (hash + text.hashCode()) * factor. A null text throws.
     */
    public static int combineHash(int hash, int factor, String text) {
        // int arithmetic wraps on overflow. Example: hash 1, factor 31, text "a" (hash 97) gives
        // (1 + 97) * 31 = 3038.
        return (hash + text.hashCode()) * factor;
    }

    /**
     * Loads the drawable resource into imageView; the request lives as long as view's screen.
     */
    public static void setImage(View view, int drawableId, ImageView imageView) {
        // The boxed Integer makes Glide treat the value as a resource id.
        Glide.with(view).load(Integer.valueOf(drawableId)).into(imageView);
    }

    /**
     * Same request as setImage.
     */
    public static void setCompatImage(View view, int drawableId, ImageView imageView) {
        setImage(view, drawableId, imageView);
    }

    /**
     * Same request as setImage.
     */
    public static void loadImage(View view, int drawableId, ImageView imageView) {
        setImage(view, drawableId, imageView);
    }

    /**
     * Same request as setImage.
     */
    public static void loadResource(View view, int drawableId, ImageView imageView) {
        setImage(view, drawableId, imageView);
    }
}
