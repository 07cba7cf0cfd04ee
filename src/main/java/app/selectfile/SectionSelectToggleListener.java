package app.selectfile;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.DetailBinding;
import app.graphics.ImageLoader;
import com.example.filesharing.ui.sendFile.AllSelectFileActivity;

/**
 * Toggles a whole file section on the all-files screen: kind 0 documents, 1 videos, 2 audio, 3
 * images, and any other value apps.
 */
public final class SectionSelectToggleListener implements View.OnClickListener {
    // Selects which file section this listener toggles
    public final int kind;
    public final AllSelectFileActivity activity;
    public final DetailBinding holder;

    public SectionSelectToggleListener(AllSelectFileActivity allSelectFileActivity, DetailBinding detailBinding, int i) {
        this.kind = i;
        this.activity = allSelectFileActivity;
        this.holder = detailBinding;
    }

    @Override
    public final void onClick(View view) {
        DetailBinding holder = this.holder;
        AllSelectFileActivity allSelectFileActivity = this.activity;
        switch (this.kind) {
            case 0:
                G3.g_2.e("this$0", allSelectFileActivity);
                G3.g_2.e("$this_apply", holder);
                // The section flag tells which way to toggle, so the flag and the view-model list
                // must change together or the next click goes the wrong way.
                boolean z = allSelectFileActivity.documentsChecked;
                AppCompatImageView appCompatImageView = holder.iconThree;
                if (z) {
                    allSelectFileActivity.documentsChecked = false;
                    // Deselecting empties the section's list in the view model, and the count is
                    // recomputed afterwards so it matches the emptied list.
                    allSelectFileActivity.getViewModel().documentSelection.items.clear();
                    allSelectFileActivity.updateSelectedCount();
                    // The two image resources mark the unchecked and checked icon states and are
                    // shared by every section.
                    ImageLoader.loadImage(allSelectFileActivity.getBinding().contentLayout, 2131165442, appCompatImageView);
                    return;
                }
                allSelectFileActivity.documentsChecked = true;
                // The list is cleared before the full section is added, so selecting twice never
                // holds duplicates.
                allSelectFileActivity.getViewModel().documentSelection.items.clear();
                allSelectFileActivity.getViewModel().documentSelection.items.addAll(allSelectFileActivity.documentSelection);
                // The count is updated after the list changes, because it is derived from the
                // lists.
                allSelectFileActivity.updateSelectedCount();
                ImageLoader.loadImage(allSelectFileActivity.getBinding().contentLayout, 2131165441, appCompatImageView);
                return;
            case 1:
                G3.g_2.e("this$0", allSelectFileActivity);
                G3.g_2.e("$this_apply", holder);
                boolean z2 = allSelectFileActivity.videosChecked;
                // Same toggle for videos, drawn on the fifth icon.
                AppCompatImageView appCompatImageView2 = holder.iconFive;
                if (z2) {
                    allSelectFileActivity.videosChecked = false;
                    allSelectFileActivity.getViewModel().videoSelection.items.clear();
                    allSelectFileActivity.updateSelectedCount();
                    ImageLoader.loadImage(allSelectFileActivity.getBinding().contentLayout, 2131165442, appCompatImageView2);
                    return;
                }
                allSelectFileActivity.videosChecked = true;
                allSelectFileActivity.getViewModel().videoSelection.items.clear();
                allSelectFileActivity.getViewModel().videoSelection.items.addAll(allSelectFileActivity.videoSelection);
                allSelectFileActivity.updateSelectedCount();
                ImageLoader.loadImage(allSelectFileActivity.getBinding().contentLayout, 2131165441, appCompatImageView2);
                return;
            case 2:
                G3.g_2.e("this$0", allSelectFileActivity);
                G3.g_2.e("$this_apply", holder);
                boolean z3 = allSelectFileActivity.audioChecked;
                // Same toggle for audio, drawn on the second icon.
                AppCompatImageView appCompatImageView3 = holder.iconTwo;
                if (z3) {
                    allSelectFileActivity.audioChecked = false;
                    allSelectFileActivity.getViewModel().audioSelection.items.clear();
                    allSelectFileActivity.updateSelectedCount();
                    ImageLoader.loadImage(allSelectFileActivity.getBinding().contentLayout, 2131165442, appCompatImageView3);
                    return;
                }
                allSelectFileActivity.audioChecked = true;
                allSelectFileActivity.getViewModel().audioSelection.items.clear();
                allSelectFileActivity.getViewModel().audioSelection.items.addAll(allSelectFileActivity.audioSelection);
                allSelectFileActivity.updateSelectedCount();
                ImageLoader.loadImage(allSelectFileActivity.getBinding().contentLayout, 2131165441, appCompatImageView3);
                return;
            case 3:
                G3.g_2.e("this$0", allSelectFileActivity);
                G3.g_2.e("$this_apply", holder);
                boolean z4 = allSelectFileActivity.imagesChecked;
                // Same toggle for images, drawn on the fourth icon.
                AppCompatImageView appCompatImageView4 = holder.iconFour;
                if (z4) {
                    allSelectFileActivity.imagesChecked = false;
                    allSelectFileActivity.getViewModel().imageSelection.items.clear();
                    allSelectFileActivity.updateSelectedCount();
                    ImageLoader.loadImage(allSelectFileActivity.getBinding().contentLayout, 2131165442, appCompatImageView4);
                    return;
                }
                allSelectFileActivity.imagesChecked = true;
                allSelectFileActivity.getViewModel().imageSelection.items.clear();
                allSelectFileActivity.getViewModel().imageSelection.items.addAll(allSelectFileActivity.imageSelection);
                allSelectFileActivity.updateSelectedCount();
                ImageLoader.loadImage(allSelectFileActivity.getBinding().contentLayout, 2131165441, appCompatImageView4);
                return;
            default:
                G3.g_2.e("this$0", allSelectFileActivity);
                G3.g_2.e("$this_apply", holder);
                boolean z5 = allSelectFileActivity.appsChecked;
                // Any kind other than 0 to 3 toggles apps, drawn on the first icon.
                AppCompatImageView appCompatImageView5 = holder.iconOne;
                if (z5) {
                    allSelectFileActivity.appsChecked = false;
                    allSelectFileActivity.getViewModel().appSelection.items.clear();
                    allSelectFileActivity.updateSelectedCount();
                    ImageLoader.loadImage(allSelectFileActivity.getBinding().contentLayout, 2131165442, appCompatImageView5);
                    return;
                }
                allSelectFileActivity.appsChecked = true;
                allSelectFileActivity.getViewModel().appSelection.items.clear();
                allSelectFileActivity.getViewModel().appSelection.items.addAll(allSelectFileActivity.appSelection);
                allSelectFileActivity.updateSelectedCount();
                ImageLoader.loadImage(allSelectFileActivity.getBinding().contentLayout, 2131165441, appCompatImageView5);
                return;
        }
    }
}
