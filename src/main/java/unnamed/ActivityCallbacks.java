/*
 * Holds one untyped delegate whose expected type depends on the method called. The vector methods
 * cast it to CatalogResult and forward to it, while snapshot treats it as an ArrayList. The kind
 * constructor chooses the delegate, so each group of methods works only with a matching
 * construction path. The status methods ignore the delegate.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class ActivityCallbacks
implements StatusProvider,
VectorizedSpec,
Marker23 {
    /**
     * Left null by the no-argument constructor, in which case any forwarding method or snapshot
     * throws NullPointerException.
     */
    public Object delegate;

    public ActivityCallbacks() {
    }

    public ActivityCallbacks(Object object) {
        this.delegate = object;
    }

    /**
     * Only kinds 5 and 20 are accepted, and flag is ignored; for example, kind 5 gives an empty
     * ArrayList for snapshot, while any other kind throws IllegalStateException.
     */
    public ActivityCallbacks(int kind, boolean flag) {
        switch (kind) {
            case 5:
                this.delegate = new ArrayList();
                return;
            case 20:
                this.delegate = new DefaultDelegate();
                return;
            default:
                throw new IllegalStateException("ActivityCallbacks kind " + kind);
        }
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public FloatVector valueAt(long l, FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3) {
        return ((CatalogResult)this.delegate).valueAt(l, floatVector, floatVector2, floatVector3);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public FloatVector velocityAt(long l, FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3) {
        return ((CatalogResult)this.delegate).velocityAt(l, floatVector, floatVector2, floatVector3);
    }

    @Override
    public FloatVector endVelocity(FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3) {
        return ((CatalogResult)this.delegate).endVelocity(floatVector, floatVector2, floatVector3);
    }

    @Override
    public long durationNanos(FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3) {
        return ((CatalogResult)this.delegate).durationNanos(floatVector, floatVector2, floatVector3);
    }

    /**
     * Copies the list while holding this object's lock, so the returned read-only list does not
     * change with later edits to the delegate.
     */
    public synchronized List snapshot() {
        return Collections.unmodifiableList(new ArrayList((ArrayList)this.delegate));
    }
}
