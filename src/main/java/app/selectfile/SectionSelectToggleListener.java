/*
 * Toggles selection of a whole section on the all-files screen. kind picks the section: 0
 * documents, 1 videos, 2 audio, 3 images, and any other value apps. Each section has its own
 * checked flag, selected list in the view model, full item list on the activity, and icon in the
 * DetailBinding. A click on a checked section empties its selected list; a click on an unchecked
 * section empties the list and refills it with every item of that section. In both cases the flag
 * flips, updateSelectedCount refreshes the count, and Glide loads the checked or unchecked
 * drawable into that section's icon.
 */
package app.selectfile;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.DetailBinding;
import com.bumptech.glide.Glide;
import com.example.filesharing.R;
import com.example.filesharing.ui.sendFile.AllSelectFileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SectionSelectToggleListener implements View.OnClickListener {
    // Selects which file section this listener toggles
    public final int kind;
    public final AllSelectFileActivity activity;
    public final DetailBinding holder;

    /**
     * The binding is kept so a click can reach the section icons. kind is not range-checked, so
     * any value outside 0 to 3 toggles apps.
     */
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
                Intrinsics.checkNotNullParameter(allSelectFileActivity, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                // The flag is read before it changes, so it decides which way this click toggles.
                boolean z = allSelectFileActivity.documentsChecked;
                AppCompatImageView appCompatImageView = holder.iconThree;
                if (z) {
                    allSelectFileActivity.documentsChecked = false;
                    // Unchecking empties selectedDocuments completely, including documents that
                    // were picked one by one and not through this toggle.
                    allSelectFileActivity.getViewModel().selectedDocuments.items.clear();
                    allSelectFileActivity.updateSelectedCount();
                    Glide.with(allSelectFileActivity.getBinding().rootLayout).load(R.drawable.ic_unchecked).into(appCompatImageView);
                    return;
                }
                allSelectFileActivity.documentsChecked = true;
                // Clearing before addAll leaves the list holding exactly documentSelection's
                // items. For example, with 2 documents picked singly and 5 in the section, the
                // list ends with 5 entries, not 7.
                allSelectFileActivity.getViewModel().selectedDocuments.items.clear();
                allSelectFileActivity.getViewModel().selectedDocuments.items.addAll(allSelectFileActivity.documentSelection);
                // updateSelectedCount runs after the list changes, so the count it shows includes
                // the new items.
                allSelectFileActivity.updateSelectedCount();
                Glide.with(allSelectFileActivity.getBinding().rootLayout).load(R.drawable.ic_checked).into(appCompatImageView);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(allSelectFileActivity, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                boolean z2 = allSelectFileActivity.videosChecked;
                // Videos use iconFive. The binding's icon numbers do not follow the kind numbers,
                // so changing a section means matching both the kind and the icon.
                AppCompatImageView appCompatImageView2 = holder.iconFive;
                if (z2) {
                    allSelectFileActivity.videosChecked = false;
                    // As with documents, unchecking drops every selected video, including ones
                    // picked individually.
                    allSelectFileActivity.getViewModel().selectedVideos.items.clear();
                    allSelectFileActivity.updateSelectedCount();
                    Glide.with(allSelectFileActivity.getBinding().rootLayout).load(R.drawable.ic_unchecked).into(appCompatImageView2);
                    return;
                }
                allSelectFileActivity.videosChecked = true;
                allSelectFileActivity.getViewModel().selectedVideos.items.clear();
                // After the clear, selectedVideos holds exactly the items of videoSelection, each
                // once.
                allSelectFileActivity.getViewModel().selectedVideos.items.addAll(allSelectFileActivity.videoSelection);
                allSelectFileActivity.updateSelectedCount();
                Glide.with(allSelectFileActivity.getBinding().rootLayout).load(R.drawable.ic_checked).into(appCompatImageView2);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(allSelectFileActivity, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                boolean z3 = allSelectFileActivity.audioChecked;
                // Audio is kind 2 and its icon is iconTwo.
                AppCompatImageView appCompatImageView3 = holder.iconTwo;
                if (z3) {
                    allSelectFileActivity.audioChecked = false;
                    allSelectFileActivity.getViewModel().selectedAudios.items.clear();
                    allSelectFileActivity.updateSelectedCount();
                    Glide.with(allSelectFileActivity.getBinding().rootLayout).load(R.drawable.ic_unchecked).into(appCompatImageView3);
                    return;
                }
                allSelectFileActivity.audioChecked = true;
                allSelectFileActivity.getViewModel().selectedAudios.items.clear();
                // The audio list is rebuilt from audioSelection only after the clear, so entries
                // are not repeated.
                allSelectFileActivity.getViewModel().selectedAudios.items.addAll(allSelectFileActivity.audioSelection);
                allSelectFileActivity.updateSelectedCount();
                Glide.with(allSelectFileActivity.getBinding().rootLayout).load(R.drawable.ic_checked).into(appCompatImageView3);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(allSelectFileActivity, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                boolean z4 = allSelectFileActivity.imagesChecked;
                // Images are kind 3 and use iconFour.
                AppCompatImageView appCompatImageView4 = holder.iconFour;
                if (z4) {
                    allSelectFileActivity.imagesChecked = false;
                    allSelectFileActivity.getViewModel().selectedImages.items.clear();
                    allSelectFileActivity.updateSelectedCount();
                    Glide.with(allSelectFileActivity.getBinding().rootLayout).load(R.drawable.ic_unchecked).into(appCompatImageView4);
                    return;
                }
                allSelectFileActivity.imagesChecked = true;
                allSelectFileActivity.getViewModel().selectedImages.items.clear();
                // After this, selectedImages holds exactly imageSelection's items, whatever was
                // selected before.
                allSelectFileActivity.getViewModel().selectedImages.items.addAll(allSelectFileActivity.imageSelection);
                allSelectFileActivity.updateSelectedCount();
                Glide.with(allSelectFileActivity.getBinding().rootLayout).load(R.drawable.ic_checked).into(appCompatImageView4);
                return;
            default:
                Intrinsics.checkNotNullParameter(allSelectFileActivity, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                boolean z5 = allSelectFileActivity.appsChecked;
                // The default branch handles apps, so an unexpected kind, such as 9, lands here
                // with iconOne.
                AppCompatImageView appCompatImageView5 = holder.iconOne;
                if (z5) {
                    allSelectFileActivity.appsChecked = false;
                    allSelectFileActivity.getViewModel().selectedApps.items.clear();
                    allSelectFileActivity.updateSelectedCount();
                    Glide.with(allSelectFileActivity.getBinding().rootLayout).load(R.drawable.ic_unchecked).into(appCompatImageView5);
                    return;
                }
                allSelectFileActivity.appsChecked = true;
                allSelectFileActivity.getViewModel().selectedApps.items.clear();
                // selectedApps is refilled from appSelection after the clear, and
                // updateSelectedCount follows.
                allSelectFileActivity.getViewModel().selectedApps.items.addAll(allSelectFileActivity.appSelection);
                allSelectFileActivity.updateSelectedCount();
                Glide.with(allSelectFileActivity.getBinding().rootLayout).load(R.drawable.ic_checked).into(appCompatImageView5);
                return;
        }
    }
}
