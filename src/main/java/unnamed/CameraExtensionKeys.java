package unnamed;

import java.util.HashMap;

/** Metadata keys used by the camera pipeline. */
public abstract class CameraExtensionKeys {
  // Reading the registry first makes sure MetadataKey is initialized.
  static {
    // Static initializers run in textual order, so this read happens before the keys below are
    // created.
    HashMap registry = MetadataKey.registry;
  }

  // Extension mode key.
  public static final MetadataKey EXTENSION_MODE =
      MetadataKeys.create(ClassRefs.createKClass(Integer.class), "androidx.camera.camera2.pipe.extensionMode");

  // CaptureRequest.Tag object for CaptureRequest
  public static final MetadataKey CAPTURE_REQUEST_TAG =
      MetadataKeys.create(ClassRefs.createKClass(Object.class), "androidx.camera.camera2.pipe.captureRequestTag");

  // Indicator to ignore 3A's Required parameters
  public static final MetadataKey IGNORE_3A_REQUIRED_PARAMS =
      MetadataKeys.create(ClassRefs.createKClass(Boolean.class), "androidx.camera.camera2.pipe.ignore3ARequiredParameters");
}
