/*
 * A Function3 singleton that wraps a three-argument inflate reference. invoke casts the inflater
 * and parent, then passes them with the attach flag to ReflectionUtils.inflateComposeRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public final class CompositionInflater3 extends FunctionReference implements Function3 {
   public static final CompositionInflater3 INSTANCE = new CompositionInflater3(3, ContactsSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/coreui/databinding/CoreCompositionBinding;", 0);

   public CompositionInflater3(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      // The inflater fills two argument positions of inflateComposeRoot; arguments of the wrong
      // type fail at the casts with ClassCastException.
      return ReflectionUtils.inflateComposeRoot((Boolean)attachArg, inflater, inflater, parent);
   }
}
