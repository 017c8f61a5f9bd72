/*
 * A property reference that reads the current value of the Compose State held as its receiver;
 * both variant branches perform the same read. The constructor hands the receiver, owner, name,
 * signature and flags to LazyValueBase.
 */
package unnamed;
import androidx.compose.runtime.State;

public final class PropertyGetterAdapter extends LazyValueBase {
   public final int variant;

   @Override
   public final Object get() {
      int variant = this.variant;
      switch(variant) {
      case 0:
         return ((State)receiver).getValue();
      default:
         return ((State)receiver).getValue();
      }
   }

   public PropertyGetterAdapter(int flags, int variant, Class owner, Object receiver, String name, String signature) {
      super(receiver, owner, name, signature, flags);
      this.variant = variant;
   }
}
