/*
 * Exposes one float property of an Android View per kind, reading and writing through the matching
 * View getter and setter. Kind 0 is alpha, 1 scaleX, 2 scaleY, 3 rotation and 4 rotationX, and any
 * other kind is rotationY. get and set share the same mapping, so a value read through one kind
 * can be written back through it. The target must be a View, or the cast fails.
 */
package unnamed;

import android.view.View;

public final class ViewProperty extends SerializerUtils {
    public final int kind;

    public ViewProperty(int kind) {
        this.kind = kind;
    }

    @Override
    public final float get(Object view) {
        switch (this.kind) {
            case 0:
                return ((View) view).getAlpha();
            case 1:
                return ((View) view).getScaleX();
            case 2:
                return ((View) view).getScaleY();
            case 3:
                return ((View) view).getRotation();
            case 4:
                return ((View) view).getRotationX();
            default:
                return ((View) view).getRotationY();
        }
    }

    @Override
    public final void set(Object view, float value) {
        switch (this.kind) {
            case 0:
                ((View) view).setAlpha(value);
                return;
            case 1:
                ((View) view).setScaleX(value);
                return;
            case 2:
                ((View) view).setScaleY(value);
                return;
            case 3:
                ((View) view).setRotation(value);
                return;
            case 4:
                ((View) view).setRotationX(value);
                return;
            default:
                ((View) view).setRotationY(value);
                return;
        }
    }
}
