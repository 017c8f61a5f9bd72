/*
 * A continuation frame that, when resumed, keeps the result and re-enters SuspendCaller.call with
 * itself as the frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation11 extends ContinuationImpl {
        public Object result;
        public int label;
        public final SuspendCaller owner;

        public ResumeContinuation11(SuspendCaller owner, ContinuationImpl frame) {
            super(frame);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // The sign bit is set on top of the saved label before re-entering call.
            this.label |= 0x80000000;
            return this.owner.call(0L, null, null, this);
        }
}
