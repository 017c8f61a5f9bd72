/*
 * Runs one of two actions on a stored ActionTarget when executed. The selector is fixed at
 * construction: 0 disables the target, and any other value resets it.
 */
package unnamed;

public final class ActionRunner6 implements Runnable {
    public final int selector;
    public final ActionTarget target;

    public ActionRunner6(ActionTarget listener, int i) {
        selector = i;
        target = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = selector;
        ActionTarget actionTarget = target;
        switch (i) {
            case 0:
                actionTarget.setEnabled(false);
                return;
            default:
                actionTarget.reset();
                return;
        }
    }
}
