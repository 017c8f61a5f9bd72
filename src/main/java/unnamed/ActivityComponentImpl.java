package unnamed;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.internal.Preconditions;

/**
 * The graph's activity component (Hilt's ActivityComponent for one activity): Hilt's
 * ActivityComponentManager gets it from the activity-retained component through the Builder, and
 * Hilt's FragmentComponentManager builds the activity's fragments' components from it.
 */
public final class ActivityComponentImpl implements
        ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, Source4 {
    public final ServiceContainer singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(ServiceContainer singletonComponent, ActivityRetainedComponentImpl retainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentImpl.Builder(this.singletonComponent);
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
