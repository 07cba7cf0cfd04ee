/*
 * Robolectric tests of the category pick screen. setUp registers a stub MediaStore provider and
 * writes five files of known size to external storage. It then starts the activity and waits until
 * every category card has loaded, and the tests read counts, sizes and the selection from the
 * binding and the view model. Clicking a card toggles its whole category in or out of the
 * selection. The action button goes on to the scanner only when something is toggled, and leaving
 * asks for confirmation only while a selection exists.
 */
package com.example.filesharing.ui.sendFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.example.filesharing.ui.scanner.ScannerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import app.binding.DetailBinding;
import stubs.MediaStoreStubProvider;

@RunWith(RobolectricTestRunner.class)
public class AllSelectFileActivityTest {
    /**
     * Rebuilt for each test by setUp, after the files exist on storage.
     */
    private AllSelectFileActivity activity;
    /**
     * The activity's view binding, through which every card, label and button is reached.
     */
    private DetailBinding screen;

    @Before
    public void setUp() throws IOException {
        // Registered before the activity is built, so the queries it makes on launch reach the
        // stub.
        Robolectric.setupContentProvider(MediaStoreStubProvider.class, MediaStore.AUTHORITY);
        File root = Environment.getExternalStorageDirectory();
        // Sizes are picked so each card's total is a whole number of KB: the two photos make 1024
        // + 2048 = 3072 bytes, shown as 3.0 KB.
        PickScreens.write(new File(root, "DCIM/Camera/beach.jpg"), 1024);
        PickScreens.write(new File(root, "DCIM/Camera/hills.png"), 2048);
        PickScreens.write(new File(root, "Movies/holiday.mp4"), 5 * 1024);
        PickScreens.write(new File(root, "Music/song.mp3"), 3 * 1024);
        PickScreens.write(new File(root, "Documents/notes.pdf"), 1024);

        activity = Robolectric.buildActivity(AllSelectFileActivity.class).setup().get();
        screen = activity.getBinding();
        // The loads run on background dispatchers: each card swaps its spinner for the icon once
        // its files have arrived.
        long end = System.currentTimeMillis() + 10_000;
        // Polls until all five spinners are gone, with a 10 s wall-clock limit, so the tests never
        // read a card that is still loading.
        while (screen.progressFour.getVisibility() == View.VISIBLE || screen.progressFive.getVisibility() == View.VISIBLE
                || screen.progressTwo.getVisibility() == View.VISIBLE || screen.progressThree.getVisibility() == View.VISIBLE
                || screen.progressOne.getVisibility() == View.VISIBLE) {
            if (System.currentTimeMillis() > end) {
                fail("the categories did not arrive");
            }
            try {
                // The sleep gives the background loads time to run; idling the main looper
                // afterwards delivers their results to the views.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void cardsShowTheCountAndSizeOfEachCategory() {
        // Each card pairs a count label with a size title: D with Four for photos, F with Five for
        // videos, B with Two for audio, and C with Three for documents.
        assertEquals("2 Photo's", screen.labelD.getText().toString());
        assertEquals("3.0 KB", screen.titleFour.getText().toString());
        assertEquals("1 Video's", screen.labelF.getText().toString());
        assertEquals("5.0 KB", screen.titleFive.getText().toString());
        assertEquals("1 Audio's", screen.labelB.getText().toString());
        assertEquals("3.0 KB", screen.titleTwo.getText().toString());
        assertEquals("1 Document's", screen.labelC.getText().toString());
        assertEquals("1.0 KB", screen.titleThree.getText().toString());
        assertEquals(View.VISIBLE, screen.iconFour.getVisibility());
    }

    @Test
    public void toggledCategoriesAddUpAndGoOnToTheScanner() {
        // cardFour (2 photos) plus cardTwo (1 audio) gives 3; a second click on cardFour removes
        // its 2, leaving 1, so clicks toggle.
        screen.cardFour.performClick();
        screen.cardTwo.performClick();
        assertEquals("3 files selected", screen.labelE.getText().toString());
        screen.cardFour.performClick();
        assertEquals("1 files selected", screen.labelE.getText().toString());

        screen.actionButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), started.getComponent().getClassName());
        // Only the audio category remains toggled, and its single item is the song written in
        // setUp.
        assertTrue(activity.getViewModel().selectedAudios.items.get(0).path.endsWith("Music/song.mp3"));
    }

    @Test
    public void continueWithNothingToggledShowsTheToast() {
        // Nothing has been toggled in this test, so the button must show the toast and neither
        // navigate nor finish.
        screen.actionButton.performClick();
        assertEquals("Please select at least 1 file", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backAsksToConfirmOnlyWhenCategoriesAreToggled() {
        screen.cardThree.performClick();
        // cardThree is the documents card; leaving through the dialog must also empty the
        // documents selection.
        PickScreens.leaveThroughRemoveDialog(activity);
        assertTrue(activity.getViewModel().selectedDocuments.items.isEmpty());

        // A new instance has nothing toggled, so clicking imageThree finishes it at once without
        // showing the dialog.
        AllSelectFileActivity fresh = Robolectric.buildActivity(AllSelectFileActivity.class).setup().get();
        fresh.getBinding().imageThree.performClick();
        assertTrue(fresh.isFinishing());
    }
}
