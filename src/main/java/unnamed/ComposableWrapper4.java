/*
 * Composable lambda that holds the arguments for ItemContent.render and forwards them every time
 * it is invoked. It ignores the incoming changed value and always passes flags derived from 1. The
 * constructor's trailing int is not stored. Invoking it returns the shared Unit instance, as a
 * Function2 body must.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ComposableWrapper4 implements Function2 {
   public final String contentDescription;
   public final boolean enabled;
   public final Function0 onClick;
   public final boolean onClickLabel;
   public final Function0 onLongClick;
   public final boolean onLongClickLabel;
   public final Modifier shape;

   public ComposableWrapper4(String contentDescription, boolean enabled, Function0 onClick, boolean onClickLabel, Function0 onLongClick, boolean onLongClickLabel, Modifier shape, int changed) {
      this.contentDescription = contentDescription;
      this.enabled = enabled;
      this.onClick = onClick;
      this.onClickLabel = onClickLabel;
      this.onLongClick = onLongClick;
      this.onLongClickLabel = onLongClickLabel;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer context = (Composer)composer;
      int flags = Flags.updateChangedFlags(1);
      ItemContent.render(this.contentDescription, this.enabled, this.onClick, this.onClickLabel, this.onLongClick, this.onLongClickLabel, this.shape, context, flags);
      return UnitResult.INSTANCE;
   }
}
