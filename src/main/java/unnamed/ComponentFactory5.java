/*
 * Contract for building a ComponentHandle from ComponentParams with either a plain Context or an
 * Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface ComponentFactory5 {
   ComponentHandle createForContext(Context context, ComponentParams params);

   ComponentHandle createForActivity(Activity activity, ComponentParams params);
}
