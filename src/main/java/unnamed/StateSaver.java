/*
 * Answers a request for arguments by calling the owner's onSaveState and handing back a newly
 * created Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class StateSaver implements BundleProvider {
    public final StateOwner owner;

    public StateSaver(StateOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        this.owner.onSaveState();
        return bundle;
    }
}
