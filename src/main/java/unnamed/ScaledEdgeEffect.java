package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * Keeps a density read once from the context at construction. It also keeps a pullDistance that
 * every pull, release or absorb resets to 0 before calling the platform effect.
 */
public final class ScaledEdgeEffect extends EdgeEffect {
    public final float density;
    public float pullDistance;

    /**
     * Constructs an EdgeEffect for the provided Context
     *
     * @param context Context used to provide theming and resource information for the EdgeEffect
     */
    public ScaledEdgeEffect(Context context) {
        super(context);

        density = MathUtil.densityInfo(context).density * 1;
    }

    @Override
    public void onAbsorb(int velocity) {
        pullDistance = 0;
        super.onAbsorb(velocity);
        return;
    }

    @Override
    public void onPull(float deltaDistance, float displacement) {
        pullDistance = 0;
        super.onPull(deltaDistance, displacement);
        return;
    }

    @Override
    public void onRelease() {
        pullDistance = 0;
        super.onRelease();
        return;
    }

    @Override
    public void onPull(float deltaDistance) {
        pullDistance = 0;
        super.onPull(deltaDistance);
        return;
    }
}
