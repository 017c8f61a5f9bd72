package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Handler;

import androidx.core.content.ContextCompat;

/**
 * AndroidX's ContextCompat under the short name the code calls it by; each member hands on to the
 * real one.
 */
public final class kh {
    private kh() {
    }

    /** ContextCompat.getColorStateList. */
    public static ColorStateList n(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    /** ContextCompat.registerReceiver with no scheduler handler. */
    public static Intent B(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, permission, (Handler) null, flags);
    }
}
