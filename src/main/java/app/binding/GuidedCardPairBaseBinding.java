/*
 * Keeps two card views as final fields, assigned once in the constructor in argument order;
 * passing a null component and zero local fields up means the superclass tracks no observed data.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class GuidedCardPairBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;

    static {
        DEFAULT_FLAGS = 0;
    }

    public GuidedCardPairBaseBinding(View view,
        MaterialCardView firstCard,
        MaterialCardView secondCard) {
        super(null, view, 0);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }
}
