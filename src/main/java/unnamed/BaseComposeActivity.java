/*
 * Base activity that turns on edge-to-edge drawing and installs Compose content wrapping a
 * ContentLambda of itself. Subclasses supply the screen through the abstract setContent(flags,
 * composer).
 */
package unnamed;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import android.os.Build;
import android.os.Bundle;

public abstract class BaseComposeActivity
extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        // Edge-to-edge is enabled before super.onCreate. On API 29 and up, where the call exists,
        // navigation-bar contrast enforcement is turned off, so no scrim is forced behind the bar.
        EdgeToEdge.enable(this);
        if (Build.VERSION.SDK_INT >= 29) {
            getWindow().setNavigationBarContrastEnforced(false);
        }
        super.onCreate(bundle);
        ContentLambda content = new ContentLambda(this, 0);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-1704319989, true, content));
    }

    public abstract void setContent(int flags, Composer composer);
}
