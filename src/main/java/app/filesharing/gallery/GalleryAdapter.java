package app.filesharing.gallery;

import C.i_2;

import F3.l_2;

import G3.g_2;

import V0.h;
import V0.x_2;

import album.AlbumViewHolder;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import filesharing.ui.audio.AudioViewHolder;

import app.binding.ImageConstraintBaseBinding;
import app.binding.InfoCardBinding;
import app.binding.TwoTextBinding;

import com.bumptech.glide.n_2;

import folder.FolderViewHolder;

import java.util.ArrayList;

import l0.Y_2;
import l0.z_2;

import app.filesharing.media.ItemClickListener;

import model.AlbumItem;
import model.ImageItem;
import model.VideoItem;

import other.OtherViewHolder;

import util.AppUtils;

import video.VideoViewHolder;

/**
 * One adapter class serves six list kinds, picked once by the constructor's viewType; the
 * creating, binding and counting methods must all branch on the same value.
 */
public final class GalleryAdapter extends z_2 {
    public l_2 listener;
    public ArrayList items;
    public final int viewType;

    /**
     * The viewType chooses both the holder class and the item class expected in items: 0 images, 1
     * videos, 2 to 5 album-style entries.
     */
    public GalleryAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Every branch returns the same size, so the count never depends on viewType; items must be
     * set before the list first asks for it.
     */
    @Override
    public final int a() {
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
     * The holder cast and the item cast must match the viewType used at creation, or binding
     * throws ClassCastException.
     */
    @Override
    public final void f(Y_2 holder, int position) {
        int i = this.viewType;
        if (i == 0) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            ImageConstraintBaseBinding imageConstraintBaseBinding = imageViewHolder.binding;
            // The action icon is hidden on every bind, so a recycled tile never keeps a visible
            // icon.
            imageConstraintBaseBinding.actionImage.setVisibility(8);
            n_2 requestManager = com.bumptech.glide.b_2.e(imageConstraintBaseBinding.j.getContext());
            String path = ((ImageItem) this.items.get(position)).path;
            // Loads the file path through Glide with two transformations applied in order.
            com.bumptech.glide.l_2 requestBuilder = (com.bumptech.glide.l_2) requestManager.l(Drawable.class).w(path).o(new h(), new x_2());
            ImageView imageView = imageConstraintBaseBinding.imageView;
            requestBuilder.u(imageView);
            // The last argument tells ItemClickListener which click kind this is; image taps use
            // 2, and each branch uses a different one from 2 to 7.
            imageView.setOnClickListener(new ItemClickListener(this, position, 2));
            return;
        }
        if (i == 1) {
            InfoCardBinding infoCardBinding = ((VideoViewHolder) holder).binding;
            infoCardBinding.iconOne.setVisibility(8);
            Object obj4 = this.items.get(position);
            g_2.d("videosList.get(position)", obj4);
            VideoItem videoItem = (VideoItem) obj4;
            Long duration = videoItem.duration;
            // Videos without a duration keep whatever text the recycled card last showed in this
            // field.
            if (duration != null) {
                String folderName = AppUtils.folderName;
                String formatMilliSec = AppUtils.formatMillis(duration.longValue());
                infoCardBinding.titleTwo.setText(formatMilliSec);
            }
            String str = videoItem.date;
            Log.e("videodate", str);
            infoCardBinding.titleThree.setText(videoItem.title);
            infoCardBinding.titleOne.setText(str);
            String str2 = videoItem.size;
            // A null size fails this check, and a size that is not a plain integer makes parseLong
            // throw NumberFormatException.
            g_2.b(str2);
            String str3 = com.bumptech.glide.d_2.B(Long.parseLong(str2));
            infoCardBinding.titleFour.setText(str3);
            n_2 requestManager = com.bumptech.glide.b_2.e(infoCardBinding.j.getContext());
            String path = ((VideoItem) this.items.get(position)).path;
            ((com.bumptech.glide.l_2) requestManager.l(Drawable.class).w(path).o(new h(), new x_2())).u(infoCardBinding.iconTwo);
            infoCardBinding.card.setOnClickListener(new ItemClickListener(this, position, 3));
            return;
        }
        String str4 = "AlbumSize";
        if (i == 2) {
            AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
            TwoTextBinding twoTextBinding = audioViewHolder.binding;
            TextView textView = twoTextBinding.firstText;
            ArrayList arrayList = this.items;
            textView.setText(((AlbumItem) arrayList.get(position)).name);
            Log.d(str4, String.valueOf(((AlbumItem) arrayList.get(position)).size));
            twoTextBinding.secondText.setText(String.valueOf(((AlbumItem) arrayList.get(position)).size));
            audioViewHolder.a.setOnClickListener(new ItemClickListener(this, position, 4));
            return;
        }
        if (i == 3) {
            FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
            TwoTextBinding twoTextBinding = folderViewHolder.binding;
            TextView textView = twoTextBinding.firstText;
            ArrayList arrayList = this.items;
            textView.setText(((AlbumItem) arrayList.get(position)).name);
            Log.d(str4, String.valueOf(((AlbumItem) arrayList.get(position)).size));
            twoTextBinding.secondText.setText(String.valueOf(((AlbumItem) arrayList.get(position)).size));
            folderViewHolder.a.setOnClickListener(new ItemClickListener(this, position, 5));
            return;
        }
        // Only in this branch does an item's selected flag matter, and it must not be null.
        if (i == 4) {
            AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
            Boolean bool = ((AlbumItem) this.items.get(position)).selected;
            g_2.b(bool);
            boolean z = bool.booleanValue();
            TwoTextBinding twoTextBinding = albumViewHolder.binding;
            // Selected albums get a highlighted title colour
            if (z) {
                twoTextBinding.firstText.setTextColor(i_2.b(twoTextBinding.j.getContext(), 2131034150));
            }
            twoTextBinding.firstText.setText(((AlbumItem) this.items.get(position)).name);
            Log.d(str4, String.valueOf(((AlbumItem) this.items.get(position)).size));
            twoTextBinding.secondText.setText(String.valueOf(((AlbumItem) this.items.get(position)).size));
            albumViewHolder.a.setOnClickListener(new ItemClickListener(this, position, 6));
            return;
        }
        // Any viewType above 4 falls through to here and is treated as an "other" entry.
        OtherViewHolder otherViewHolder = (OtherViewHolder) holder;
        TwoTextBinding twoTextBinding = otherViewHolder.binding;
        TextView textView = twoTextBinding.firstText;
        ArrayList arrayList = this.items;
        textView.setText(((AlbumItem) arrayList.get(position)).name);
        Log.d(str4, String.valueOf(((AlbumItem) arrayList.get(position)).size));
        twoTextBinding.secondText.setText(String.valueOf(((AlbumItem) arrayList.get(position)).size));
        otherViewHolder.a.setOnClickListener(new ItemClickListener(this, position, 7));
    }

    /**
     * Creates a holder whose class matches the viewType; the four album-style kinds share one
     * two-text layout and differ only in holder class.
     */
    @Override
    public final Y_2 g(RecyclerView parent) {
        int i = this.viewType;
        if (i == 0) {
            g_2.e("parent", parent);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int defaultFlag = ImageConstraintBaseBinding.sDefaultFlag;
            DataBinderMapperImpl mapper = X.b_2.a;
            // The binding is inflated without being attached, because the RecyclerView adds the
            // view itself.
            ImageConstraintBaseBinding inflate = (ImageConstraintBaseBinding) X.e_2.P(inflater, 2131492934, parent, false, null);
            g_2.d("inflate(inflater, parent, false)", inflate);
            ImageViewHolder imageViewHolder = new ImageViewHolder(inflate.j);
            imageViewHolder.binding = inflate;
            return imageViewHolder;
        } else if (i == 1) {
            g_2.e("parent", parent);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int defaultFlag = InfoCardBinding.sDefaultFlag;
            DataBinderMapperImpl mapper = X.b_2.a;
            InfoCardBinding inflate2 = (InfoCardBinding) X.e_2.P(inflater, 2131493007, parent, false, null);
            g_2.d("inflate(inflater, parent, false)", inflate2);
            VideoViewHolder videoViewHolder = new VideoViewHolder(inflate2.j);
            videoViewHolder.binding = inflate2;
            return videoViewHolder;
        } else if (i == 2) {
            g_2.e("parent", parent);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int defaultFlag = TwoTextBinding.sDefaultFlag;
            DataBinderMapperImpl mapper = X.b_2.a;
            TwoTextBinding inflate3 = (TwoTextBinding) X.e_2.P(inflater, 2131492902, parent, false, null);
            g_2.d("inflate(inflater, parent, false)", inflate3);
            AudioViewHolder audioViewHolder = new AudioViewHolder(inflate3.j);
            audioViewHolder.binding = inflate3;
            return audioViewHolder;
        } else if (i == 3) {
            g_2.e("parent", parent);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int defaultFlag = TwoTextBinding.sDefaultFlag;
            DataBinderMapperImpl mapper = X.b_2.a;
            TwoTextBinding inflate4 = (TwoTextBinding) X.e_2.P(inflater, 2131492902, parent, false, null);
            g_2.d("inflate(inflater, parent, false)", inflate4);
            FolderViewHolder folderViewHolder = new FolderViewHolder(inflate4.j);
            folderViewHolder.binding = inflate4;
            return folderViewHolder;
        } else if (i == 4) {
            g_2.e("parent", parent);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int defaultFlag = TwoTextBinding.sDefaultFlag;
            DataBinderMapperImpl mapper = X.b_2.a;
            TwoTextBinding inflate5 = (TwoTextBinding) X.e_2.P(inflater, 2131492902, parent, false, null);
            g_2.d("inflate(inflater, parent, false)", inflate5);
            AlbumViewHolder albumViewHolder = new AlbumViewHolder(inflate5.j);
            albumViewHolder.binding = inflate5;
            return albumViewHolder;
        } else {
            g_2.e("parent", parent);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int defaultFlag = TwoTextBinding.sDefaultFlag;
            DataBinderMapperImpl mapper = X.b_2.a;
            TwoTextBinding inflate6 = (TwoTextBinding) X.e_2.P(inflater, 2131492902, parent, false, null);
            g_2.d("inflate(inflater, parent, false)", inflate6);
            OtherViewHolder otherViewHolder = new OtherViewHolder(inflate6.j);
            otherViewHolder.binding = inflate6;
            return otherViewHolder;
        }
    }
}
