package unnamed;

/**
 * Continuation state for awaitRampEnd.
 */
public final class AwaitRampState extends ContinuationImpl2 {
	public Object result;
	public int label;
	public final ZoomRampController controller;

	public AwaitRampState(ZoomRampController zoomRampController, ContinuationImpl2 completion) {
		super(completion);
		this.controller = zoomRampController;
	}

	@Override  // unnamed.ContinuationImpl2
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The high bit marks the resumed call so awaitRampEnd reuses this state instead of
		// starting over.
		this.label |= 0x80000000;
		return this.controller.awaitRampEnd(this);
	}
}
