package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers that {@code viewModels()} and {@code activityViewModels()} hand to
 * FragmentViewModelLazyKt.createViewModelLazy, merged into one class. The callers pass each
 * triple in the order store, extras, factory, so kind % 3 is the role:
 * <pre>
 *  kinds   scope     view model           caller
 *   0- 2   activity  SelectFileViewModel  app.album.ImageFragment
 *   3- 5   fragment  AudioViewModel       app.filesharing.media.AudioFragment
 *   6- 8   fragment  (none in the tree)   -
 *   9-11   fragment  ImageViewModel       app.filesharing.gallery.ImagesFragment
 *  12-14   activity  SelectFileViewModel  app.filesharing.gallery.ImagesFragment
 *  15-17   fragment  VideoViewModel       ui.video.transfer.VideoListFragment
 *  18-20   fragment  AppViewModel         app.selection.AppFragment
 *  21-23   fragment  AudioViewModel       filesharing.ui.audio.AudioFragment
 *  24-26   fragment  DocumentViewModel    app.ui.document.DocumentFragment
 *  27-29   fragment  ImageViewModel       app.album.ImageFragment
 *  30-32   fragment  VideoViewModel       video.VideoListFragment
 * </pre>
 * Activity scope reads the host activity's store, extras and factory. Fragment scope reads the
 * fragment's store and extras; its factory is Hilt's fragment factory for a Hilt fragment (what the
 * generated Hilt base returns from getDefaultViewModelProviderFactory) and the host activity's
 * Hilt factory for a plain fragment, whose own default factory cannot build view models that take
 * a repository.
 */
public final class FragmentViewModelLambda extends Lambda implements Function0 {
    public final int kind;
    public final Fragment host;

    public FragmentViewModelLambda(int kind, Fragment host) {
        // Arity 0, as a Function0 producer.
        super(0);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.host;
        // The case groups must match the class table: each new triple needs its three kinds here,
        // in store, extras, factory order.
        switch (this.kind) {
            // activityViewModels(): the host activity's store, extras and factory
            case 0:
            case 12:
                return fragment.requireActivity().getViewModelStore();
            case 1:
            case 13:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
            case 14:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            // viewModels(): the fragment's own store and extras
            case 3:
            case 6:
            case 9:
            case 15:
            case 18:
            case 21:
            case 24:
            case 27:
            case 30:
                return fragment.getViewModelStore();
            case 4:
            case 7:
            case 10:
            case 16:
            case 19:
            case 22:
            case 25:
            case 28:
            case 31:
                return fragment.getDefaultViewModelCreationExtras();
            case 5:
            case 8:
            case 11:
            case 17:
            case 20:
            case 23:
            case 26:
            case 29:
            case 32:
                // Hilt's factory builds injected view models and hands others to the fragment's
                // own default factory.
                if (fragment instanceof GeneratedComponentManager) {
                    return DefaultViewModelFactories.getFragmentFactory(fragment, fragment.getDefaultViewModelProviderFactory());
                }
                // A plain fragment's own default factory cannot build view models that take a
                // repository, so the host's Hilt factory is used.
                FragmentActivity activity = fragment.requireActivity();
                return activity.getDefaultViewModelProviderFactory();
            default:
                // Thrown at the first lazy access, not when the producer is built.
                throw new IllegalArgumentException("No view model producer of kind " + this.kind);
        }
    }
}
