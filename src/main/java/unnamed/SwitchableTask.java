/*
 * Wraps one deferred call whose kind chooses the target's setter and the casts applied to target
 * and payload. Each branch passes arg and a fixed boolean, then returns Unit. The two constructors
 * take the same four values in different orders.
 */
package unnamed;

import java.util.Collections;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableTask implements Function0 {
    public final int kind;
    public final Object target;
    public final int arg;
    public final Object payload;

    /**
     * Parameter order here is arg, kind, target, payload, unlike the other constructor, so swapped
     * int arguments compile silently.
     */
    public SwitchableTask(int arg, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    /**
     * Order is target, payload, arg, kind, and payload must be a Comparable.
     */
    public SwitchableTask(Object target, Comparable payload, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // The casts in each branch throw ClassCastException if target or payload does not match
        // the type that kind expects.
        switch (this.kind) {
            case 0: {
                ((AvatarEditor) this.target).setLocationColor((String) this.payload, this.arg, true);
                return Unit.INSTANCE;
            }
            case 5: {
                ((XavatarBuilder) this.target).setColor((LabeledItem) this.payload, this.arg, false);
                return Unit.INSTANCE;
            }
            // Kind 6 was the default branch: XavatarBuilder's hair colour undo step.
            case 6: {
                ((XavatarBuilder) this.target).setHairColorInternal((String) this.payload, this.arg, false);
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 5 and 6 fails on invoke, not at construction.
            default:
                // Kinds 1 to 4 are set aside in SwitchableTaskSetAside.java: nothing creates them.
                throw new IllegalStateException("SwitchableTask kind " + this.kind);
        }
    }
}
