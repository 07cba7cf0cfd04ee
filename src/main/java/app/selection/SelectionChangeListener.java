package app.selection;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.album.ImageFragment;
import app.binding.NoInterceptImageBaseBinding;
import app.binding.NoInterceptListBaseBinding;
import app.binding.NoInterceptRecyclerBaseBinding;
import app.binding.NoInterceptRecyclerTextBaseBinding;
import app.binding.RecyclerTextImageBaseBinding;
import app.ui.document.DocumentFragment;

import filesharing.ui.audio.AudioFragment;

import video.VideoListFragment;

/**
 * The select-all state callback of a pick page's adapter (its selectionCallback): a row click
 * that selects the last row passes TRUE, one that drops a row of a fully selected list passes
 * FALSE. It stores the state in the fragment's allSelected flag, which the select-all icon's
 * SelectAllListener reads, and shows the checked or unchecked select-all icon. kind picks the
 * fragment and its binding as SelectAllListener does: 0 apps, 1 audio, 2 documents, 3 images, any
 * other value videos.
 */
public final class SelectionChangeListener extends Lambda implements Function1 {
    /**
     * Held strongly, so the callback keeps this fragment and its binding reachable while the
     * adapter holds it.
     */
    public final Fragment fragment;
    public final int kind;
    public final ViewDataBinding binding;

    public SelectionChangeListener(Fragment fragment, int kind, ViewDataBinding binding) {
        // Arity 1, matching the single Boolean argument.
        super(1);
        this.fragment = fragment;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here; the callback must pass TRUE or FALSE.
        boolean allSelected = ((Boolean) obj).booleanValue();
        ImageView selectAllIcon;
        // kind, fragment and binding must agree: a mismatched pair makes a cast below throw
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((AppFragment) this.fragment).allSelected = allSelected;
                selectAllIcon = ((RecyclerTextImageBaseBinding) this.binding).imageView;
                break;
            case 1:
                ((AudioFragment) this.fragment).allSelected = allSelected;
                selectAllIcon = ((NoInterceptListBaseBinding) this.binding).imageView;
                break;
            case 2:
                ((DocumentFragment) this.fragment).allSelected = allSelected;
                selectAllIcon = ((NoInterceptRecyclerBaseBinding) this.binding).imageView;
                break;
            case 3:
                ((ImageFragment) this.fragment).allSelected = allSelected;
                selectAllIcon = ((NoInterceptRecyclerTextBaseBinding) this.binding).imageView;
                break;
            // Any kind above 3, or below 0, is treated as the video page.
            default:
                ((VideoListFragment) this.fragment).allSelected = allSelected;
                selectAllIcon = ((NoInterceptImageBaseBinding) this.binding).imageView;
                break;
        }
        // Throws if the binding's image view is null.
        Intrinsics.checkNotNullExpressionValue(selectAllIcon, "binding.imageView");
        // Flag and icon change together here, so the select-all listener sees the state the icon
        // shows.
        selectAllIcon.setImageResource(allSelected ? SelectionAdapter.CHECKED_ICON : SelectionAdapter.UNCHECKED_ICON);
        return Unit.INSTANCE;
    }
}
