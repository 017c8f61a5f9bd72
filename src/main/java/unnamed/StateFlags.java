/*
 * Records that onStart and onStop were each called at least once; neither flag is ever reset.
 */
package unnamed;

public final class StateFlags implements Observer2 {
    public boolean flagA;
    public boolean flagB;

    @Override
    public final void onStart() {
        this.flagA = true;
    }

    @Override
    public final void onStop() {
        this.flagB = true;
    }
}
