/*
 * Animatable float property on a ViewGroup that stores a shared alpha for its children in a view
 * tag and applies it to each current child.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.garvivel.android.messenger.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    public ChildrenAlphaProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override
    public final Object get(Object obj) {
        Float f = (Float) ((ViewGroup) obj).getTag(R.id.mtrl_internal_children_alpha_tag);
        // A group whose tag was never set reports alpha 1, fully opaque.
        return f != null ? f : Float.valueOf(1.0f);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Float value = (Float) obj2;
        float floatValue = value.floatValue();
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, value);
        // Only children present at the time of the call are updated; views added later keep their
        // own alpha until the next set.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
