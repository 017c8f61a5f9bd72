/*
 * Runs one of three actions on a target: action 0 sets its V0 flag, action 1 calls x(), and any
 * other value, unless b1 is set, calls J on C0 with the target; getClass throws
 * NullPointerException if C0 is null.
 */
package unnamed;

public final class TaskRunnable2 implements Runnable {
    public final int action;
    public final x5a target;

    public TaskRunnable2(x5a target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        x5a target = this.target;
        switch (action) {
            case 0:
                target.V0 = true;
                break;
            case 1:
                target.x();
                break;
            default:
                if (!target.b1) {
                    pfb callback = target.C0;
                    callback.getClass();
                    callback.J(target);
                    break;
                }
                break;
        }
    }
}
