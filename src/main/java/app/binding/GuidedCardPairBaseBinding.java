package app.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds two card views from one inflated layout; both fields are final and set only in the
 * constructor.
 */
public abstract class GuidedCardPairBaseBinding extends X.e_2 {
    public static final int DEFAULT_FLAGS;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;

    static {
        DEFAULT_FLAGS = 0;
    }

    public GuidedCardPairBaseBinding(View view,
        MaterialCardView firstCard,
        MaterialCardView secondCard) {
        // The first and third arguments are always null and zero.
        super(null, view, 0);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }
}
