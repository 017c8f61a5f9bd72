/*
 * A function reference object that turns a LayoutInflater, a parent ViewGroup and an attach flag
 * into an inflated view binding through ReflectionUtils.inflateBinding. INSTANCE records arity 3
 * and the owner, name and signature used for reflection.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public final class CoreCompositionInflater
   extends FunctionReferenceBase
   implements Function3 {
   public static final CoreCompositionInflater INSTANCE = new CoreCompositionInflater(3, ContactsSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/coreui/databinding/CoreCompositionBinding;", 0);

   public CoreCompositionInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      // attachArg must be a Boolean, or the cast throws ClassCastException.
      return ReflectionUtils.inflateBinding((Boolean)attachArg, inflater, inflater, parent);
   }
}
