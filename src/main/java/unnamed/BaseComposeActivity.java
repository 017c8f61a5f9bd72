package unnamed;

import androidx.compose.runtime.Composer;
import android.os.Build;
import android.os.Bundle;

public abstract class BaseComposeActivity
extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        SystemBars.applyEdgeToEdge(this);
        // setNavigationBarContrastEnforced exists only on API 29 and later.
        if (Build.VERSION.SDK_INT >= 29) {
            getWindow().setNavigationBarContrastEnforced(false);
        }
        // Edge-to-edge is applied before super.onCreate, so it is in place before the content is
        // attached.
        super.onCreate(bundle);
        ActivityContent content = new ActivityContent(this, 0);
        ComposeHost.attach(this, new ContentLambda(content, true, -1704319989));
    }

    public abstract void setContent(int flags, Composer composer);
}
