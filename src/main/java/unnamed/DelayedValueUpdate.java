/*
 * Applies a float to an op7 target, or queues a copy of itself on the target when the value cannot
 * be applied yet. Types 0 and 1 pass the value to PathMath.lerp with the animation's l and m as
 * the bounds. Type 0 sends the result to the Y callback's j together with its t0. Type 1 passes
 * the result to r() as an int. Any other type hands the raw value straight to t().
 */
package unnamed;

public final class DelayedValueUpdate implements PendingUpdate {
    public final int type;
    public final op7 target;
    public final float value;

    @Override
    public void run() {
        switch (type) {
            case 0: {
                int easingType = 0;
                op7 dialogContext = target;
                float progressValue = value;
                zo7 animation = dialogContext.X;
                float start;
                if (animation == null) {
                    // When X is null, a new update with the same target, value and type is added
                    // to p0 instead of being dropped.
                    DelayedValueUpdate action = new DelayedValueUpdate(dialogContext, progressValue, easingType);
                    dialogContext.p0.add(action);
                } else {
                    yp7 callback = dialogContext.Y;
                    start = animation.l;
                    float end = animation.m;
                    float value = PathMath.lerp(start, end, progressValue);
                    callback.j(callback.t0, value);
                }
                return;
            }
            case 1: {
                int easingType = 1;
                op7 dialogContext = target;
                float progressValue = value;
                zo7 animation = dialogContext.X;
                if (animation == null) {
                    DelayedValueUpdate action = new DelayedValueUpdate(dialogContext, progressValue, easingType);
                    dialogContext.p0.add(action);
                } else {
                    float start = animation.l;
                    float end = animation.m;
                    float value = PathMath.lerp(start, end, progressValue);
                    // The int cast truncates toward zero, so 12.7 becomes 12 and -0.5 becomes 0.
                    dialogContext.r((int) value);
                }
                return;
            }
            default: {
                op7 visibilityContext = target;
                float visibilityProgress = value;
                visibilityContext.t(visibilityProgress);
                return;
            }
        }
    }

    /**
     * The action type is the last argument but is stored first, in type.
     */
    public DelayedValueUpdate(op7 context, float value, int action) {
        this.type = action;
        this.target = context;
        this.value = value;
    }
}
