/*
 * Bridges a Choreographer frame to a coroutine: doFrame passes the frame time to the callback. Its
 * result resumes the continuation, or, if it throws, the Throwable wrapped as a Result failure
 * does.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.jvm.functions.Function1;

public final class FrameCallbackRelay implements Choreographer.FrameCallback {
    public final Function1 callback;
    public final ResumableContinuation sink;

    public FrameCallbackRelay(ResumableContinuation continuation, ChoreographerFrameClock frameClock, Function1 suspendAction6) {
        this.sink = continuation;
        this.callback = suspendAction6;
    }

    @Override
    public final void doFrame(long j) {
        Object objB;
        try {
            objB = this.callback.invoke(j);
        } catch (Throwable th) {
            objB = new kotlin.Result.Failure(th);
        }
        this.sink.resumeWith(objB);
    }
}
