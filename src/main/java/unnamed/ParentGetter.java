/*
 * Function reference that exposes ViewParent.getParent as a Function1 through the single
 * GET_PARENT instance. invoke null-checks its argument and returns that parent's parent.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class ParentGetter extends FunctionReference implements Function1 {

    /**
     * The arguments give an arity of 1, the owning class, the method name and its JVM signature.
     */
    public static final ParentGetter GET_PARENT = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object object) {
        ViewParent viewParent = (ViewParent)object;
        viewParent.getClass();
        return viewParent.getParent();
    }

    public ParentGetter(int i, Class class0, String s, String s1, int i1) {
        super(i, class0, s, s1, i1);
    }
}
