package app.graphics;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;

/**
 * Two hooks: one gets a Lottie value callback and an item, the other gets key paths, a position
 * and a list.
 */
public interface RenderCallback {
    void onBind(LottieValueCallback callback, Object item);

    void onItems(KeyPath holder, int position, ArrayList arrayList, KeyPath nextHolder);
}
