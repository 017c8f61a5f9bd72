/*
 * Moves the camera-permission view model's step in response to state events, with kind choosing
 * which event counts. Kind 0 sets step 1 on ordinal 2, and kind 1 sets step 0 on ordinal 3. It
 * returns true only when it made that change; every other pairing returns false.
 */
package unnamed;

public final class StateEventListener extends StateEventHandler {
    public final int kind;
    public final CameraPermissionFragment fragment;

    public StateEventListener(int i, CameraPermissionFragment cameraPermissionFragment, boolean enabled) {
        super(enabled);
        this.kind = i;
        this.fragment = cameraPermissionFragment;
    }

    @Override
    public final boolean accept(StateEvent state) {
        boolean handled = false;
        CameraPermissionFragment cameraPermissionFragment = this.fragment;
        int i = this.kind;
        switch (state.ordinal()) {
            case 2:
                if (i == 0) {
                    cameraPermissionFragment.getViewModel().setStep(1);
                    return true;
                }
                break;
            case 3:
                if (i == 1) {
                    cameraPermissionFragment.getViewModel().setStep(0);
                    return true;
                }
                break;
        }
        return handled;
    }
}
