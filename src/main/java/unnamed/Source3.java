/*
 * Exposes the androidx Lifecycle that the implementing object is tied to.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface Source3 {
    public Lifecycle getTarget();
}
