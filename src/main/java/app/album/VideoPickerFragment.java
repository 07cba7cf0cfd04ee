package app.album;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ImageConstraintBaseBinding;
import app.binding.InfoCardBinding;

import app.filesharing.gallery.ImageViewHolder;

import app.selection.SelectionAdapter;
import app.selection.SelectionClickListener;

import model.ImageItem;
import model.VideoItem;

import ui.video.transfer.VideoViewHolder;

import utils.AppUtils;

import com.example.filesharing.R;

/**
 * An adapter, despite its name: the selectable rows of the images page (viewType 0, image tiles
 * of layout gallery_item) and of the videos page (any other viewType, cards of layout
 * video_item). It works as SelectionAdapter does for apps, audio and documents: allItems is the
 * shown list, selectedItems the selection (a row is checked when its path is in it or its flag
 * is set), and a row click (SelectionClickListener kind 3 for images, 4 for videos) reports the
 * new count to countCallback and the select-all state to selectionCallback. All four fields must
 * be assigned before the first bind.
 */
public final class VideoPickerFragment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction: 0 gives image tiles and any other value gives video cards.
     */
    public final int viewType;
    /** Gets the number of selected rows (an Integer) after every row click. */
    public Function1 countCallback;
    /** Gets TRUE when a click selects the last row, FALSE when a click drops one of all. */
    public Function1 selectionCallback;
    /**
     * getItemCount reads its size, so it must be set before the adapter is attached.
     */
    public List allItems;
    public List selectedItems;

    public VideoPickerFragment(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        return this.allItems.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Chooses by the adapter's viewType, not the type argument, so every row in one adapter
        // shares a layout.
        if (this.viewType == 0) {
            ImageConstraintBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.gallery_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            ImageViewHolder imageViewHolder = new ImageViewHolder(binding.getRoot());
            imageViewHolder.binding = binding;
            return imageViewHolder;
        }
        InfoCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.video_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        VideoViewHolder videoViewHolder = new VideoViewHolder(binding.getRoot());
        videoViewHolder.binding = binding;
        return videoViewHolder;
    }

    /**
     * Rebinds a row from allItems[position] and attaches a new click listener that captures this
     * position.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.viewType == 0) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            ImageConstraintBaseBinding binding = imageViewHolder.binding;
            ImageItem imageItem = (ImageItem) this.allItems.get(position);
            // On the pick page the tile's action icon is the check mark.
            binding.actionImage.setVisibility(View.VISIBLE);
            // The stored flag and a path match in selectedItems together decide the check mark.
            updateImageCheck(binding, imageItem.selected, position);
            // Crops to fill and rounds the corners with a radius of 16 pixels.
            Glide.with(binding.getRoot().getContext()).as(Drawable.class).load(imageItem.path)
                    .transform(new CenterCrop(), new RoundedCorners(16)).into(binding.imageView);
            binding.getRoot().setOnClickListener(new SelectionClickListener(imageItem, this, imageViewHolder, position, 3));
            return;
        }
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        InfoCardBinding binding = videoViewHolder.binding;
        VideoItem videoItem = (VideoItem) this.allItems.get(position);
        // On the pick page the first icon is the check mark and the second the thumbnail.
        binding.iconOne.setVisibility(View.VISIBLE);
        updateVideoCheck(binding, videoItem.selected, position);
        Long duration = videoItem.duration;
        // A null duration shows empty text instead of a formatted time.
        binding.titleTwo.setText(duration != null ? AppUtils.formatMillis(duration.longValue()) : "");
        binding.titleThree.setText(videoItem.title);
        binding.titleOne.setText(videoItem.date);
        String size = videoItem.size;
        // size holds a decimal number as a string; a non-numeric value throws
        // NumberFormatException.
        binding.titleFour.setText(size != null ? AppUtils.formatSize(Long.parseLong(size)) : "");
        Glide.with(binding.getRoot().getContext()).as(Drawable.class).load(videoItem.path)
                .transform(new CenterCrop(), new RoundedCorners(16)).into(binding.iconTwo);
        // On video cards the listener goes on the card view, not on the root.
        binding.card.setOnClickListener(new SelectionClickListener(videoItem, this, videoViewHolder, position, 4));
    }

    /**
     * Shows the checked icon when the tile's path is in selectedItems or z is true, the unchecked
     * one otherwise.
     */
    public void updateImageCheck(ImageConstraintBaseBinding binding, boolean z, int i) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Starts from the flag; a path match can only raise the icon to checked, never clear it.
        int icon = z ? SelectionAdapter.CHECKED_ICON : SelectionAdapter.UNCHECKED_ICON;
        // A linear scan per bind that matches by path rather than by object identity.
        Iterator<?> it = this.selectedItems.iterator();
        while (it.hasNext()) {
            // Every element of selectedItems must be an ImageItem, or the cast throws
            // ClassCastException.
            if (Intrinsics.areEqual(((ImageItem) it.next()).path, ((ImageItem) this.allItems.get(i)).path)) {
                icon = SelectionAdapter.CHECKED_ICON;
                break;
            }
        }
        binding.actionImage.setImageResource(icon);
    }

    /**
     * Draws the video check the same way as the image tiles.
     */
    public void updateVideoCheck(InfoCardBinding binding, boolean z, int i) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        int icon = z ? SelectionAdapter.CHECKED_ICON : SelectionAdapter.UNCHECKED_ICON;
        Iterator<?> it = this.selectedItems.iterator();
        while (it.hasNext()) {
            // Every element of selectedItems must be a VideoItem, or the cast throws
            // ClassCastException.
            if (Intrinsics.areEqual(((VideoItem) it.next()).path, ((VideoItem) this.allItems.get(i)).path)) {
                icon = SelectionAdapter.CHECKED_ICON;
                break;
            }
        }
        binding.iconOne.setImageResource(icon);
    }
}
