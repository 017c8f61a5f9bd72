/*
 * Detector contract in which detect and isOperational may throw MlKitException, with release as
 * the third operation.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;

import java.util.ArrayList;

public interface MlKitDetector {
    ArrayList detect(DetectorInput image) throws MlKitException;

    boolean isOperational() throws MlKitException;

    void release();
}
