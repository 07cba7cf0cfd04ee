/*
 * Backs six list layouts with one adapter, with the layout fixed by the `viewType` given at
 * construction. Type 0 is image tiles, type 1 is video cards, and types 2 to 4 and any other value
 * are album rows showing a name and a count. onCreateViewHolder inflates the layout and holder
 * class for that type. onBindViewHolder casts the holder and the `items` element to the matching
 * types, so `items` must hold ImageItem for 0, VideoItem for 1 and AlbumItem for every other
 * value. Each bound row gets an ItemClickListener carrying this adapter, the position and a click
 * code from 2 to 7, one code per type.
 */
package app.filesharing.gallery;

import album.AlbumViewHolder;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import filesharing.ui.audio.AudioViewHolder;

import app.binding.ImageConstraintBaseBinding;
import app.binding.InfoCardBinding;
import app.binding.TwoTextBinding;

import app.ui.document.DocumentAlbumViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.example.filesharing.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.filesharing.media.ItemClickListener;

import model.AlbumItem;
import model.ImageItem;
import model.VideoItem;

import other.OtherViewHolder;

import utils.AppUtils;

import ui.video.transfer.VideoViewHolder;

/**
 * A RecyclerView adapter whose every method branches on the single constructor argument, not on
 * per-row view types.
 */
public final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Corner radius, in pixels, of the image and video thumbnails. */
    public static final int THUMBNAIL_CORNER_RADIUS = 16;

    /** Gets the clicked item (ItemClickListener kinds 2 to 7). */
    public Function1 listener;
    /**
     * Has no initial value and is replaced wholesale by callers, who then call
     * notifyDataSetChanged. It must be assigned before the adapter is attached, because
     * getItemCount dereferences it.
     */
    public ArrayList items;
    /**
     * Fixed for the adapter's life. Values 0 to 4 have their own branches, and anything else takes
     * the last, generic album branch.
     */
    public final int viewType;

    public GalleryAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the same size, so the count is items.size() whatever the type is.
        int ordinal = this.viewType;
        ArrayList<Object> videosList = this.items;
        switch (ordinal) {
            case 0:
                return videosList.size();
            case 1:
                return videosList.size();
            case 2:
                return videosList.size();
            case 3:
                return videosList.size();
            case 4:
                return videosList.size();
            default:
                return videosList.size();
        }
    }

    /**
     * Binds by the constructor's type. Each branch ends with a return, so only one layout's
     * binding runs per call.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int kind = this.viewType;
        if (kind == 0) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            ImageConstraintBaseBinding imageConstraintBaseBinding = imageViewHolder.binding;
            // The tile's action icon is hidden on every bind, so recycled tiles never show it.
            imageConstraintBaseBinding.actionImage.setVisibility(View.GONE);
            RequestManager requestManager = Glide.with(imageConstraintBaseBinding.getRoot().getContext());
            String path = ((ImageItem) this.items.get(position)).path;
            // Glide center-crops the file at `path`, then rounds its corners. Loading into the
            // same ImageView again replaces any earlier request, so a recycled tile shows the new
            // path.
            RequestBuilder requestBuilder = requestManager.as(Drawable.class).load(path).transform(new CenterCrop(), new RoundedCorners(THUMBNAIL_CORNER_RADIUS));
            ImageView imageView = imageConstraintBaseBinding.imageView;
            requestBuilder.into(imageView);
            // Click code 2 marks an image tile; the listener is rebuilt on each bind so the
            // position stays current.
            imageView.setOnClickListener(new ItemClickListener(this, position, 2));
            return;
        }
        if (kind == 1) {
            InfoCardBinding infoCardBinding = ((VideoViewHolder) holder).binding;
            infoCardBinding.iconOne.setVisibility(View.GONE);
            Object item = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "videosList.get(position)");
            VideoItem videoItem = (VideoItem) item;
            Long duration = videoItem.duration;
            // Duration is optional; when it is null the text of titleTwo is not set here.
            if (duration != null) {
                String formatMilliSec = AppUtils.formatMillis(duration.longValue());
                infoCardBinding.titleTwo.setText(formatMilliSec);
            }
            String date = videoItem.date;
            Log.e("videodate", date);
            infoCardBinding.titleThree.setText(videoItem.title);
            infoCardBinding.titleOne.setText(date);
            String size = videoItem.size;
            // `size` must be non-null and a plain decimal string. checkNotNull throws on null, and
            // parseLong throws NumberFormatException on anything else, such as "12 MB".
            Intrinsics.checkNotNull(size);
            String sizeText = AppUtils.formatSize(Long.parseLong(size));
            infoCardBinding.titleFour.setText(sizeText);
            RequestManager requestManager = Glide.with(infoCardBinding.getRoot().getContext());
            String path = ((VideoItem) this.items.get(position)).path;
            requestManager.as(Drawable.class).load(path).transform(new CenterCrop(), new RoundedCorners(THUMBNAIL_CORNER_RADIUS)).into(infoCardBinding.iconTwo);
            infoCardBinding.card.setOnClickListener(new ItemClickListener(this, position, 3));
            return;
        }
        // A shared log tag for the album-size debug lines in the branches below.
        String logTag = "AlbumSize";
        // Branch 2 differs from branches 3 and 5 only in the holder class cast and the click code;
        // a mismatched holder type would throw ClassCastException.
        if (kind == 2) {
            AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
            TwoTextBinding twoTextBinding = audioViewHolder.binding;
            TextView nameView = twoTextBinding.firstText;
            ArrayList albums = this.items;
            nameView.setText(((AlbumItem) albums.get(position)).name);
            Log.d(logTag, String.valueOf(((AlbumItem) albums.get(position)).size));
            twoTextBinding.secondText.setText(String.valueOf(((AlbumItem) albums.get(position)).size));
            audioViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 4));
            return;
        }
        if (kind == 3) {
            DocumentAlbumViewHolder documentAlbumViewHolder = (DocumentAlbumViewHolder) holder;
            TwoTextBinding twoTextBinding = documentAlbumViewHolder.binding;
            TextView nameView = twoTextBinding.firstText;
            ArrayList albums = this.items;
            nameView.setText(((AlbumItem) albums.get(position)).name);
            Log.d(logTag, String.valueOf(((AlbumItem) albums.get(position)).size));
            twoTextBinding.secondText.setText(String.valueOf(((AlbumItem) albums.get(position)).size));
            documentAlbumViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 5));
            return;
        }
        if (kind == 4) {
            AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
            // Only this album branch reads `selected`, and it must be non-null or checkNotNull
            // throws.
            Boolean selectedFlag = ((AlbumItem) this.items.get(position)).selected;
            Intrinsics.checkNotNull(selectedFlag);
            boolean selected = selectedFlag.booleanValue();
            TwoTextBinding twoTextBinding = albumViewHolder.binding;
            // Selected albums get a highlighted title colour; the others the layout's black, which
            // a recycled row of a selected album would otherwise keep.
            if (selected) {
                twoTextBinding.firstText.setTextColor(ContextCompat.getColor(twoTextBinding.getRoot().getContext(), R.color.album_selected_text));
            } else {
                twoTextBinding.firstText.setTextColor(ContextCompat.getColor(twoTextBinding.getRoot().getContext(), R.color.black));
            }
            twoTextBinding.firstText.setText(((AlbumItem) this.items.get(position)).name);
            Log.d(logTag, String.valueOf(((AlbumItem) this.items.get(position)).size));
            twoTextBinding.secondText.setText(String.valueOf(((AlbumItem) this.items.get(position)).size));
            albumViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 6));
            return;
        }
        // Reached for any type other than 0 to 4; click code 7.
        OtherViewHolder otherViewHolder = (OtherViewHolder) holder;
        TwoTextBinding twoTextBinding = otherViewHolder.binding;
        TextView nameView = twoTextBinding.firstText;
        ArrayList albums = this.items;
        nameView.setText(((AlbumItem) albums.get(position)).name);
        Log.d(logTag, String.valueOf(((AlbumItem) albums.get(position)).size));
        twoTextBinding.secondText.setText(String.valueOf(((AlbumItem) albums.get(position)).size));
        otherViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 7));
    }

    /**
     * The `type` argument is ignored and the layout comes from the adapter's own type. Inflating
     * with attachToParent false leaves adding the view to RecyclerView.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        int kind = this.viewType;
        if (kind == 0) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ImageConstraintBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.gallery_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            // Holders receive their binding only after construction, so `binding` is null inside
            // their constructors.
            ImageViewHolder imageViewHolder = new ImageViewHolder(binding.getRoot());
            imageViewHolder.binding = binding;
            return imageViewHolder;
        } else if (kind == 1) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            InfoCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.video_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            VideoViewHolder videoViewHolder = new VideoViewHolder(binding.getRoot());
            videoViewHolder.binding = binding;
            return videoViewHolder;
        } else if (kind == 2) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            TwoTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.album_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            AudioViewHolder audioViewHolder = new AudioViewHolder(binding.getRoot());
            audioViewHolder.binding = binding;
            return audioViewHolder;
        } else if (kind == 3) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            TwoTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.album_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            DocumentAlbumViewHolder documentAlbumViewHolder = new DocumentAlbumViewHolder(binding.getRoot());
            documentAlbumViewHolder.binding = binding;
            return documentAlbumViewHolder;
        } else if (kind == 4) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            TwoTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.album_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            AlbumViewHolder albumViewHolder = new AlbumViewHolder(binding.getRoot());
            albumViewHolder.binding = binding;
            return albumViewHolder;
        } else {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            TwoTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.album_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            OtherViewHolder otherViewHolder = new OtherViewHolder(binding.getRoot());
            otherViewHolder.binding = binding;
            return otherViewHolder;
        }
    }
}
