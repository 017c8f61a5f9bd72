/*
 * Runnable that delivers one stored capture callback to a CaptureListener, passing the stored
 * request and timestamp. Kind 0 reports a failure through onCaptureFailed, and any other kind
 * reports a completion through onCaptureCompleted.
 */
package unnamed;

public final class DelayedDispatch implements Runnable {
	public final int kind;
	public final CaptureListener target;
	public final CaptureRequest3 key;
	public final long timestamp;
	public final CaptureInfo payload;

	public DelayedDispatch(CaptureListener target, CaptureRequest3 key, long timestamp, CaptureInfo payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.key = key;
		this.timestamp = timestamp;
		this.payload = payload;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		CaptureInfo value = this.payload;
		long timestamp = this.timestamp;
		CaptureRequest3 key = this.key;
		CaptureListener target = this.target;
		switch (kind) {
			case 0: {
				// The payload must match the kind, or the cast throws ClassCastException.
				target.onCaptureFailed(key, timestamp, (FailedCaptureInfo)value);
				break;
			}
			default: {
				target.onCaptureCompleted(key, timestamp, (TotalCaptureResult2)value);
			}
		}
	}
}
