/*
 * Singleton function reference to WebviewBinding.inflate, so callers can pass the three-argument
 * inflate as a Function3 value.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public final class WebviewBindingInflater2 extends FunctionReference implements Function3 {
    public static final WebviewBindingInflater2 INSTANCE;

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        LayoutInflater layoutInflater = (LayoutInflater)object;
        ViewGroup viewGroup = (ViewGroup)object2;
        // Unboxing a null third argument throws NullPointerException.
        boolean attachToParent = (Boolean)object3;
        layoutInflater.getClass();
        return WebviewBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    public WebviewBindingInflater2(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    static {
        // Arity 3 matches invoke's three arguments, and the name and signature strings describe
        // the referenced static method.
        INSTANCE = new WebviewBindingInflater2(3, WebviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/coreui/databinding/WebviewBinding;", 0);
    }
}
