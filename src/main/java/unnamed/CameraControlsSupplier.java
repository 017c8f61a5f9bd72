package unnamed;

import com.garvivel.messenger.camera.CameraControlsFragment;

public final class CameraControlsSupplier extends AbstractProvider implements Dialog2 {
    public final int variant;
    public final CameraControlsFragment fragment;

    public CameraControlsSupplier(CameraControlsFragment cameraControlsFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = cameraControlsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        androidx.fragment.app.Fragment host = this.fragment;
        // Variant 0 returns i(), variant 1 returns f(), and any other value returns e(), all read
        // from the fragment's b0().
        switch (i) {
            case 0:
                return host.b0().i();
            case 1:
                return host.b0().f();
            default:
                return host.b0().e();
        }
    }
}
