package unnamed;

import android.content.Context;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

/**
 * Play services' package manager wrapper over the application context, as SharedCacheHolder
 * (the Wrappers holder) keeps it; callers read the context it wraps.
 */
public final class Cache extends PackageManagerWrapper {
    public final Context context;

    public Cache(Context context) {
        super(context);
        this.context = context;
    }
}
