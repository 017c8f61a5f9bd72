package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import androidx.fragment.app.Fragment;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

/**
 * LifecycleCallbacks' set-aside types: 1, 2, 4 and its last type (the former default). This file
 * stays out of the build.
 *
 * Nothing creates these types: LifecycleCallbacks is built with type 0 (SwitchTask3) and 5
 * (SvgRenderKt) only. Each is a copy of a library's own observer and needs more than small mends:
 *  1  ComponentActivity's ViewModelStore observer: HostActivity, ModelStore, NonConfigInstances missing
 *  2  DialogFragmentNavigator's observer: DialogNavigator / NavDialogFragment (obfuscated K0 = tag) missing;
 *     PlayerHost here is androidx.navigation.NavBackStackEntry (.id -> getId())
 *  4  ResumeCallback: missing
 *  last type: Hilt's FragmentContextWrapper observer; ComponentContextWrapper now wraps Hilt's own
 *     wrapper (which registers this observer itself) and has no context/callback fields
 * The lines below are LifecycleCallbacks.onStateChanged's branches for these types as the first
 * commit has them.
 */
final class LifecycleCallbacksSetAside {
    final int type;
    final Object target;

    LifecycleCallbacksSetAside(LifecycleCallbacks self) {
        this.type = self.type;
        this.target = self.target;
    }

    final void onStateChanged(LifecycleOwner p0, Lifecycle.Event p1) {
        Object target = this.target;
        switch (this.type) {
            case 1:
                HostActivity activity = (HostActivity) target;
                // Reuses the store carried over from the previous configuration when there is one;
                // otherwise starts a fresh one, and only if none is set yet.
                if (activity.viewModelStore == null) {
                    NonConfigInstances nc = (NonConfigInstances) activity.getLastNonConfigurationInstance();
                    if (nc != null) {
                        activity.viewModelStore = nc.viewModelStore;
                    }
                    if (activity.viewModelStore == null) {
                        activity.viewModelStore = new ModelStore();
                    }
                }
                activity.lifecycleRegistry.removeObserver(this);
                return;
            case 2:
                DialogNavigator navigator = (DialogNavigator) target;
                switch (p1) {
                    case ON_CREATE: {
                        NavDialogFragment dialogFragment = (NavDialogFragment) p0;
                        Iterable iterable = (Iterable) navigator.getState().backStack.flow.getValue();
                        boolean found = false;
                        // Skips iteration for a known-empty collection; found stays false so the
                        // dialog is dismissed.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator iterator = iterable.iterator();
                            while (iterator.hasNext()) {
                                PlayerHost playerHost = (PlayerHost) iterator.next();
                                if (playerHost.id.equals(dialogFragment.K0)) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        // Only dismiss dialogs that are no longer on the back stack
                        if (!found) {
                            dialogFragment.dismiss();
                        }
                        return;
                    }
                    case ON_RESUME: {
                        NavDialogFragment dialogFragment2 = (NavDialogFragment) p0;
                        // Keeps the last matching entry, not the first.
                        Iterator iterator = ((Iterable) navigator.getState().transitions.flow.getValue()).iterator();
                        PlayerHost ui = null;
                        while (iterator.hasNext()) {
                            PlayerHost ui2 = (PlayerHost) iterator.next();
                            if (ui2.id.equals(dialogFragment2.K0)) {
                                ui = ui2;
                            }
                        }
                        if (ui != null) {
                            navigator.getState().markComplete(ui);
                        }
                        return;
                    }
                    case ON_STOP: {
                        NavDialogFragment dialogFragment3 = (NavDialogFragment) p0;
                        // Acts only when the dialog was actually dismissed, not just stopped while
                        // still showing.
                        if (!dialogFragment3.requireDialog().isShowing()) {
                            List currentDialogBackStack = (List) navigator.getState().backStack.flow.getValue();
                            int index;
                            ListIterator backIterator = currentDialogBackStack.listIterator(currentDialogBackStack.size());
                            while (true) {
                                if (!backIterator.hasPrevious()) {
                                    index = -1;
                                    break;
                                }
                                if (((PlayerHost) backIterator.previous()).id.equals(dialogFragment3.K0)) {
                                    // After previous(), nextIndex() is the index of the element
                                    // just matched.
                                    index = backIterator.nextIndex();
                                    break;
                                }
                            }
                            // index -1 yields null, so nothing is popped when the dialog is not on
                            // the back stack.
                            PlayerHost popUpEntry = (PlayerHost) CollectionsKt.getOrNull(index, currentDialogBackStack);
                            if (!Objects3.areEqual(CollectionsKt.lastOrNull(currentDialogBackStack), popUpEntry)) {
                                Log.i("DialogFragmentNavigator", "Dialog " + dialogFragment3 + " was dismissed while it was not the top of the back stack, popping all dialogs above this dismissed dialog");
                            }
                            if (popUpEntry != null) {
                                navigator.popDialog(index, popUpEntry, false);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    case ON_DESTROY: {
                        NavDialogFragment dialogFragment4 = (NavDialogFragment) p0;
                        Iterator iterator2 = ((Iterable) navigator.getState().transitions.flow.getValue()).iterator();
                        PlayerHost ui3 = null;
                        while (iterator2.hasNext()) {
                            PlayerHost ui4 = (PlayerHost) iterator2.next();
                            if (ui4.id.equals(dialogFragment4.K0)) {
                                ui3 = ui4;
                            }
                        }
                        if (ui3 != null) {
                            navigator.getState().markComplete(ui3);
                        }
                        // Detaches on destroy so a destroyed dialog no longer drives the
                        // navigator.
                        dialogFragment4.a1.removeObserver(this);
                        return;
                    }
                    default:
                        return;
                }
            case 4:
                if (p1 == Lifecycle.Event.ON_RESUME) {
                    ((ResumeCallback) target).onResumed();
                    return;
                }
                return;
            default:
                if (p1 == Lifecycle.Event.ON_DESTROY) {
                    ComponentContextWrapper wrapper = (ComponentContextWrapper) target;
                    // Drops references on destroy so the wrapper does not keep the context or
                    // callback alive.
                    wrapper.context = null;
                    wrapper.callback = null;
                    return;
                }
                return;
        }
    }
}
