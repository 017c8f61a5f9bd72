/*
 * Returns a shared instance on each call, chosen by which: 0 gives PerfSettings, 1 gives
 * RemoteConfigManager, and any other value gives SessionManager.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/**
 * Provides one of several singleton instances, selected by {@code which}.
 */
public final class ServiceFactory3 implements Provider2 {
    public final int which;

    public ServiceFactory3(CatalogResult catalogResult, int which) {
        this.which = which;
    }

    @Override
    public final Object get() {
        switch (this.which) {
            case 0:
                {
                    PerfSettings settings = PerfSettings.instance();
                    // Each lookup passes through checkNonNullReturn before it is returned, so a
                    // null instance is caught here rather than by the caller.
                    ViewUtils.checkNonNullReturn(settings);
                    return settings;
                }
            case 1:
                {
                    RemoteConfigManager instance = RemoteConfigManager.getInstance();
                    ViewUtils.checkNonNullReturn(instance);
                    return instance;
                }
            default:
                {
                    SessionManager instance = SessionManager.getInstance();
                    ViewUtils.checkNonNullReturn(instance);
                    return instance;
                }
        }
    }
}
