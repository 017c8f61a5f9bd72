package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/*
 * ViewUtils's uncalled members createFloatAnimatable, findViewByAccessibilityId, safeToString, set aside: this file stays out of the build. ViewUtils is R8's merge of
 * many small classes' static helpers; no file calls these members (grep of each name over src and stubs, Java and
 * Kotlin; calls among the set-aside members themselves only), and each needs more than small mends: AnimatableValue, ReflectionCache, DebugNamed, TypeConverters, FailureBox: missing.
 * The lines are ViewUtils's own, unchanged.
 */
final class ViewUtilsSetAside {
    private ViewUtilsSetAside() {
    }

    public static AnimatableValue createFloatAnimatable(float f) {
        Float initial = f;
        // Values within 0.01 of the target are treated as settled.
        Float threshold = 0.01F;
        ValueConverter converter = TypeConverters.FLOAT;
        return new AnimatableValue(initial, converter, threshold, 8);
    }

    // Only needed below API 29, where the accessibility view id is hidden.
    public static View findViewByAccessibilityId(View view, int i) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Always null from API 29 up, so callers must not rely on this method for a result there.
        if (Build.VERSION.SDK_INT >= 29) {
            return null;
        }
        java.lang.reflect.Method method = ReflectionCache.getAccessibilityViewIdMethod;
        if (method == null) {
            // Looked up once and cached; setAccessible is needed because the method is hidden.
            method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", new Class[0]);
            ReflectionCache.getAccessibilityViewIdMethod = method;
            method.setAccessible(true);
        }
        // Depth-first search: returns this view on a match, else the first matching descendant in
        // child order.
        if (!Equality.areEqual(method.invoke(view, new Object[0]), Integer.valueOf(i))) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    View findViewByAccessibilityId = findViewByAccessibilityId(viewGroup.getChildAt(i2), i);
                    if (findViewByAccessibilityId != null) {
                        return findViewByAccessibilityId;
                    }
                }
            }
            return null;
        }
        return view;
    }

    /**
     * Falls back to ClassName@hash when the object's own toString throws.
     */
    public static final String safeToString(TaskContinuation continuation) {
        Object createFailure;
        if (continuation instanceof DebugNamed) {
            return ((DebugNamed) continuation).toString();
        }
        try {
            createFailure = continuation + "@" + identityHexString(continuation);
        } catch (Throwable th) {
            createFailure = new FailureBox(th);
        }
        // A stored failure means the first format failed; the fallback avoids calling toString
        // again.
        return (String) (ResultChecks.exceptionOf(createFailure) != null
                ? new StringBuilder(continuation.getClass().getName()).append('@').append(identityHexString(continuation)).toString()
                : createFailure);
    }
}
