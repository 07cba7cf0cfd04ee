/*
 * Wires the app's dependency graph without generated code. The constructor sets up lazily created,
 * once-only providers for the preferences and the five repositories, and the nested components all
 * reach back to this one instance for them. Hilt's runtime asks it for a retained-component
 * builder, each retained component builds activity components, and each activity component builds
 * fragment components. View models come from one name-to-provider map, rebuilt on each call of
 * viewModelProviders, which feeds both the factory's key set and the map the view-model component
 * returns, so the two always agree.
 */
package injection;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.example.filesharing.ui.sendFile.SelectFileViewModel;
import com.example.filesharing.ui.sendFile.fragment.app.AppViewModel;
import com.example.filesharing.ui.sendFile.fragment.audio.AudioViewModel;
import com.example.filesharing.ui.sendFile.fragment.document.DocumentViewModel;
import com.example.filesharing.ui.sendFile.fragment.images.ImageViewModel;
import com.example.filesharing.ui.sendFile.fragment.video.VideoViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import di.FragmentComponentImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import repository.AppRepository;
import repository.AudioRepository;
import repository.DocumentRepository;
import repository.ImageRepository;
import repository.VideoRepository;

/**
 * The application's singleton component, written by hand in the shape Hilt generates: it hands the
 * hilt-android runtime the retained, activity, fragment and view-model components, and owns the
 * singletons (preferences, repositories).
 */
public final class ComponentHolder implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Name of the private preferences file; changing it makes getSharedPreferences open a
     * different, empty file, so values saved under the old name are no longer read.
     */
    public static final String PREFERENCES_NAME = "file_sharing";

    /**
     * Held for the component's lifetime and captured by every provider lambda below.
     */
    public final Context context;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<ImageRepository> imageRepositoryProvider;
    public final Provider<VideoRepository> videoRepositoryProvider;
    public final Provider<AudioRepository> audioRepositoryProvider;
    public final Provider<DocumentRepository> documentRepositoryProvider;
    public final Provider<AppRepository> appRepositoryProvider;

    public ComponentHolder(Context context) {
        this.context = context;
        // Wrapping in DoubleCheck makes each lambda run at most once, on the first get, and every
        // later get from any thread returns that cached instance; the cast gives the lambda the
        // Provider type the method expects.
        this.preferencesProvider = DoubleCheck.provider(
                (Provider<SharedPreferences>) () -> context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
        // Repositories are created lazily with the holder's context: the first view model that
        // asks for ImageRepository creates it, and SelectFileViewModel and ImageViewModel then
        // share that one object.
        this.imageRepositoryProvider = DoubleCheck.provider((Provider<ImageRepository>) () -> new ImageRepository(context));
        this.videoRepositoryProvider = DoubleCheck.provider((Provider<VideoRepository>) () -> new VideoRepository(context));
        this.audioRepositoryProvider = DoubleCheck.provider((Provider<AudioRepository>) () -> new AudioRepository(context));
        this.documentRepositoryProvider = DoubleCheck.provider((Provider<DocumentRepository>) () -> new DocumentRepository(context));
        this.appRepositoryProvider = DoubleCheck.provider((Provider<AppRepository>) () -> new AppRepository(context));
    }

    /** No module sets Hilt's fragment getContext() flag, so the set is empty (the fix stays on). */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder on each call; savedStateHandleHolder drops the holder it is given,
        // so no component created here can reach a SavedStateHandle through it.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Each build makes a new retained component with its own lifecycle object;
                // retained components share state only through the outer holder.
                return new RetainedComponentImpl();
            }
        };
    }

    /** The view models that Hilt's factory creates, by class name. */
    Map<String, Provider<ViewModel>> viewModelProviders() {
        // A fresh map and fresh lambdas on each call; the lambdas only read the DoubleCheck
        // providers, so repeated calls never create a second repository.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // Each get on one of these providers constructs a new view model; this entry pulls all
        // five repositories, which creates any that do not exist yet.
        map.put(SelectFileViewModel.class.getName(), () -> new SelectFileViewModel(imageRepositoryProvider.get(),
                videoRepositoryProvider.get(), audioRepositoryProvider.get(), documentRepositoryProvider.get(),
                appRepositoryProvider.get()));
        map.put(ImageViewModel.class.getName(), () -> new ImageViewModel(imageRepositoryProvider.get()));
        map.put(VideoViewModel.class.getName(), () -> new VideoViewModel(videoRepositoryProvider.get()));
        map.put(AudioViewModel.class.getName(), () -> new AudioViewModel(audioRepositoryProvider.get()));
        map.put(DocumentViewModel.class.getName(), () -> new DocumentViewModel(documentRepositoryProvider.get()));
        map.put(AppViewModel.class.getName(), () -> new AppViewModel(appRepositoryProvider.get()));
        return map;
    }

    /** Lives as long as an activity across configuration changes. */
    public final class RetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /**
         * Hilt reads this through getActivityRetainedLifecycle to notify listeners when the
         * retained scope is cleared; one per retained component keeps their listeners apart.
         */
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                // build passes whatever activity was last set, or null if activity() was never
                // called.
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityComponentImpl(activity);
                }
            };
        }
    }

    /** One activity's component: its view-model factory and its fragments' components. */
    public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        /**
         * Lets code holding only the activity component reach the singletons through the enclosing
         * holder.
         */
        public final ComponentHolder appComponent = ComponentHolder.this;
        public final Activity activity;

        ActivityComponentImpl(Activity activity) {
            this.activity = activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the outer method, so activities and fragments get factories over the
            // same view-model key set.
            return hiltInternalFactoryFactory();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                // As with activities, build uses the last fragment set, or null if fragment() was
                // never called.
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponentImpl build() {
                    // Passes the outer holder rather than this activity component, so a fragment
                    // component reaches the app singletons but not its activity.
                    return new FragmentComponentImpl(ComponentHolder.this, fragment);
                }
            };
        }
    }

    public DefaultViewModelFactories.InternalFactoryFactory hiltInternalFactoryFactory() {
        // The keys are the six view-model class names. Hilt's factory treats a requested class as
        // one of its own view models only when its name is in this set, so a view model left out
        // of the map is created by the default factory instead.
        Set<String> keys = Collections.unmodifiableSet(viewModelProviders().keySet());
        // Each call builds a new factory whose view-model component builder ignores the
        // saved-state handle and lifecycle passed in; none of the view models here take either.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // A new view-model component on each build, and its map is rebuilt on each
                // getHiltViewModelMap call.
                return new ViewModelComponentImpl();
            }
        });
    }

    /** Creates the view models for Hilt's factory. */
    public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return viewModelProviders();
        }

        @Override
        public Map<String, Object> getHiltViewModelAssistedMap() {
            // Empty, since every view model above is built from repositories alone, with no
            // assisted parameters.
            return Collections.emptyMap();
        }
    }
}
