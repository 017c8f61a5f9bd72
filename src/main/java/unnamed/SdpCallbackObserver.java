package unnamed;

import com.garvivel.messenger.webrtc.WebRtcException;

import kotlin.coroutines.Continuation;

import org.webrtc.SessionDescription;

/**
 * Bridges a WebRTC SDP observer to a suspended coroutine, whose continuation is read from the
 * inherited data field. Mode 0 expects onCreateSuccess and resumes with the session description.
 * Any other mode expects onSetSuccess and resumes with Unit. The callback that does not match the
 * mode resumes the coroutine with a WebRtcException failure.
 */
public final class SdpCallbackObserver extends AbstractCallHandler {
	public final int mode;

	public SdpCallbackObserver(Continuation continuation, int arg3) {
		super(3, continuation);
		this.mode = arg3;
	}

	@Override
	public void onCreateSuccess(SessionDescription sessionDescription) {
		int num2;
		kotlin.Result.Failure result2;
		WebRtcException e;
		num2 = this.mode;
		// A null description throws a NullPointerException here instead of being passed on to the
		// coroutine.
		sessionDescription.getClass();
		switch (num2) {
			default:
				// Wrapping the exception in Result.Failure makes the suspended caller receive it
				// as a thrown exception instead of a value.
				e = new WebRtcException("unexpected callback invoked", null);
				result2 = new kotlin.Result.Failure(e);
				((Continuation) this.data).resumeWith(result2);
				return;
			case 0:
				((Continuation) this.data).resumeWith(sessionDescription);
				return;
		}
	}

	@Override
	public void onSetSuccess() {
		int num2;
		kotlin.Result.Failure result2;
		WebRtcException e;
		num2 = this.mode;
		switch (num2) {
			case 0:
				e = new WebRtcException("unexpected callback invoked", null);
				result2 = new kotlin.Result.Failure(e);
				((Continuation) this.data).resumeWith(result2);
				return;
			default:
				((Continuation) this.data).resumeWith(UnitValue.INSTANCE);
				return;
		}
	}
}
