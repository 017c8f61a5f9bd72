package unnamed;

import androidx.camera.camera2.pipe.core.Token;

/**
 * CameraPipe's resource token under the name the camera outcomes hold it by: the hold an
 * ActiveCamera gives out (acquireToken) that keeps the opened camera from closing until released.
 */
public interface CameraToken extends Token {
}
