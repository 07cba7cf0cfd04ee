/*
 * One Kotlin function of one argument whose meaning is chosen by kind, with source holding the
 * object that branch works on. Kinds 1 and 3 take a new app list and push it into a fragment and
 * its adapter; kind 2 sums five selection lists into a title count; kind 4 calls a stored
 * zero-argument function; other kinds cut a substring from a text. Kinds 0 to 3 return Unit, kind
 * 4 returns what its function returns, and the rest return a String. source must match the type
 * each kind casts it to, or invoke throws ClassCastException.
 */
package app.sendfile;

import app.binding.TabPagerScreenBaseBinding;
import app.ui.files.FileListAdapter;

import com.example.filesharing.ui.savedFile.AllSavedFileActivity;
import com.example.filesharing.ui.sendFile.SelectFileActivity;
import com.example.filesharing.ui.sendFile.fragment.app.AppViewModel;

import java.util.ArrayList;
import java.util.List;

import apps.AppFragment;
import app.selection.SelectionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class UpdateLambda extends Lambda implements Function1 {
    public final Object source;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // obj is cast to Integer but not read further; the branch only queries the five
                // selection lists of the view model.
                Integer count = (Integer) obj;
                AllSavedFileActivity activity = (AllSavedFileActivity) this.source;
                activity.getViewModel().selectedVideos.items.size();
                activity.getViewModel().selectedAudios.items.size();
                activity.getViewModel().selectedImages.items.size();
                activity.getViewModel().selectedDocuments.items.size();
                activity.getViewModel().selectedApps.items.size();
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                AppFragment fragment = (AppFragment) this.source;
                // The fragment's list is replaced before the adapter check, so it changes even
                // when the adapter is missing and an exception follows.
                fragment.appList = list;
                FileListAdapter fileListAdapter = fragment.appAdapter;
                if (fileListAdapter != null) {
                    // The adapter gets the same list instance, not a copy, then
                    // notifyDataSetChanged redraws every row.
                    fileListAdapter.items = list;
                    fileListAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                // Reached only when the adapter has not been set yet; this call throws, so the
                // throw null below never runs.
                Intrinsics.throwUninitializedPropertyAccessException("appAdapter");
                throw null;
            }
            case 2: {
                Integer count = (Integer) obj;
                SelectFileActivity activity = (SelectFileActivity) this.source;
                // The count is the sum of five list sizes, for example 2 videos, 0 audios, 3
                // images, 1 document and 0 apps give 6, which is stored in selectedTab.
                activity.selectedTab = activity.getViewModel().selectedVideos.items.size() + activity.getViewModel().selectedAudios.items.size() + activity.getViewModel().selectedImages.items.size() + activity.getViewModel().selectedDocuments.items.size() + activity.getViewModel().selectedApps.items.size();
                TabPagerScreenBaseBinding binding = activity.getBinding();
                // With the sum above, the title reads "6 files selected"; a sum of 1 still reads
                // "1 files selected".
                binding.title.setText(activity.selectedTab + " files selected");
                return Unit.INSTANCE;
            }
            case 3: {
                List items = (List) obj;
                Intrinsics.checkNotNullExpressionValue(items, "it");
                app.selection.AppFragment fragment = (app.selection.AppFragment) this.source;
                fragment.appList = items;
                SelectionAdapter selectionAdapter = fragment.appAdapter;
                if (selectionAdapter != null) {
                    // The current selection is taken from the view model's repository so the
                    // adapter shows which of the new items are already chosen.
                    ArrayList selectedItems = ((AppViewModel) fragment.viewModelDelegate.getValue()).repo.selectedFiles;
                    Intrinsics.checkNotNullParameter(selectedItems, "selectedAppLists");
                    selectionAdapter.selectedItems = selectedItems;
                    // Both adapter lists are set before the refresh so rows are drawn against the
                    // new items and the current selection together.
                    selectionAdapter.allItems = items;
                    selectionAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appAdapter");
                throw null;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(obj, "it");
                // obj only needs to be non-null; the stored Function0 is called with no argument
                // and its result is returned as is.
                return ((Function0) this.source).invoke();
            }
            default: {
                IntRange range = (IntRange) obj;
                Intrinsics.checkNotNullParameter(range, "it");
                CharSequence sequence = (CharSequence) this.source;
                Intrinsics.checkNotNullParameter(sequence, "<this>");
                // The range end is inclusive while subSequence's end is exclusive, hence the +1.
                // For example, first=2 and last=4 on "abcdef" give "cde". Indices outside the
                // sequence throw IndexOutOfBoundsException.
                int end = range.getLast() + 1;
                // Returns a new String, not a view of the original sequence.
                return sequence.subSequence(range.getFirst(), end).toString();
            }
        }
    }

    /**
     * source must suit kind: AllSavedFileActivity for 0, AppFragment for 1, SelectFileActivity for
     * 2, app.selection.AppFragment for 3, Function0 for 4 and a CharSequence for any other kind.
     */
    public UpdateLambda(int i, Object source) {
        super(1);
        this.kind = i;
        this.source = source;
    }

    /**
     * The single-argument form supplies source itself, which only kind 5 has: the fixed share text.
     * Every other kind needs the two-argument form.
     */
    public UpdateLambda(int i) {
        super(1);
        this.kind = i;
        switch (i) {
            case 5: {
                this.source = "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=YOUR_APP_ID";
                break;
            }
            default: {
                throw new IllegalArgumentException("UpdateLambda kind " + i + " needs a source");
            }
        }
    }
}
