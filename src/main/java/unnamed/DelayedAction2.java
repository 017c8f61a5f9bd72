/*
 * A Runnable that defers one of two ToolbarHost actions, chosen by mode: 0 refreshes the options
 * menu, and any other value runs ToolbarHost.handleDelayedAction on the target.
 */
package unnamed;

public final class DelayedAction2 implements Runnable {
    public final int mode;
    public final ToolbarHost target;

    /**
     * The parameter order (target, mode) differs from the field order, so callers pass the host
     * first.
     */
    public DelayedAction2(ToolbarHost target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int caseIndex = mode;
        ToolbarHost toolbar = target;
        switch (caseIndex) {
            case 0:
                toolbar.invalidateOptionsMenu();
                return;
            default:
                ToolbarHost.handleDelayedAction(toolbar);
                return;
        }
    }
}
