package unnamed;

import java.io.IOException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for a {@link SuspendBody}: stores the value it is resumed with,
 * sets the sign bit of {@code label} and re-enters the body.
 */
public final class ContinuationState4 extends ContinuationImpl  {
    public int label;
    public Object result;

    public final SuspendBody owner;

    public ContinuationState4(SuspendBody function, ContinuationImpl completion) {
    	super(completion);
      owner = function;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
    	this.result = result;
    	// The sign bit marks this as a resumption, so execute can tell a re-entry apart from a
    	// first call.
    	label |= Integer.MIN_VALUE;
      return owner.execute(this);
    }
}
