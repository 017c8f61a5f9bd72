package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * A registered result launcher together with the contract it was registered with and the input it
 * is always launched with (activity-ktx's ActivityResultCallerLauncher, which is internal there):
 * the permission requesters launch launcher with input.
 */
public final class PermissionLauncher {
    public final ActivityResultLauncher launcher;
    public final ActivityResultContract contract;
    public final Object input;

    public PermissionLauncher(ActivityResultLauncher launcher, ActivityResultContract contract, Object input) {
        this.launcher = launcher;
        this.contract = contract;
        this.input = input;
    }
}
