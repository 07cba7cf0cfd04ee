package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.album.ImageFragment;
import app.filesharing.gallery.ImagesFragment;
import app.filesharing.media.DocumentsFragment;
import app.selection.AppFragment;
import app.ui.document.DocumentFragment;
import filesharing.ui.audio.AudioFragment;
import video.VideoListFragment;

/**
 * The pages of the two tabbed screens, chosen by mode: 1 gives the pages for picking files
 * (SelectFileActivity), 0 the pages of the saved files (AllSavedFileActivity).
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    /** Pages for picking files: images, videos, audio, documents, apps. */
    public static final int MODE_SELECT = 1;
    /** Pages of the saved files: images, videos, audio, documents, apps. */
    public static final int MODE_SAVED = 0;

    /**
     * Any value other than MODE_SELECT, not only MODE_SAVED, selects the saved-file pages.
     */
    public final int mode;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int mode) {
        super(fragmentManager, lifecycle);
        this.mode = mode;
    }

    /**
     * Each mode has five pages. Both screens have a sixth title, "Contacts", but no contacts page,
     * so that title gets no tab.
     */
    @Override
    public int getItemCount() {
        // Both modes give five pages. Positions 0 to 4 must match the cases in the page builders,
        // which throw on any other position.
        switch (this.mode) {
            case MODE_SELECT:
                return 5;
            default:
                return 5;
        }
    }

    @Override
    public Fragment createFragment(int position) {
        // The pager calls this lazily as pages are needed, so each call builds a fresh fragment.
        switch (this.mode) {
            case MODE_SELECT:
                return createSelectPage(position);
            default:
                return createSavedPage(position);
        }
    }

    private static Fragment createSelectPage(int position) {
        switch (position) {
            case 0:
                return new ImageFragment();
            case 1:
                return new VideoListFragment();
            case 2:
                return new AudioFragment();
            case 3:
                return new DocumentFragment();
            case 4:
                return new AppFragment();
            default:
                // Reached only if getItemCount grows past five without a matching case here.
                throw new IllegalArgumentException("No page " + position + " in mode " + MODE_SELECT);
        }
    }

    /**
     * The saved-file pages list only the files that sit directly in FileTransfer/ and open a tapped
     * one in a viewer; the apps page lists the installed apps.
     */
    private static Fragment createSavedPage(int position) {
        switch (position) {
            case 0:
                return new ImagesFragment();
            case 1:
                // Fully qualified names keep these apart from the picking pages' classes that
                // share a simple name.
                return new ui.video.transfer.VideoListFragment();
            case 2:
                return new app.filesharing.media.AudioFragment();
            case 3:
                return new DocumentsFragment();
            case 4:
                return new apps.AppFragment();
            default:
                throw new IllegalArgumentException("No page " + position + " in mode " + MODE_SAVED);
        }
    }
}
