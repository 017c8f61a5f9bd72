/*
 * Builds the activity-retained component from the singleton container and a saved-state holder,
 * and hands out builders for activity components tied to it. The nested Builder needs
 * savedStateHandleHolder called before build, or build throws. Each instance owns one retained
 * lifecycle, which getActivityRetainedLifecycle returns, and every activity component built here
 * gets this same component and the same singleton container.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The graph's activity-retained component (Hilt's ActivityRetainedComponent): Hilt's
 * ActivityRetainedComponentManager builds one per activity across configuration changes through
 * the singleton graph's retainedComponentBuilder(), and each activity's component is built from it.
 * Its lifecycle is cleared when the retained view model is.
 */
public final class ActivityRetainedComponentImpl implements
        ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
    public final ServiceContainer singletonComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Created with the component and never replaced, so each call to getActivityRetainedLifecycle
     * returns this one object for the component's life.
     */
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public ActivityRetainedComponentImpl(ServiceContainer singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call makes a new builder, but all of them carry this component, so activity
        // components built one after another across re-creations share its retained state.
        return new ActivityComponentImpl.Builder(this.singletonComponent, this);
    }

    /** Hilt's activity-retained component builder, handed out by ServiceContainer. */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        private final ServiceContainer singletonComponent;
        private SavedStateHandleHolder savedStateHandleHolder;

        public Builder(ServiceContainer singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public Builder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // A null holder fails here with a NullPointerException, not later at build time.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Throws an IllegalStateException when savedStateHandleHolder was never called.
            Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(this.singletonComponent, this.savedStateHandleHolder);
        }
    }
}
