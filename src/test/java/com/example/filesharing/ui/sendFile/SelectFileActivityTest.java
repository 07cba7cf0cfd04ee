/*
 * Robolectric tests of the tabbed file picker. setUp puts two images, one video, one audio file,
 * one document and one extra installed app on the device, starts the activity and polls until each
 * of the five pager pages has listed them. The pages are found through fragment tags "f" plus
 * their position. The tests click rows, the select-all control and the continue button, then check
 * several things: the selected-count title, the started scanner, and the back confirmation. They
 * also check that repository LiveData loses its observers when page views are destroyed, and that
 * a rebound album row drops its highlight.
 */
package com.example.filesharing.ui.sendFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.example.filesharing.MyApplication;
import com.example.filesharing.R;
import com.example.filesharing.ui.scanner.ScannerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.album.ImageFragment;
import app.filesharing.gallery.GalleryAdapter;
import app.filesharing.gallery.ImageViewHolder;
import app.selection.AppFragment;
import app.selection.SelectionAdapter;
import app.ui.document.DocumentFragment;
import app.ui.document.DocumentViewHolder;
import filesharing.ui.audio.AlbumViewHolder;
import filesharing.ui.audio.AudioFragment;
import injection.ComponentHolder;
import model.AlbumItem;
import stubs.MediaStoreStubProvider;
import video.VideoListFragment;

@RunWith(RobolectricTestRunner.class)
public class SelectFileActivityTest {
    /**
     * Built in setUp; every page lookup goes through its fragment manager.
     */
    private SelectFileActivity activity;

    @Before
    public void setUp() throws IOException {
        Robolectric.setupContentProvider(MediaStoreStubProvider.class, MediaStore.AUTHORITY);
        File root = Environment.getExternalStorageDirectory();
        PickScreens.write(new File(root, "DCIM/Camera/beach.jpg"), 1000);
        PickScreens.write(new File(root, "DCIM/Camera/hills.png"), 2000);
        PickScreens.write(new File(root, "Movies/holiday.mp4"), 3000);
        PickScreens.write(new File(root, "Music/song.mp3"), 4000);
        PickScreens.write(new File(root, "Documents/notes.pdf"), 5000);
        // The APK is written as a real file, and sourceDir points at it, so the installed app has
        // a file of 6000 bytes behind it.
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "other.apk");
        PickScreens.write(apk, 6000);
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = "com.example.other";
        info.nonLocalizedLabel = "Other App";
        info.sourceDir = apk.getAbsolutePath();
        PackageInfo other = new PackageInfo();
        other.packageName = info.packageName;
        other.applicationInfo = info;
        // Installed before the activity starts, so the Apps page's first load already includes
        // "Other App".
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(other);

        activity = Robolectric.buildActivity(SelectFileActivity.class).setup().get();
        // The condition encodes the expected rows: 2 images, and 1 each of video, audio and
        // document. While a page does not exist yet, page() returns null, and the resulting
        // exception is caught inside waitFor.
        waitFor(() -> page(0, ImageFragment.class).getBinding().recyclerView.getChildCount() == 2
                && page(1, VideoListFragment.class).getBinding().recyclerView.getChildCount() == 1
                && page(2, AudioFragment.class).getBinding().recyclerView.getChildCount() == 1
                && page(3, DocumentFragment.class).getBinding().recyclerView.getChildCount() == 1
                && texts(page(4, AppFragment.class).getBinding().recyclerView).contains("Other App"));
        // The images page closes its loading dialog 3 s after the albums arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void eachTabListsItsFilesAndPickedFilesGoOnToTheScanner() {
        List<String> tabs = new ArrayList<>();
        // Reads every tab's label in order, so both the order and the names of the five tabs are
        // checked.
        for (int i = 0; i < activity.getBinding().tabs.getTabCount(); i++) {
            tabs.add(String.valueOf(activity.getBinding().tabs.getTabAt(i).getText()));
        }
        assertEquals(List.of("Images", "Videos", "Audio", "Documents", "Apps"), tabs);
        // The loading dialog from the images page must be closed by the 3 s idle in setUp.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The album strip lists "All Images" and "Camera", each followed by its count of 2, in
        // view-tree order.
        assertEquals(List.of("All Images", "2", "Camera", "2"), texts(page(0, ImageFragment.class).getBinding().noInterceptList));
        assertTrue(texts(page(1, VideoListFragment.class).getBinding().recyclerView).contains("holiday"));
        assertTrue(texts(page(2, AudioFragment.class).getBinding().recyclerView).contains("song"));
        assertTrue(texts(page(3, DocumentFragment.class).getBinding().recyclerView).contains("notes.pdf"));

        RecyclerView images = page(0, ImageFragment.class).getBinding().recyclerView;
        // Clicking both image rows selects both images.
        images.getChildAt(0).performClick();
        images.getChildAt(1).performClick();
        // Switching without smooth scrolling, then idling, lets the audio page lay out so its
        // first view holder exists.
        activity.getBinding().pager.setCurrentItem(2, false);
        idle();
        RecyclerView audios = page(2, AudioFragment.class).getBinding().recyclerView;
        ((AlbumViewHolder) audios.findViewHolderForAdapterPosition(0)).binding.card.performClick();
        idle();
        // 2 images plus 1 audio file give 3.
        assertEquals("3 files selected", activity.getBinding().title.getText().toString());

        activity.getBinding().button.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void continueWithNothingSelectedShowsTheToastAndStays() {
        activity.getBinding().button.performClick();
        assertEquals("Please select at least 1 file", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void selectAllChecksEveryRowAndTogglesBack() {
        ImageFragment page = page(0, ImageFragment.class);
        // imageView acts as a select-all toggle: the first click checks both rows (2 selected),
        // the second clears them (0).
        page.getBinding().imageView.performClick();
        idle();
        assertEquals("2 files selected", activity.getBinding().title.getText().toString());
        // Every visible row must show the same check icon after each toggle.
        assertChecks(page.getBinding().recyclerView, SelectionAdapter.CHECKED_ICON);

        page.getBinding().imageView.performClick();
        idle();
        assertEquals("0 files selected", activity.getBinding().title.getText().toString());
        assertChecks(page.getBinding().recyclerView, SelectionAdapter.UNCHECKED_ICON);
    }

    @Test
    public void backAsksToConfirmOnlyWhenFilesAreSelected() {
        ((DocumentViewHolder) page(3, DocumentFragment.class).getBinding().recyclerView.findViewHolderForAdapterPosition(0)).binding.cardRoot.performClick();
        idle();
        PickScreens.leaveThroughRemoveDialog(activity);
        // Confirming removal must also clear the documents selection in the view model.
        assertTrue(activity.getViewModel().selectedDocuments.items.isEmpty());

        SelectFileActivity fresh = Robolectric.buildActivity(SelectFileActivity.class).setup().get();
        // A fresh picker has nothing selected, so clicking icon finishes it at once.
        fresh.getBinding().icon.performClick();
        assertTrue(fresh.isFinishing());
    }

    @Test
    public void aPageWhoseViewIsMadeAgainObservesFromTheNewViewAloneAndListsOneAllAlbum() {
        // The app's component hands out the same repositories the pages observe, so their LiveData
        // can be inspected directly.
        ComponentHolder component = (ComponentHolder) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        FragmentManager fragments = activity.getSupportFragmentManager();
        List<Fragment> pages = List.of(page(0, ImageFragment.class), page(1, VideoListFragment.class),
                page(2, AudioFragment.class), page(3, DocumentFragment.class), page(4, AppFragment.class));
        // setUp does not fix the number of apps, so it is recorded now to compare after the views
        // are made again.
        int apps = page(4, AppFragment.class).getBinding().recyclerView.getAdapter().getItemCount();
        for (Fragment page : pages) {
            // detach destroys each page's view but keeps the fragment; commitNow applies this
            // synchronously, so the checks below see the result at once.
            fragments.beginTransaction().detach(page).commitNow();
        }
        // No view, no observer: none is left bound to the activity.
        for (LiveData<?> data : List.of(component.imageRepositoryProvider.get().images, component.imageRepositoryProvider.get().albums,
                component.videoRepositoryProvider.get().videos, component.audioRepositoryProvider.get().audiosData,
                component.documentRepositoryProvider.get().documents, component.appRepositoryProvider.get().apps)) {
            // Any observer left here would still be bound after its view was gone.
            assertFalse(data.hasObservers());
        }

        for (Fragment page : pages) {
            // attach makes each view again; the observers registered from the new views must
            // refill the lists.
            fragments.beginTransaction().attach(page).commitNow();
        }
        idle();
        // The new views show the files again, with the same one all-files album.
        assertEquals(2, page(0, ImageFragment.class).getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(1, page(1, VideoListFragment.class).getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(1, page(2, AudioFragment.class).getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(1, page(3, DocumentFragment.class).getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(apps, page(4, AppFragment.class).getBinding().recyclerView.getAdapter().getItemCount());
        // Counts albums with id "0"; exactly one must remain after the view is recreated, not one
        // more per recreation.
        assertEquals(1, allAlbums(page(2, AudioFragment.class).albumAdapter.items));
        assertEquals(1, allAlbums(page(3, DocumentFragment.class).albumAdapter.items));
    }

    @Test
    public void aRecycledAlbumRowLosesTheHighlightOfTheSelectedAlbum() {
        // The images page's album strip, whose adapter is driven by hand below.
        RecyclerView strip = page(0, ImageFragment.class).getBinding().noInterceptList;
        GalleryAdapter albums = (GalleryAdapter) strip.getAdapter();
        // One holder is bound to position 0, "All Images", and then rebound to position 1,
        // "Camera", as recycling would do. After that the title must be back in plain black.
        RecyclerView.ViewHolder row = albums.onCreateViewHolder(strip, 0);
        albums.onBindViewHolder(row, 0);
        albums.onBindViewHolder(row, 1);

        // A different AlbumViewHolder class from the audio one imported above, so it is named by
        // its full package.
        TextView title = ((album.AlbumViewHolder) row).binding.firstText;
        assertEquals("Camera", title.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.black), title.getCurrentTextColor());
    }

    /**
     * Counts the items whose id is "0"; each item is cast to AlbumItem, so the list must hold only
     * those.
     */
    private static int allAlbums(List<?> albums) {
        int count = 0;
        for (Object album : albums) {
            count += "0".equals(((AlbumItem) album).id) ? 1 : 0;
        }
        return count;
    }

    /**
     * Compares each row's check image by the resource id its drawable was created from. Rows are
     * looked up by adapter position up to the child count, so this assumes the list has not
     * scrolled.
     */
    private void assertChecks(RecyclerView list, int icon) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView check = ((ImageViewHolder) list.findViewHolderForAdapterPosition(i)).binding.actionImage;
            assertEquals(icon, shadowOf(check.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * Pages are found by fragment tag "f" plus their position. The result is null if that page has
     * not been created, and the cast fails if a different fragment class holds the tag.
     */
    private <T extends Fragment> T page(int position, Class<T> type) {
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag("f" + position));
    }

    /**
     * Runs every task queued on the main looper, delivering pending LiveData updates and click
     * effects.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The loads run on background dispatchers: idle the main looper until the screen shows them. */
    private static void waitFor(BooleanSupplier shown) {
        // Deadline of 10 s of wall-clock time. Each round idles the looper, checks the condition,
        // then sleeps 20 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            try {
                if (shown.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException notYet) {
                // A page not created yet.
            }
            if (System.currentTimeMillis() > end) {
                fail("the lists did not arrive");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Collects every TextView's text depth-first, parent before children and in child order; the
     * exact-list assertion on the album strip relies on this order.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
