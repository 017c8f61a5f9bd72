package unnamed;

/**
 * Resumption frame for adjustOffset; the sign bit of label marks resumption.
 */
public final class AnimatableContinuation extends ContinuationImpl2 {
    public int label;
    public final DrawerOffsetAdjuster owner;
    public Object result;

    public AnimatableContinuation(DrawerOffsetAdjuster drawerOffsetAdjuster, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = drawerOffsetAdjuster;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.adjustOffset(null, 0.0f, this);
    }
}
