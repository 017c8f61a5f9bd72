package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/**
 * The view properties transitions animate, picked by kind: 7 is the transition alpha (through
 * ViewUtils2.IMPL, apart from the alpha app code sets), 8 the view's clip bounds.
 */
public final class PropertyCompat extends Property {
    public final int kind;

    public PropertyCompat(int kind, Class cls, String name) {
        super(cls, name);
        this.kind = kind;
    }

    @Override
    public final Object get(Object object) {
        switch (this.kind) {
            case 7:
                return ViewUtils2.IMPL.getAlpha((View) object);
            case 8:
                return ((View) object).getClipBounds();
            default:
                throw new IllegalStateException("PropertyCompat kind " + this.kind);
        }
    }

    @Override
    public final void set(Object object, Object value) {
        switch (this.kind) {
            case 7:
                ViewUtils2.IMPL.setAlpha((View) object, (Float) value);
                break;
            case 8:
                ((View) object).setClipBounds((Rect) value);
                break;
            default:
                throw new IllegalStateException("PropertyCompat kind " + this.kind);
        }
    }
}
