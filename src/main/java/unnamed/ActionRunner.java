/*
 * Runs a stored Action as a Runnable; kinds 1 and 2 skip a null action, while kinds 0, 3 and any
 * other value call perform on it directly.
 */
package unnamed;

public final class ActionRunner implements Runnable {
    public final int kind;
    public final Action action;

    public ActionRunner(Action action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        // The two null-checked kinds are the same code, and so are kind 0 and the default branch
        // that kind 3 falls into.
        switch (this.kind) {
            case 0:
                action.perform();
                break;
            case 1:
                if (action != null) {
                    action.perform();
                }
                break;
            case 2:
                if (action != null) {
                    action.perform();
                }
                break;
            case 3:
            default:
                action.perform();
        }
    }
}
