package app.filesharing.gallery;

import G3.m_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.B_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoInterceptRecyclerTextBaseBinding;

import com.bumptech.glide.f_2;
import com.example.filesharing.ui.sendFile.SelectFileViewModel;
import com.example.filesharing.ui.sendFile.fragment.images.ImageViewModel;

import d0.r_2;

import di.PreferencesComponent;

import java.util.ArrayList;

import q3.g_2;
import q3.i_2;

import app.sendfile.Observer;

import viewmodel.FragmentViewModelLambda;

/**
 * Images tab listing pictures from the transfer folder; it follows the Hilt component-holder
 * pattern.
 */
public final class ImagesFragment extends r_2 implements s3.b_2 {
    public Activity activity;
    public NoInterceptRecyclerTextBaseBinding binding;
    public i_2 componentManager;
    public Context mContext;
    public GalleryAdapter imageAdapter;
    public final Object componentLock = new Object();
    public volatile g_2 component;
    public boolean injected = false;
    /**
     * The SelectFileViewModel is obtained in the constructor but never stored. This one is held
     * and is read in E.
     */
    public final A0.a_2 viewModel = com.bumptech.glide.d_2.o(this, m_2.a(ImageViewModel.class), new FragmentViewModelLambda(9, this), new FragmentViewModelLambda(10, this), new FragmentViewModelLambda(11, this));
    public final ArrayList selectedFiles;
    public boolean hasContextCached;

    public ImagesFragment() {
        com.bumptech.glide.d_2.o(this, m_2.a(SelectFileViewModel.class), new FragmentViewModelLambda(12, this), new FragmentViewModelLambda(13, this), new FragmentViewModelLambda(14, this));
        selectedFiles = new ArrayList();
        new ArrayList();
    }

    @Override
    public final LayoutInflater A(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.A(savedInstanceState);
        // Inflation goes through the component context wrapper, so injected views use the same
        // component.
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    @Override
    public final void E(View view) {
        G3.g_2.e("view", view);
        Context context = this.mContext;
        if (context == null) {
            G3.g_2.g("mContext");
            throw null;
        }
        Activity activity = this.activity;
        if (activity == null) {
            G3.g_2.g("activity");
            throw null;
        }
        // Called before the list is filled; the loading dialog it shows is dismissed by
        // FileListCallback when the data arrives.
        f_2.M(context, activity);
        NoInterceptRecyclerTextBaseBinding noInterceptRecyclerTextBaseBinding = this.binding;
        if (noInterceptRecyclerTextBaseBinding == null) {
            G3.g_2.g("binding");
            throw null;
        }
        noInterceptRecyclerTextBaseBinding.firstText.setVisibility(8);
        noInterceptRecyclerTextBaseBinding.noInterceptList.setVisibility(8);
        noInterceptRecyclerTextBaseBinding.secondText.setVisibility(8);
        noInterceptRecyclerTextBaseBinding.imageView.setVisibility(8);
        noInterceptRecyclerTextBaseBinding.thirdText.setVisibility(8);
        if (this.mContext == null) {
            G3.g_2.g("mContext");
            throw null;
        }
        GridLayoutManager manager = new GridLayoutManager();
        RecyclerView recyclerView = noInterceptRecyclerTextBaseBinding.recyclerView;
        recyclerView.setLayoutManager(manager);
        FileListCallback fileListCallback = new FileListCallback(this, 0);
        GalleryAdapter galleryAdapter = new GalleryAdapter(0);
        galleryAdapter.listener = fileListCallback;
        galleryAdapter.items = new ArrayList();
        this.imageAdapter = galleryAdapter;
        recyclerView.setAdapter(galleryAdapter);
        // Refresh the adapter whenever the image list changes
        B_2 imagesData = ((ImageViewModel) this.viewModel.a()).repo.images;
        // The observer is tied to the activity's lifecycle, not the view's, so it outlives view
        // recreation.
        g.i_2 fragmentActivity = H();
        FileListCallback fileListCallback2 = new FileListCallback(this, 1);
        imagesData.d(fragmentActivity, new Observer(fileListCallback2, 4));
        if (this.binding == null) {
            G3.g_2.g("binding");
            throw null;
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking: the field is volatile, so only one component is ever built and
        // published.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new g_2(this);
                }
            }
        }
        return this.component.c();
    }

    @Override
    public final Context i() {
        // Returns null before attach unless a context was cached earlier.
        if (super.i() == null && !this.hasContextCached) {
            return null;
        }
        ensureComponent();
        return this.componentManager;
    }

    @Override
    public final void t(Activity activity) {
        C = true;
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
        if (!sameActivity) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            SharedPreferences preferences = (SharedPreferences) ((PreferencesComponent) (ImagesFragmentEntryPoint) c()).appComponent.preferencesProvider.get();
        }
    }

    @Override
    public final void u(Context context) {
        super.u(context);
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            SharedPreferences preferences = (SharedPreferences) ((PreferencesComponent) (ImagesFragmentEntryPoint) c()).appComponent.preferencesProvider.get();
        }
    }

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container) {
        G3.g_2.e("inflater", inflater);
        LayoutInflater layoutInflater = j();
        int defaultFlag = NoInterceptRecyclerTextBaseBinding.sDefaultFlag;
        DataBinderMapperImpl mapper = X.b_2.a;
        NoInterceptRecyclerTextBaseBinding bindingInflate = (NoInterceptRecyclerTextBaseBinding) X.e_2.P(layoutInflater, 2131492932, container, false, null);
        G3.g_2.d("inflate(layoutInflater, container, false)", bindingInflate);
        this.binding = bindingInflate;
        this.activity = H();
        // mContext and activity are only set here, so using them before the view is created
        // triggers the lateinit failures seen elsewhere.
        this.mContext = I();
        NoInterceptRecyclerTextBaseBinding noInterceptRecyclerTextBaseBinding = this.binding;
        if (noInterceptRecyclerTextBaseBinding != null) {
            return noInterceptRecyclerTextBaseBinding.j;
        }
        G3.g_2.g("binding");
        throw null;
    }

    /**
     * Builds the wrapping context once; later calls keep the first one, even after re-attach.
     */
    public final void ensureComponent() {
        if (this.componentManager == null) {
            Context context = super.i();
            this.componentManager = new i_2(context, this);
            this.hasContextCached = com.bumptech.glide.c_2.u(super.i());
        }
    }
}
