/*
 * Always-enabled modifier node that forwards each changed time to eventSink, boxed by
 * IntPacking.boxSize.
 */
package unnamed;

public final class PositionController extends ModifierNodeBase implements TimeListener {
    public UnaryFunction eventSink;
    public long position;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void onTimeUpdate(long time) {
        // position starts at 0, so a first update of 0 is dropped. eventSink must be set before
        // any other value arrives.
        if (this.position == time) {
            return;
        }
        this.eventSink.invoke(IntPacking.boxSize(time));
        this.position = time;
    }
}
