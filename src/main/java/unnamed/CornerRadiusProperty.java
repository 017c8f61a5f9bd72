/*
 * Animates one corner radius of a CornerShapeDrawable, picked by index into its cornerRadii array,
 * and pushes each real change to the drawable and to a MaterialButton linked through
 * stateListShapeHelper.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import kotlinx.coroutines.Job;

public final class CornerRadiusProperty extends FloatAccessor {
    public final int index;

    public CornerRadiusProperty(int index) {
        this.index = index;
    }

    @Override
    public final float getValue(Object obj) {
        float[] cornerRadii = ((CornerShapeDrawable) obj).cornerRadii;
        if (cornerRadii != null) {
            return cornerRadii[this.index];
        }
        // A drawable without a radii array reads as 0 for every index.
        return 0.0F;
    }

    @Override
    public final void setValue(Object obj, float value) {
        CornerShapeDrawable drawable = (CornerShapeDrawable) obj;
        float[] cornerRadii = drawable.cornerRadii;
        if (cornerRadii != null) {
            int index = this.index;
            // Writing an equal value does nothing, so repeated frames with the same radius cause
            // no invalidation.
            if (cornerRadii[index] != value) {
                cornerRadii[index] = value;
                Job stateListShapeHelper = drawable.stateListShapeHelper;
                if (stateListShapeHelper != null) {
                    float cornerSize = drawable.getCornerSize();
                    MaterialButton materialButton = (MaterialButton) stateListShapeHelper.target;
                    int[] stateSet = MaterialButton.a1;
                    // Truncates 11% of the drawable's corner size; for example, 40.0 gives 4.4,
                    // stored as 4. The button is updated and invalidated only when this integer
                    // differs from its stored one.
                    int currentCornerRadius = (int) (cornerSize * 0.11F);
                    if (materialButton.R0 != currentCornerRadius) {
                        materialButton.R0 = currentCornerRadius;
                        materialButton.w();
                        materialButton.invalidate();
                    }
                }
                drawable.invalidateSelf();
            }
        }
    }
}
