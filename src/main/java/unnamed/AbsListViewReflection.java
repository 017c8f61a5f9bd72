/*
 * Looks up three non-public selection methods once, at class load: AbsListView.positionSelector,
 * plus AdapterView's setSelectedPositionInt and setNextSelectedPositionInt. Each is made
 * accessible. The lookups run in order in one try block, so a missing method skips the ones after
 * it. initialized becomes true only when all three succeed. Because a partial failure can leave
 * earlier fields set, callers should test initialized rather than the individual fields.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class AbsListViewReflection {
    public static final boolean initialized;
    public static final Method positionSelectorMethod;
    public static final Method setNextSelectedPositionIntMethod;
    public static final Method setSelectedPositionIntMethod;

    static {
        // Fields keep null/false for every lookup that did not succeed
        Method positionSelector = null;
        Method setSelectedPositionInt = null;
        Method setNextSelectedPositionInt = null;
        boolean found = false;
        try {
            // getDeclaredMethod needs the exact parameter list (int, View, boolean, float, float)
            // and does not search superclasses.
            positionSelector = AbsListView.class.getDeclaredMethod("positionSelector", Integer.TYPE, View.class, Boolean.TYPE, Float.TYPE, Float.TYPE);
            positionSelector.setAccessible(true);
            Class cls = Integer.TYPE;
            setSelectedPositionInt = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", cls);
            setSelectedPositionInt.setAccessible(true);
            setNextSelectedPositionInt = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", cls);
            setNextSelectedPositionInt.setAccessible(true);
            found = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        positionSelectorMethod = positionSelector;
        setSelectedPositionIntMethod = setSelectedPositionInt;
        setNextSelectedPositionIntMethod = setNextSelectedPositionInt;
        initialized = found;
    }
}
