/*
 * Holds two card views as final fields, each set once by the constructor. It also offers a static
 * inflate that builds the confirm_dialog layout through DataBindingUtil, which picks the concrete
 * binding class and returns it as this type. The zero local fields passed up mean nothing is
 * observed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.filesharing.R;
import com.google.android.material.card.MaterialCardView;

public abstract class TwoCardsBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;

    static {
        DEFAULT_FLAGS = 0;
    }

    public TwoCardsBaseBinding(View view,
        MaterialCardView firstCard,
        MaterialCardView secondCard) {
        super(null, view, 0);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }

    /**
     * Inflates confirm_dialog without a parent, for a dialog's content view; the concrete binding
     * comes from the data binding mapper.
     */
    @NonNull
    public static TwoCardsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.confirm_dialog, null, false);
    }
}
