/*
 * Tests the saved-files screen against files written under FileTransfer in external storage, with
 * media queries answered by MediaStoreStubProvider. setUp grants storage, registers the provider,
 * writes four files at the top level and one of each type in old/, then builds the activity.
 * openTab selects a tab and polls the main looper until that page's list shows rows and no dialog
 * is showing. The tests check that each tab lists only top-level files, that tapping an image
 * opens a chooser, and that detaching pages removes repository observers.
 */
package com.example.filesharing.ui.savedFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.filesharing.MyApplication;
import com.example.filesharing.TestAccess;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import injection.ComponentHolder;
import stubs.MediaStoreStubProvider;

@RunWith(RobolectricTestRunner.class)
public class AllSavedFileActivityTest {
    private AllSavedFileActivity activity;

    @Before
    public void setUp() throws IOException {
        TestAccess.allFiles(true);
        Robolectric.setupContentProvider(MediaStoreStubProvider.class, MediaStore.AUTHORITY);
        File folder = new File(Environment.getExternalStorageDirectory(), "FileTransfer");
        for (String name : new String[]{"photo.jpg", "song.mp3", "clip.mp4", "notes.pdf",
                "old/other.jpg", "old/tune.mp3", "old/movie.mp4", "old/report.pdf"}) {
            File file = new File(folder, name);
            // mkdirs creates both FileTransfer and its old/ subfolder before writing.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Every file holds 4 bytes, which is why rows show "4 B".
                out.write(new byte[]{1, 2, 3, 4});
            }
        }
        activity = Robolectric.buildActivity(AllSavedFileActivity.class).setup().get();
    }

    @Test
    public void eachTabListsOnlyTheFilesDirectlyInFileTransfer() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < activity.binding.tabLayout.getTabCount(); i++) {
            titles.add(String.valueOf(activity.binding.tabLayout.getTabAt(i).getText()));
        }
        // openTab(0) to openTab(3) rely on this order: images, videos, audio, documents.
        assertEquals(Arrays.asList("Images", "Videos", "Audio", "Documents", "Apps"), titles);

        // The images page shows a loading dialog until its list arrives; tiles have no text.
        RecyclerView images = openTab(0);
        // One tile only: old/other.jpg must not be listed.
        assertEquals(1, images.getChildCount());
        // The first shown dialog is the loading one; openTab already waited until it closed.
        Dialog loading = ShadowDialog.getShownDialogs().get(0);
        assertFalse(loading.isShowing());

        RecyclerView videos = openTab(1);
        assertEquals(1, videos.getChildCount());
        List<String> video = texts(videos);
        assertTrue(video.toString(), video.containsAll(Arrays.asList("clip", "4 B")));
        // Title, size, artist (the media store's default) and no duration (an untagged file).
        assertEquals(Arrays.asList("song", "4 B", "<unknown>", ""), texts(openTab(2)));
        // Document row: name without extension, size, and the folder it sits in.
        assertEquals(Arrays.asList("notes", "4 B", "FileTransfer"), texts(openTab(3)));

        // The back image finishes the activity.
        activity.binding.imageView.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingAnImageOpensAChooserWithItsContentUri() {
        RecyclerView images = openTab(0);
        images.getChildAt(0).findViewById(com.example.filesharing.R.id.galleryImage).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(0x7f1100bc), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        // The flags must equal the read grant exactly, with no other flag set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags());
        Uri uri = view.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("com.example.filesharing.provider", uri.getAuthority());
        assertTrue(uri.getPath(), uri.getPath().endsWith("/FileTransfer/photo.jpg"));
    }

    @Test
    public void aPageWhoseViewIsGoneLeavesNoObserverBehind() {
        List<Fragment> pages = new ArrayList<>();
        for (int position = 0; position < 3; position++) {
            openTab(position);
            // Pages are looked up by the tag "f" followed by the position, the same lookup openTab
            // uses.
            pages.add(activity.getSupportFragmentManager().findFragmentByTag("f" + position));
        }
        for (Fragment page : pages) {
            // commitNow detaches each page at once, tearing down its view before the assertions
            // read the repositories.
            activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        }

        // The application's generated component is cast to ComponentHolder to reach the repository
        // providers behind the three pages.
        ComponentHolder component = (ComponentHolder) ((MyApplication) activity.getApplication()).generatedComponent();
        assertFalse(component.imageRepositoryProvider.get().images.hasObservers());
        assertFalse(component.videoRepositoryProvider.get().videos.hasObservers());
        assertFalse(component.audioRepositoryProvider.get().audioList.hasObservers());
    }

    /** Selects the tab and waits (up to 10 s) until its list has rows and the loading dialog is gone. */
    private RecyclerView openTab(int position) {
        activity.binding.tabLayout.getTabAt(position).select();
        // Deadline of 10 s, measured with nanoTime, which does not jump with clock changes.
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            // The page may not exist yet, or may have no view yet; both count as no list.
            RecyclerView list = page == null || page.getView() == null ? null : find(page.getView());
            Dialog loading = ShadowDialog.getLatestDialog();
            // Rows alone are not enough: the latest dialog must also be absent or closed, so the
            // loading dialog cannot still cover a list that was filled early.
            if (list != null && list.getChildCount() > 0 && (loading == null || !loading.isShowing())) {
                return list;
            }
            // Fails with the page's position once the deadline has passed.
            assertTrue("page " + position + " stays empty", System.nanoTime() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** The page's shown list. */
    private static RecyclerView find(View view) {
        // Invisible subtrees are skipped, so only a shown list is returned: the first visible
        // RecyclerView, depth-first.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects the text of visible TextViews in depth-first order. Visibility is checked only on
     * each TextView itself, so groups are always walked into.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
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
