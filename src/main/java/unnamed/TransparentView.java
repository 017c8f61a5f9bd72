/*
 * A View that draws nothing, because willNotDraw is set, and reports no system UI visibility
 * flags.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class TransparentView extends View {
   @Override
   public final int getWindowSystemUiVisibility() {
      return 0;
   }

   public TransparentView(Context context) {
      super(context);
      this.setWillNotDraw(true);
   }
}
