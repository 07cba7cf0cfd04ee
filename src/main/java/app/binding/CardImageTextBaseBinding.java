/*
 * Holds typed references to the views of one card layout, one final field per view, each set once
 * by the constructor from arguments that a subclass casts out of its mapped view array. The
 * superclass gets no binding component and zero observed fields, so nothing in this type tracks
 * data changes.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageTextBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final CardView cardRoot;
    public final AppCompatImageView firstImage;
    public final TextView subtitleText;
    public final AppCompatImageView secondImage;
    public final TextView titleText;
    public final TextView footerText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CardImageTextBaseBinding(View view,
        CardView cardRoot,
        AppCompatImageView firstImage,
        TextView subtitleText,
        AppCompatImageView secondImage,
        TextView titleText,
        TextView footerText) {
        super(null, view, 0);
        this.cardRoot = cardRoot;
        this.firstImage = firstImage;
        this.subtitleText = subtitleText;
        this.secondImage = secondImage;
        this.titleText = titleText;
        this.footerText = footerText;
    }
}
