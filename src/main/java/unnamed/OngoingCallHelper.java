package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.garvivel.messenger.voip.telecom.legacy.CallControlOngoingCallService;

/** Hands a running call over to the ongoing-call service. */
public final class OngoingCallHelper {
    private OngoingCallHelper() {
    }

    /** Starts the ongoing-call service in the foreground for the call (its id in "call.id"). */
    public static void startOngoing(Context context, CallConfig callSession) {
        Intent intent = new Intent(context, CallControlOngoingCallService.class);
        intent.putExtra("call.id", callSession.getCallId().toString());
        ContextCompat.startForegroundService(context, intent);
    }
}
