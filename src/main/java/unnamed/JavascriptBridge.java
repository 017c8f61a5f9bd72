package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

/**
 * The object a web page hosted by an activity reaches as "Messenger" (addJavascriptInterface):
 * the page ends its flow through it. The identity verification page calls verified() once the
 * parent's identity is confirmed (the activity closes with RESULT_OK and the "success" extra, which
 * the identity check's result, DispatchLambda3 kind 17, reads) and close() when the parent gives up
 * (RESULT_CANCELED, as the back button does). Page calls arrive on a WebView thread, so the activity
 * is closed on its UI thread.
 */
public final class JavascriptBridge {
    private final Activity activity;

    public JavascriptBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void verified() {
        finishWith(Activity.RESULT_OK, new Intent().putExtra("success", true));
    }

    @JavascriptInterface
    public void close() {
        finishWith(Activity.RESULT_CANCELED, null);
    }

    private void finishWith(int resultCode, Intent data) {
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing()) {
                activity.setResult(resultCode, data);
                activity.finish();
            }
        });
    }
}
