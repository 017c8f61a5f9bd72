package unnamed;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Follows the screen: state holds the last LockMode (Off while the screen is off, Locked while it
 * is on behind the keyguard, On while it is on and unlocked), updated on the platform's
 * SCREEN_ON, SCREEN_OFF and USER_PRESENT broadcasts. The call screens (ScreenStateFragment) end a
 * controlled call when the state changes after the first value.
 */
public final class ScreenStateMonitor {
    public final Context context;
    public final MutableStateFlow state;
    public final BroadcastReceiver receiver;

    public ScreenStateMonitor(Context context) {
        this.context = context;
        this.state = StateFlowKt.MutableStateFlow(currentLockMode(context));
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                state.setValue(currentLockMode(ScreenStateMonitor.this.context));
            }
        };
        IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        if (AppLog.isLoggable(4, "core.screen-monitor")) {
            AppLog.log(4, "core.screen-monitor", "Start listening Screen State change", null);
        }
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Off when the screen is not interactive; else Locked while the device is locked, On otherwise.
     */
    public static LockMode currentLockMode(Context context) {
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        if (powerManager == null || !powerManager.isInteractive()) {
            return LockMode.Off;
        }
        KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
        return keyguardManager == null || !keyguardManager.isDeviceLocked() ? LockMode.On : LockMode.Locked;
    }
}
