package unnamed;

import androidx.lifecycle.Lifecycle;

/*
 * ObserverAdapter's set-aside kind 1 (its former default branch). This file stays out of the
 * build. Nothing creates kind 1: its only creator, "new ObserverAdapter(1, observer2)", stands in
 * DispatchedLambdaSetAside.java (DispatchedLambda kind 3, itself set aside, out of the build).
 * It needs more than small mends: the Observer2 it casts to is a lifecycle-state holder with a
 * value field and publish() that nothing shows (unnamed.Observer2 is an onStart/onStop interface).
 * The lines below are ObserverAdapter's own onStateChanged branch, unchanged; ObserverAdapter
 * throws for this kind.
 */
final class ObserverAdapterSetAside {
    private ObserverAdapterSetAside() {
    }

    // The set-aside branch of public final void onStateChanged(LifecycleOwner, Lifecycle.Event).
    static void setAside1(ObserverAdapter adapter, Object target, Lifecycle.Event event) {
            Observer2 observer = (Observer2)target;
            observer.getClass();
            observer.value = event.getTargetState();
            observer.publish();
            return;
    }
}
