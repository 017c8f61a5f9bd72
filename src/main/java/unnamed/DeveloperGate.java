/*
 * Blocks the developer activity in non-debug builds. onCheck returns quietly when PlatformCompat
 * reports a debug build, and otherwise calls Preconditions2.fail with a release-mode message.
 */
package unnamed;

import com.garvivel.messenger.main.debug.DeveloperActivity;

public final class DeveloperGate implements CheckListener {

    public final DeveloperActivity activity;

    public DeveloperGate(DeveloperActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final void onCheck(HostActivity hostActivity) {
        // forces class initialization
        int clinit = DeveloperActivity.$r8$clinit;
        if (PlatformCompat.isDebugBuild(this.activity)) {
            return;
        }
        Preconditions2.fail("Developer Activity not available in release mode");
    }
}
