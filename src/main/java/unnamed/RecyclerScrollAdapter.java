/*
 * Lets a RecyclerView act as a FlingTarget, choosing one velocity or distance slot by which of
 * recyclerView.A0.e() or A0.d() is true. e() is checked first, so it wins when both hold.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollAdapter implements FlingTarget
{
    public final RecyclerView recyclerView;
    
    public RecyclerScrollAdapter(final RecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }
    
    /**
     * Returns l1 negated when e() holds, otherwise k1 negated when d() holds, otherwise 0.
     */
    @Override
    public float getFlingDistance() {
        final RecyclerView recyclerView = this.recyclerView;
        float distance;
        if (recyclerView.A0.e()) {
            distance = recyclerView.l1;
        }
        else {
            if (!recyclerView.A0.d()) {
                return 0.0F;
            }
            distance = recyclerView.k1;
        }
        return -distance;
    }
    
    /**
     * The velocity is truncated to int, so a magnitude below 1 becomes 0. When both slots are 0,
     * false is returned without calling r0. Otherwise r0 runs first, and J's result for the pair,
     * 0 and Integer.MAX_VALUE is returned.
     */
    @Override
    public boolean fling(final float velocity) {
        final RecyclerView recyclerView = this.recyclerView;
        int firstVelocity;
        int secondVelocity;
        if (recyclerView.A0.e()) {
            firstVelocity = 0;
            secondVelocity = (int)velocity;
        }
        else if (recyclerView.A0.d()) {
            firstVelocity = (int)velocity;
            secondVelocity = 0;
        }
        else {
            firstVelocity = (secondVelocity = 0);
        }
        if (firstVelocity == 0) {
            if (secondVelocity == 0) {
                return false;
            }
        }
        recyclerView.r0();
        return recyclerView.J(firstVelocity, secondVelocity, 0, Integer.MAX_VALUE);
    }
    
    /**
     * The same r0 call that fling makes before J.
     */
    @Override
    public void stopScroll() {
        this.recyclerView.r0();
    }
}
