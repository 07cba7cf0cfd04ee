package app.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds two card views taken from one inflated layout; both are set once in the constructor and
 * never change.
 */
public abstract class TwoCardsBaseBinding extends X.e_2 {
    public static final int DEFAULT_FLAGS;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;

    static {
        DEFAULT_FLAGS = 0;
    }

    public TwoCardsBaseBinding(View view,
        MaterialCardView firstCard,
        MaterialCardView secondCard) {
        // The first and third arguments are always null and zero here.
        super(null, view, 0);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }
}
