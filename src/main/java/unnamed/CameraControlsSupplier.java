package unnamed;

import com.garvivel.messenger.camera.CameraControlsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraControlsSupplier extends Lambda implements Function0 {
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
        // Variant 0 returns the view model store, variant 1 the creation extras, and any other value the factory, all read
        // from the fragment's activity.
        switch (i) {
            case 0:
                return host.requireActivity().getViewModelStore();
            case 1:
                return host.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return host.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
