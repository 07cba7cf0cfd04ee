package app.sendfile;

import F3.l_2;

import binding.TabPagerBinding;
import app.ui.files.FileListAdapter;

import com.example.filesharing.ui.savedFile.AllSavedFileActivity;
import com.example.filesharing.ui.sendFile.SelectFileActivity;
import com.example.filesharing.ui.sendFile.fragment.app.AppViewModel;

import java.util.ArrayList;
import java.util.List;

import apps.AppFragment;
import app.selection.ListFragment;
import app.selection.SelectionAdapter;

/**
 * kind picks the branch and fixes the types of source and of the argument; a wrong type fails with
 * ClassCastException.
 */
public final class UpdateLambda extends G3.h implements l_2 {
    public final Object source;
    public final int kind;

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0: {
                Integer count = (Integer) obj;
                int i = AllSavedFileActivity.DEFAULT_INT;
                AllSavedFileActivity activity = (AllSavedFileActivity) this.source;
                activity.getViewModel().selectedVideos.items.size();
                activity.getViewModel().selectedAudios.items.size();
                activity.getViewModel().selectedImages.items.size();
                activity.getViewModel().selectedDocuments.items.size();
                activity.getViewModel().selectedApps.items.size();
                return v3.f_2.c;
            }
            // The list is stored before the adapter is touched. If appAdapter is still null the
            // branch ends by throwing, so data must not arrive before the adapter exists.
            case 1: {
                List list = (List) obj;
                G3.g_2.d("it", list);
                AppFragment fragment = (AppFragment) this.source;
                fragment.appList = list;
                FileListAdapter fileListAdapter = fragment.appAdapter;
                if (fileListAdapter != null) {
                    fileListAdapter.items = list;
                    fileListAdapter.c();
                    return v3.f_2.c;
                }
                G3.g_2.g("appAdapter");
                throw null;
            }
            case 2: {
                Integer count = (Integer) obj;
                int i = SelectFileActivity.DEFAULT_INT;
                SelectFileActivity activity = (SelectFileActivity) this.source;
                // The count argument is ignored and the total is recomputed from five selection
                // lists. For example, 2 videos, 1 audio, 0 images, 3 documents and 1 app give 7,
                // shown as "7 files selected".
                activity.selectedTab = activity.getViewModel().selectedVideos.items.size() + activity.getViewModel().selectedAudios.items.size() + activity.getViewModel().selectedImages.items.size() + activity.getViewModel().selectedDocuments.items.size() + activity.getViewModel().selectedApps.items.size();
                TabPagerBinding binding = activity.getBinding();
                binding.title.setText(activity.selectedTab + " files selected");
                return v3.f_2.c;
            }
            case 3: {
                List items = (List) obj;
                G3.g_2.d("it", items);
                ListFragment fragment = (ListFragment) this.source;
                fragment.appList = items;
                SelectionAdapter selectionAdapter = fragment.appAdapter;
                if (selectionAdapter != null) {
                    // The adapter receives the view model's selection list and the new full list
                    // before c() is called.
                    ArrayList selectedItems = ((AppViewModel) fragment.viewModelDelegate.a()).repo.items;
                    G3.g_2.e("selectedAppLists", selectedItems);
                    selectionAdapter.selectedItems = selectedItems;
                    selectionAdapter.allItems = items;
                    selectionAdapter.c();
                    return v3.f_2.c;
                }
                G3.g_2.g("appAdapter");
                throw null;
            }
            case 4: {
                G3.g_2.e("it", obj);
                return ((F3.a_2) this.source).a();
            }
            default: {
                K3.a_2 range = (K3.c_2) obj;
                G3.g_2.e("it", range);
                CharSequence sequence = (CharSequence) this.source;
                G3.g_2.e("<this>", sequence);
                // The range end is inclusive while subSequence's end is exclusive, hence the +1.
                // For example, a=2 and b=4 on "abcdef" give "cde". Indices outside the sequence
                // throw IndexOutOfBoundsException.
                int end = range.b + 1;
                return sequence.subSequence(range.a, end).toString();
            }
        }
    }

    public UpdateLambda(int i, Object source) {
        super(1);
        this.kind = i;
        this.source = source;
    }

    /**
     * The single-argument form supplies source itself: kind 5 gets fixed share text, and every
     * other kind gets c.f_2.b.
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
                this.source = c.f_2.b;
                break;
            }
        }
    }
}
