/*
 * Forwards run to its target: mode 0 calls runPrimary, and any other mode, such as 1 or -1, calls
 * runSecondary.
 */
package unnamed;

public final class SwitchRunnable2 implements PeerAction {
    public final int mode;
    public final ActionTarget target;

    public SwitchRunnable2(ActionTarget peer, int i) {
        this.mode = i;
        this.target = peer;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ActionTarget peer = this.target;
        switch (mode) {
            case 0:
                peer.runPrimary();
                return;
            default:
                peer.runSecondary();
                return;
        }
    }
}
