/*
 * Shows the images held by the view model's repository in a three-column grid, with a horizontal
 * album strip above it, and keeps both filled from that repository's LiveData. onCreateView must
 * run first: it inflates the binding and captures the activity and context, and onViewCreated
 * throws if either is still unset. onViewCreated then shows a loading dialog, resets the per-view
 * lists, builds both adapters and their callbacks, and registers observers tied to the view
 * lifecycle. getContext, onGetLayoutInflater and both onAttach overloads pass the context through
 * one Hilt wrapper that initializeInjector builds once, while generatedComponent creates the
 * component lazily under a lock.
 */
package app.album;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoInterceptRecyclerTextBaseBinding;
import app.filesharing.gallery.GalleryAdapter;
import app.selection.SelectAllListener;
import app.selection.SelectionChangeListener;
import app.sendfile.FunctionObserver;

import com.example.filesharing.R;
import com.example.filesharing.ui.sendFile.SelectFileViewModel;
import com.example.filesharing.ui.sendFile.fragment.images.ImageViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import di.FragmentComponentImpl;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewmodel.FragmentViewModelLambda;

import java.util.ArrayList;
import java.util.List;
import dialogs.LoadingDialog;

public final class ImageFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set in onCreateView; getBinding throws instead of returning null when it is read earlier.
     */
    public NoInterceptRecyclerTextBaseBinding binding;
    public VideoPickerFragment imageAdapter;
    public GalleryAdapter albumAdapter;
    /**
     * Captured in onCreateView with requireActivity and requireContext, so both are non-null once
     * a view exists.
     */
    public Activity activity;
    public Context context;
    /** Set when every image is selected; read and flipped by the select-all icon. */
    public boolean allSelected;
    /**
     * Volatile so the unlocked first check in generatedComponent never sees a half-built manager
     * from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes the component lookup in onAttach run at most once, even when both onAttach overloads
     * are called.
     */
    public boolean injected = false;
    /**
     * Built by initializeInjector around the host context; getContext returns it instead of the
     * host context.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the Hilt context flag read in initializeInjector; when true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean contextReady;

    /**
     * Resolved on the first getImageViewModel call, not at construction.
     */
    public final Lazy imageViewModel =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ImageViewModel.class), new FragmentViewModelLambda(27, this), new FragmentViewModelLambda(28, this), new FragmentViewModelLambda(29, this));

    public ImageFragment() {
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectFileViewModel.class), new FragmentViewModelLambda(0, this), new FragmentViewModelLambda(1, this), new FragmentViewModelLambda(2, this));
        images = new ArrayList<>();
        selectedPaths = new ArrayList<>();
        albums = new ArrayList<>();
        filteredImages = new ArrayList<>();
    }

    /** The images last delivered by the repository. */
    public List images;
    public ArrayList selectedPaths;
    /** The album strip: the all-images entry, then the repository's albums. */
    public final ArrayList albums;
    /** The images of the album picked last (all images for the all-images entry). */
    public List filteredImages;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get Hilt's fragment context wrapper as their
        // context, not the bare host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Throws when onCreateView has not captured the context yet.
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        LoadingDialog.show(context, activity);
        Log.e("fragmentCall", String.valueOf(0));
        // These lists are fields that outlive the view. Clearing or replacing them (the images may
        // be the repository's list) makes a recreated view start empty instead of inheriting the
        // previous view's entries.
        this.images = new ArrayList<>();
        this.selectedPaths.clear();
        this.albums.clear();
        NoInterceptRecyclerTextBaseBinding viewBinding = this.getBinding();
        if (this.context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 3);

        RecyclerView recyclerView = viewBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        DefaultImageCallback callback = DefaultImageCallback.INSTANCE;
        // The count callback is one shared instance, while the selection listener is new for each
        // view and holds this view's binding.
        SelectionChangeListener listener = new SelectionChangeListener(this, 3, viewBinding);
        VideoPickerFragment adapter = new VideoPickerFragment(0);
        adapter.countCallback = callback;
        adapter.selectionCallback = listener;
        // Fresh lists, so a recreated view's adapter starts with no items and no selection.
        adapter.allItems = new ArrayList<>();
        adapter.selectedItems = new ArrayList<>();
        this.imageAdapter = adapter;
        // Reads the field set just above, so this never throws.
        recyclerView.setAdapter(this.getImageAdapter());

        ImageFragmentCallback albumCallback = new ImageFragmentCallback(this, 0);
        GalleryAdapter gallery = new GalleryAdapter(4);
        gallery.listener = albumCallback;
        gallery.items = new ArrayList<>();
        this.albumAdapter = gallery;
        if (this.context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, which gives the sideways
        // album strip.
        LinearLayoutManager albumLayoutManager = new LinearLayoutManager(this.context, 0, false);
        RecyclerView albumList = viewBinding.noInterceptList;
        albumList.setLayoutManager(albumLayoutManager);
        GalleryAdapter albumAdapter = this.albumAdapter;
        // Always set above; the check only guards the field read.
        if (albumAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumAdapter");
            throw null;
        }
        albumList.setAdapter(albumAdapter);
        // Both observers use this view's lifecycle as owner, so they go with the view and a new
        // view registers its own.
        LiveData images = this.getImageViewModel().repo.images;
        LifecycleOwner imagesOwner = this.getViewLifecycleOwner();
        ImageFragmentCallback imagesCallback = new ImageFragmentCallback(this, 1);
        // FunctionObserver passes each emitted value to the callback.
        images.observe(imagesOwner, new FunctionObserver(imagesCallback, 11));
        LiveData albums = this.getImageViewModel().repo.albums;
        LifecycleOwner albumsOwner = this.getViewLifecycleOwner();
        ImageFragmentCallback albumsCallback = new ImageFragmentCallback(this, 2);
        albums.observe(albumsOwner, new FunctionObserver(albumsCallback, 11));
        NoInterceptRecyclerTextBaseBinding currentBinding = this.getBinding();
        SelectAllListener selectAllListener = new SelectAllListener(this, currentBinding, 3);
        currentBinding.imageView.setOnClickListener(selectAllListener);
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateView has stored the
     * binding.
     */
    public final NoInterceptRecyclerTextBaseBinding getBinding() {
        NoInterceptRecyclerTextBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public final VideoPickerFragment getImageAdapter() {
        VideoPickerFragment imageAdapter = this.imageAdapter;
        if (imageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
            throw null;
        }
        return imageAdapter;
    }

    /**
     * The first call creates or fetches the view model through the lazy; later calls return the
     * same instance.
     */
    public final ImageViewModel getImageViewModel() {
        return (ImageViewModel) imageViewModel.getValue();
    }

    /**
     * Runs its body only while no wrapper exists, so repeated calls from getContext and onAttach
     * keep the first wrapper.
     */
    public final void initializeInjector() {
        if (componentContext == null) {
            Context context2 = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context2, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from both creating one.
        if (componentManager == null) {
            Object object = componentLock;
            synchronized (object) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached and the flag is false; otherwise returns the wrapper,
        // building it on first use.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeInjector();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context currentContext = componentContext;
        boolean isCorrectActivity;
        if (currentContext != null) {
            // unwrap context wrappers down to the hosting activity
            while (currentContext instanceof ContextWrapper && !(currentContext instanceof Activity)) {
                currentContext = ((ContextWrapper) currentContext).getBaseContext();
            }
            isCorrectActivity = currentContext == activity;
        } else {
            // On the first attach there is no wrapper yet, so nothing is compared.
            isCorrectActivity = true;
        }
        if (!isCorrectActivity) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        initializeInjector();
        if (!injected) {
            injected = true;
            SharedPreferences preferences = (SharedPreferences) ((FragmentComponentImpl) (ImageFragmentInjector) generatedComponent()).appComponent.preferencesProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeInjector();

        if (!this.injected) {
            this.injected = true;
            SharedPreferences preferences = (SharedPreferences) ((FragmentComponentImpl) (ImageFragmentInjector) generatedComponent()).appComponent.preferencesProvider.get();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own inflater, which passes through onGetLayoutInflater so views get
        // the Hilt context, instead of the inflater argument.
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        NoInterceptRecyclerTextBaseBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_image, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, container, false)");
        this.binding = inflated;
        // These must be set before onViewCreated, which reads them.
        this.activity = this.requireActivity();
        this.context = this.requireContext();
        return this.getBinding().getRoot();
    }

}
