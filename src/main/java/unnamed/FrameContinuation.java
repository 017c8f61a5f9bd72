/*
 * Suspension frame for FrameSource.readFrame: invokeSuspend saves the resumed result and re-enters
 * readFrame with this frame, which may throw ProtocolViolationException.
 */
package unnamed;

import io.ktor.websocket.ProtocolViolationException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FrameContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final FrameSource source;

  public FrameContinuation(FrameSource source, ContinuationImpl completion) {
    super(completion);
    this.source = source;
  }

  @Override
  public final Object invokeSuspend(Object $result) throws ProtocolViolationException {
    this.result = $result;
    // The sign bit marks a resumption so readFrame reuses this frame.
    this.label |= Integer.MIN_VALUE;
    return source.readFrame(this);
  }
}
