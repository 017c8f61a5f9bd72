package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class CheckMarkTintHelper {

    public boolean checkMarkTinted;
    public ColorStateList checkMarkTintList;
    public final CheckableButton compoundButton;
    public boolean hasTintList;
    public boolean hasTintMode;
    public PorterDuff.Mode checkMarkTintMode;

    public CheckMarkTintHelper(CheckableButton compoundButton) {
        this.checkMarkTintList = null;
        this.checkMarkTintMode = null;
        this.hasTintList = false;
        this.hasTintMode = false;
        this.compoundButton = compoundButton;
    }

    // Apply tinting to the CheckableButton's checkmark drawable
    public final void applyCheckMarkTint() {
        CheckableButton compoundButton = this.compoundButton;
        Drawable checkMarkDrawable = compoundButton.getCheckMarkDrawable();

        // Apply tint if a drawable exists and tint properties are set
        if (checkMarkDrawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate() stops the tint from leaking into other users of the same shared drawable.
            Drawable mutatedDrawable = checkMarkDrawable.mutate();

            // Apply tint list if defined
            if (this.hasTintList) {
                mutatedDrawable.setTintList(this.checkMarkTintList);
            }
            // Apply tint mode if defined
            if (this.hasTintMode) {
                mutatedDrawable.setTintMode(this.checkMarkTintMode);
            }

            // Update drawable state if stateful
            if (mutatedDrawable.isStateful()) {
                // The drawable state is copied again so that a stateful tint shows the current
                // checked or pressed colour.
                int[] drawableState = compoundButton.getDrawableState();
                mutatedDrawable.setState(drawableState);
            }

            // Set the tinted drawable back on the button
            compoundButton.setCheckMarkDrawable(mutatedDrawable);
        }
    }

}
