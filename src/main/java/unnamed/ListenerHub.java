/*
 * Creates three state holders from the config's factories, registers each one with the state
 * registry and subscribes itself to all three. It then relays every update it receives to its own
 * listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerHub implements NamedItemMerger, Listener {
    public final boolean active;
    public final ArrayList listeners = new ArrayList();
    public final int priority;
    public final StateHolder stateA;
    public final StateHolder stateB;
    public final StateHolder stateC;

    public ListenerHub(StateRegistry stateRegistry, Config config) {
        this.active = config.active;
        this.priority = config.priority;
        this.stateA = config.stateA.create();
        this.stateB = config.stateB.create();
        this.stateC = config.stateC.create();
        stateRegistry.register(this.stateA);
        stateRegistry.register(this.stateB);
        stateRegistry.register(this.stateC);
        this.stateA.addListener(this);
        this.stateB.addListener(this);
        this.stateC.addListener(this);
    }

    @Override
    public final void onUpdate() {
        // size() is read on every pass, so a listener added during dispatch is also called in this
        // round, and a listener added twice is called twice.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((Listener) this.listeners.get(i)).onUpdate();
        }
    }

    // Nothing to merge here; this hub only forwards updates.
    @Override // unnamed.NamedItemMerger
    public final void mergeLists(List visible, List hidden) {
    }

    public final void addListener(Listener listener) {
        this.listeners.add(listener);
    }
}
