/*
 * Sets the shared AtomicBoolean to true when run; both switch branches do the same, so mode has no
 * effect on the outcome.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SetTrueRunnable implements Runnable {

    public final int mode;
    public final AtomicBoolean ab;

    public SetTrueRunnable(AtomicBoolean ab, int i) {
        this.mode = i;
        this.ab = ab;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                this.ab.set(true);
                return;
            default:
                this.ab.set(true);
                return;
        }
    }
}
