package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's component managers under the name the application and the fragments use: built over a
 * fragment it is Hilt's FragmentComponentManager, built over a component supplier it is Hilt's
 * ApplicationComponentManager. Each call is handed on to the Hilt manager.
 */
public class ComponentManagerHolder implements GeneratedComponentManager<Object> {
    private final GeneratedComponentManager<Object> manager;
    /** The activity a holder built over an activity serves; null for the other kinds. */
    private final ComponentActivity activity;

    public ComponentManagerHolder(Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
        this.activity = null;
    }

    public ComponentManagerHolder(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
        this.activity = null;
    }

    /** Built over an activity it is Hilt's ActivityComponentManager. */
    public ComponentManagerHolder(ComponentActivity activity) {
        this.manager = new ActivityComponentManager(activity);
        this.activity = activity;
    }

    /**
     * The activity's retained SavedStateHandle, as Hilt's generated activity reads it; null where
     * the application is no Hilt application.
     */
    private SavedStateHandleHolder savedStateHandleHolder() {
        if (this.activity == null) {
            throw new IllegalStateException("Only an activity's component manager has a SavedStateHandle");
        }
        if (!(this.activity.getApplication() instanceof GeneratedComponentManager)) {
            return null;
        }
        return ((ActivityComponentManager) this.manager).getSavedStateHandleHolder();
    }

    /** Hilt's step after the activity's super.onCreate: hands the creation extras to the SavedStateHandle. */
    public final void attach() {
        SavedStateHandleHolder holder = savedStateHandleHolder();
        if (holder != null && holder.isInvalid()) {
            holder.setExtras(this.activity.getDefaultViewModelCreationExtras());
        }
    }

    /** Hilt's step after the activity's super.onDestroy: drops the SavedStateHandle's extras. */
    public final void release() {
        SavedStateHandleHolder holder = savedStateHandleHolder();
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.manager.generatedComponent();
    }

    public final Object component() {
        return generatedComponent();
    }

    public final Object getComponent() {
        return generatedComponent();
    }

    public final Object get() {
        return generatedComponent();
    }

    public final Object componentManager() {
        return generatedComponent();
    }

    /** The activity that a fragment's context wraps (Hilt's FragmentComponentManager.findActivity). */
    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    public static Context unwrap(Context context) {
        return findActivity(context);
    }

    public static Context getActivity(Context context) {
        return findActivity(context);
    }

    public static Context baseContextOf(Context context) {
        return findActivity(context);
    }

    public static Context unwrapContext(Context context) {
        return findActivity(context);
    }

    public static Context unwrapActivity(Context context) {
        return findActivity(context);
    }

    public static Context activityOf(Context context) {
        return findActivity(context);
    }

    public static Context getActivityOf(Context context) {
        return findActivity(context);
    }

    public static Context contextOf(Context context) {
        return findActivity(context);
    }

    public static Context baseContext(Context context) {
        return findActivity(context);
    }
}
