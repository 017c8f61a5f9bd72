package unnamed;

/**
 * Supplies the configuration used to set up CameraX.
 */
public interface CameraXConfigProvider {
    CameraXConfig getCameraXConfig();
}
