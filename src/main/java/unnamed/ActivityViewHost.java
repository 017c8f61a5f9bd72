/*
 * Adapts a Theme2 activity to ResourceProvider: the view is the activity's android.R.id.content
 * root, the lifecycle is its lifecycleRegistry, and color and string lookups go to BarPath helpers
 * with this host passed in.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

import android.view.View;

public final class ActivityViewHost implements ResourceProvider {
    public final Theme2 activity;

    public ActivityViewHost(Theme2 activity) {
        this.activity = activity;
    }

    @Override
    public final View getView() {
        return this.activity.findViewById(android.R.id.content);
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.activity.lifecycleRegistry;
    }

    @Override
    public final int getColor(int i) {
        return BarPath.getColorValue(this, i);
    }

    @Override
    public final String getString(int i) {
        return BarPath.getStringSafe(this, i);
    }

    @Override
    public final Theme2 getTheme() {
        return this.activity;
    }
}
