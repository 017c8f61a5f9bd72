package unnamed;

import android.app.Activity;

import com.garvivel.messenger.attachments.downloads.VideoDownloadManager;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.internal.Preconditions;
import java.util.Map;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The graph's activity component (Hilt's ActivityComponent for one activity): Hilt's
 * ActivityComponentManager gets it from the activity-retained component through the Builder, and
 * Hilt's FragmentComponentManager builds the activity's fragments' components from it. Hilt's
 * DefaultViewModelFactories reads the activity's view-model factory from it.
 */
public final class ActivityComponentImpl implements
        ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint, FactoryEntryPoint, GeneratedComponent {
    public final ServiceContainer singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(ServiceContainer singletonComponent, ActivityRetainedComponentImpl retainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentImpl.Builder(this.singletonComponent, this);
    }

    /**
     * Hilt's factory of the activity's default view-model factory: the graph's view models (by
     * their keys) are built through a new view-model component, any other class by the delegate.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(),
                new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent));
    }

    /** Hilt's key set of the view models the graph builds (HiltViewModelMap.KeySet). */
    @Override
    public Map<Class<?>, Boolean> viewModelKeys() {
        return AppComponent.viewModelKeys();
    }

    /**
     * The activity's video download manager (the chat's video rows' download state and work), over
     * the app's downloads database and the player's media cache source; a new one each time, as the fragment-scope bindings ask for it.
     */
    public VideoDownloadManager createHelper() {
        return new VideoDownloadManager(this.singletonComponent.contextHolder.context, (DbOpener) this.singletonComponent.downloadDbProvider.get(),
                new CachedDownloadSource(this.singletonComponent.createDatabase()));
    }

    /** Hilt's activity component builder, handed out by the activity-retained component. */
    public static final class Builder implements ActivityComponentBuilder {
        private final ServiceContainer singletonComponent;
        private final ActivityRetainedComponentImpl retainedComponent;
        private Activity activity;

        public Builder(ServiceContainer singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public Builder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityComponentImpl(this.singletonComponent, this.retainedComponent, this.activity);
        }
    }
}
