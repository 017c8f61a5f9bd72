/*
 * Observes lifecycle events, with behavior chosen by type: 0 recreates the classes listed in saved
 * state, 3 cancels a fragment view's pending input events on ON_STOP, and 5 attaches a
 * SavedStateController. The target's class must match the type. Types 0 and 5 expect ON_CREATE as
 * their first event and remove themselves when it arrives, so they run once. As a NetworkListener,
 * register and unregister add and remove this observer on the process-wide lifecycle.
 */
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

public final class LifecycleCallbacks implements LifecycleEventObserver, NetworkListener {
    /**
     * Only 0, 3 and 5 are handled; any other value throws at the first event.
     */
    public final int type;
    public final Object target;

    public LifecycleCallbacks(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void unregister() {
        ProcessLifecycleOwner.Companion.get().getLifecycle().removeObserver(this);
    }

    @Override
    public void register() {
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner p0, Lifecycle.Event p1) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                final SavedStateRegistryOwner the = (SavedStateRegistryOwner) target;
                if (p1 == Lifecycle.Event.ON_CREATE) {
                    // Removed before restoring, so the observer runs at most once even if a class
                    // fails.
                    p0.getLifecycle().removeObserver(this);
                    // The registry hands out restored state once per key and then drops it; null
                    // means nothing was saved and nothing is done.
                    Bundle existingState = the.getSavedStateRegistry().consumeRestoredState("androidx.savedstate.Restarter");
                    if (existingState != null) {
                        ArrayList stringClassNamesList = existingState.getStringArrayList("classes_to_restore");
                        if (stringClassNamesList != null) {
                            Iterator it = stringClassNamesList.iterator();
                            while (it.hasNext()) {
                                String className = (String) it.next();
                                Class<? extends AutoRecreated> aClass;
                                try {
                                    // Loaded without running static initializers; asSubclass
                                    // throws ClassCastException if the class is not an
                                    // AutoRecreated.
                                    aClass = Class.forName(className, false, LifecycleCallbacks.class.getClassLoader()).asSubclass(AutoRecreated.class);
                                    Objects.requireNonNull(aClass);
                                } catch (ClassNotFoundException e) {
                                    // If failWithCause returns, the return stops all names after
                                    // this one from being processed.
                                    Unreachable.failWithCause(ItemFactory.concat("Class ", className, " wasn't found"), e);
                                    return;
                                }
                                Constructor constructor;
                                try {
                                    constructor = aClass.getDeclaredConstructor(new Class[0]);
                                } catch (NoSuchMethodException e) {
                                    throw new IllegalStateException("Class " + aClass.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
                                }
                                // Allows a private no-argument constructor to be used.
                                constructor.setAccessible(true);
                                AutoRecreated newInstance;
                                try {
                                    Object instance = constructor.newInstance(new Object[0]);
                                    Objects.requireNonNull(instance);
                                    // The instance is later cast to RecreateHandler as well, so
                                    // each listed class must implement both types.
                                    newInstance = (AutoRecreated) instance;
                                } catch (Exception e) {
                                    Unreachable.failWithCause(Strings.concat("Failed to instantiate ", className), e);
                                    return;
                                }
                                ((RecreateHandler) newInstance).onRecreated(the);
                            }
                        } else {
                            // Reached when saved state exists under the key but has no class list.
                            Failures.invalidState("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
                        }
                    }
                } else {
                    Failures.invalidEvent("Next event must be ON_CREATE");
                }
                return;
            case 3:
                if (p1 == Lifecycle.Event.ON_STOP) {
                    // getView is null when the fragment has no view, and then nothing is
                    // cancelled.
                    View v = ((Fragment) target).getView();
                    if (v != null) {
                        v.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                if (p1 == Lifecycle.Event.ON_CREATE) {
                    // Removed before performAttach so the attach happens once; any other first
                    // event is reported with the event.
                    p0.getLifecycle().removeObserver(this);
                    ((SavedStateController) target).performAttach();
                    return;
                }
                EventFailures.unexpectedEvent("Next event must be ON_CREATE, it was ", p1);
                return;
            default:
                throw new IllegalStateException("LifecycleCallbacks type " + this.type);
        }
    }
}
