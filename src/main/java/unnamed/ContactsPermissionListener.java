/*
 * Re-reads the READ_CONTACTS permission whenever the observed lifecycle emits one chosen event,
 * and stores whether it is granted in the holder's granted value. The check is skipped while the
 * holder reports itself active.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

public final class ContactsPermissionListener implements LifecycleEventObserver {
    /**
     * The only lifecycle event that triggers a re-check; every other event is ignored.
     */
    public final Lifecycle.Event requester;
    public final ContactsPermissionRequester state;

    public ContactsPermissionListener(Lifecycle.Event requester, ContactsPermissionRequester state) {
        this.requester = requester;
        this.state = state;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event requester) {
        // An identity comparison is enough because Lifecycle.Event is an enum. A
        // checkSelfPermission result of 0 counts as granted.
        if (requester == this.requester && !this.state.isActive()) {
            boolean granted =
                    PermissionChecks.checkSelfPermission(this.state.context, "android.permission.READ_CONTACTS")
                            == 0;
            ((MutableStateHolder) this.state.granted).setValue(granted);
        }
    }
}
