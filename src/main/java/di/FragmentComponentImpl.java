/*
 * Binds one fragment to the application component. Hilt's fragment view-model lookups come through
 * getHiltInternalFactoryFactory, which delegates to appComponent, so fragments get the same
 * view-model keys and providers as activities.
 */
package di;

import androidx.fragment.app.Fragment;

import app.album.ImageFragmentInjector;
import app.filesharing.gallery.ImagesFragmentEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import injection.ComponentHolder;

/**
 * A fragment's component: it reaches the singletons through appComponent and serves the
 * fragments' Hilt view-model factory.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, ImageFragmentInjector, ImagesFragmentEntryPoint {
    public final ComponentHolder appComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(ComponentHolder appComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a new factory on every call; nothing is cached at fragment level.
        return appComponent.hiltInternalFactoryFactory();
    }
}
