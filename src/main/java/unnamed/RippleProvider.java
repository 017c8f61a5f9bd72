/*
 * Contract for creating ripples on a view, gated by an enabled check.
 */
package unnamed;

import android.view.View;

public interface RippleProvider {
   boolean isEnabled();

   Ripple createRipple(View view, boolean bounded, long color, float radiusX, float radiusY, boolean pressed, RippleOptions options, float alpha);
}
