package unnamed;

import androidx.camera.view.RotationProvider;

/**
 * A listener of display rotation changes; joined to CameraX's {@link RotationProvider.Listener}.
 */
public interface RotationCallback extends RotationProvider.Listener {
}
