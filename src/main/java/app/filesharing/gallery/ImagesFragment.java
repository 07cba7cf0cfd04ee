/*
 * Shows the images from ImageViewModel's repository in a three-column grid, inside a Hilt-injected
 * fragment. onAttach builds the component context wrapper and runs the one-time injection.
 * onCreateView inflates the binding and caches the activity and context. onViewCreated shows the
 * loading dialog and hides the unused views. It creates a type-0 GalleryAdapter whose click
 * listener is a kind-0 FileListCallback, and observes the repository's images with a kind-1
 * FileListCallback that filters them, fills the adapter and dismisses the dialog. After the first
 * emission, selectedFiles and the adapter share one list.
 */
package app.filesharing.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoInterceptRecyclerTextBaseBinding;

import com.example.filesharing.R;
import com.example.filesharing.ui.sendFile.SelectFileViewModel;
import com.example.filesharing.ui.sendFile.fragment.images.ImageViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import di.FragmentComponentImpl;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.sendfile.FunctionObserver;

import viewmodel.FragmentViewModelLambda;
import dialogs.LoadingDialog;

public final class ImagesFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set in onCreateView. Callbacks that read it before then throw
     * UninitializedPropertyAccessException.
     */
    public Activity activity;
    public NoInterceptRecyclerTextBaseBinding binding;
    /**
     * Created once by ensureComponent around the base context, and returned by getContext in its
     * place.
     */
    public ContextWrapper componentManager;
    /**
     * This is the context wrapper from the overridden getContext, not the raw host context.
     */
    public Context mContext;
    public GalleryAdapter imageAdapter;
    /**
     * Guards the first creation of `component`. `volatile` makes a manager built on one thread
     * fully visible to readers on another.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager component;
    /**
     * Both onAttach overloads can run for one attach, and this flag keeps the injection to a
     * single time.
     */
    public boolean injected = false;
    /**
     * The SelectFileViewModel is obtained in the constructor but never stored. This one is held
     * and is read in onViewCreated.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ImageViewModel.class), new FragmentViewModelLambda(9, this), new FragmentViewModelLambda(10, this), new FragmentViewModelLambda(11, this));
    /**
     * Refilled by the kind-1 callback on each emission, and handed to the adapter as its items.
     */
    public final ArrayList selectedFiles;
    /**
     * Set from FragmentGetContextFix. When true, getContext keeps returning the wrapper even after
     * the base context is gone.
     */
    public boolean hasContextCached;

    public ImagesFragment() {
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectFileViewModel.class), new FragmentViewModelLambda(12, this), new FragmentViewModelLambda(13, this), new FragmentViewModelLambda(14, this));
        selectedFiles = new ArrayList();
        new ArrayList();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto the Hilt wrapper, so views inflated by this fragment see the
        // component's context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = this.mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The dialog stays up until the kind-1 callback dismisses it, after the first image list
        // arrives.
        LoadingDialog.show(context, activity);
        NoInterceptRecyclerTextBaseBinding noInterceptRecyclerTextBaseBinding = this.binding;
        if (noInterceptRecyclerTextBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the RecyclerView of this shared layout is left visible.
        noInterceptRecyclerTextBaseBinding.firstText.setVisibility(View.GONE);
        noInterceptRecyclerTextBaseBinding.noInterceptList.setVisibility(View.GONE);
        noInterceptRecyclerTextBaseBinding.secondText.setVisibility(View.GONE);
        noInterceptRecyclerTextBaseBinding.imageView.setVisibility(View.GONE);
        noInterceptRecyclerTextBaseBinding.thirdText.setVisibility(View.GONE);
        if (this.mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // A grid of three columns.
        GridLayoutManager manager = new GridLayoutManager(this.mContext, 3);
        RecyclerView recyclerView = noInterceptRecyclerTextBaseBinding.recyclerView;
        recyclerView.setLayoutManager(manager);
        // Image clicks route to the kind-0 branch, which opens the tapped image in a chooser.
        FileListCallback fileListCallback = new FileListCallback(this, 0);
        GalleryAdapter galleryAdapter = new GalleryAdapter(0);
        galleryAdapter.listener = fileListCallback;
        // Starting with an empty list lets getItemCount return 0 before any data arrives.
        galleryAdapter.items = new ArrayList();
        this.imageAdapter = galleryAdapter;
        recyclerView.setAdapter(galleryAdapter);
        // Refresh the adapter whenever the image list changes
        LiveData imagesData = ((ImageViewModel) this.viewModel.getValue()).repo.images;
        // The observer is tied to the view's lifecycle, so it goes with the view.
        LifecycleOwner viewOwner = getViewLifecycleOwner();
        FileListCallback fileListCallback2 = new FileListCallback(this, 1);
        // Each list the LiveData emits is passed through the FunctionObserver into the kind-1
        // callback.
        imagesData.observe(viewOwner, new FunctionObserver(fileListCallback2, 4));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the component is still null, and
        // the second check stops two threads from both creating it.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null once the fragment is detached, unless the fix flag was cached as true, in
        // which case the wrapper is still returned.
        if (super.getContext() == null && !this.hasContextCached) {
            return null;
        }
        ensureComponent();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentManager;
        boolean sameActivity;
        if (context != null) {
            // Unwrap to the underlying activity to check it is the one being attached
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        } else {
            sameActivity = true;
        }
        // The wrapper and component were built for the first activity, so attaching to a different
        // one is refused.
        if (!sameActivity) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            SharedPreferences preferences = (SharedPreferences) ((FragmentComponentImpl) (ImagesFragmentEntryPoint) generatedComponent()).appComponent.preferencesProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            SharedPreferences preferences = (SharedPreferences) ((FragmentComponentImpl) (ImagesFragmentEntryPoint) generatedComponent()).appComponent.preferencesProvider.get();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates with getLayoutInflater(), which goes through onGetLayoutInflater and so uses
        // the Hilt-wrapped inflater rather than the `inflater` parameter.
        NoInterceptRecyclerTextBaseBinding bindingInflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_image, container, false);
        Intrinsics.checkNotNullExpressionValue(bindingInflate, "inflate(layoutInflater, container, false)");
        this.binding = bindingInflate;
        // Both calls throw IllegalStateException if the fragment is not attached; here it always
        // is.
        this.activity = requireActivity();
        this.mContext = requireContext();
        NoInterceptRecyclerTextBaseBinding noInterceptRecyclerTextBaseBinding = this.binding;
        if (noInterceptRecyclerTextBaseBinding != null) {
            return noInterceptRecyclerTextBaseBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Lazily wraps the base context on first use, and computes hasContextCached at the same
     * moment. Later calls do nothing.
     */
    public final void ensureComponent() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.hasContextCached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
