/*
 * Logs the outcome of a video state request under one tag: a failure is converted to a
 * CallException and logged as an error, and success is logged at debug level.
 */
package unnamed;

import android.os.OutcomeReceiver;
import android.telecom.CallException;
import android.util.Log;

public final class VideoStateUpgradeReceiver implements OutcomeReceiver {

	public final void onError(Throwable th) {
		CallException callException = TelecomCompat.toCallException(th);
		callException.getClass();
		Log.e("n9d", "handleUnrequestedVideoStateUpgrade: requestVideoState error=" + ((Object) callException));
	}

	public final void onResult(Object obj) {
		Void result = (Void) obj;
		Log.d("n9d", "handleUnrequestedVideoStateUpgrade: requestVideoState success");
	}
}
