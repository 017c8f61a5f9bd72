package unnamed;

import android.app.ActivityOptions;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

/**
 * androidx's {@link ActivityOptionsCompat} over a platform {@link ActivityOptions} (what the
 * compat class's own factories return), under the name the files use.
 */
public final class ActivityOptionsWrapper extends ActivityOptionsCompat {
    public final ActivityOptions options;

    public ActivityOptionsWrapper(ActivityOptions options) {
        this.options = options;
    }

    @Override
    public Bundle toBundle() {
        return options.toBundle();
    }
}
