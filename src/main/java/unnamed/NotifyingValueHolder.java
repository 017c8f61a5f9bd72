package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class NotifyingValueHolder extends Modifier.Node implements InsetsHolder {
   public Function1 valueListener;
   public ObservedState currentValue;

   @Override
   public final void setValue(ObservedState value) {
      if (!Objects3.areEqual(currentValue, value)) {
         currentValue = value;
         // The listener runs after the new value is stored.
         valueListener.invoke(value);
      }
   }
}
