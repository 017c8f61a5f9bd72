package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's component managers under the name the application and the fragments use: built over a
 * fragment it is Hilt's FragmentComponentManager, built over a component supplier it is Hilt's
 * ApplicationComponentManager. Each call is handed on to the Hilt manager.
 */
public class ComponentManagerHolder implements GeneratedComponentManager<Object> {
    private final GeneratedComponentManager<Object> manager;

    public ComponentManagerHolder(Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
    }

    public ComponentManagerHolder(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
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
