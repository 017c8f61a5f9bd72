/*
 * Abstract Fragment that keeps listeners in insertion order; adding an equal listener again keeps
 * a single entry.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ObservableFragment extends androidx.fragment.app.Fragment {
    public final LinkedHashSet listeners = new LinkedHashSet();

    public void addListener(ObservableFragment1 observableFragment1) {
        this.listeners.add(observableFragment1);
    }
}
