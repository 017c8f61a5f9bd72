/*
 * Immutable pair of the executor and handler used for camera work, compared by value, with null
 * rejected for either field.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig {
    public final Executor cameraExecutor;
    public final Handler schedulerHandler;

    public CameraThreadConfig(Executor cameraExecutor, Handler schedulerHandler) {
        super();
        if(cameraExecutor == null) {
            ErrorLog.reportNull("Null cameraExecutor");
            // throw null makes the constructor fail even if reportNull returns.
            throw null;
        }

        this.cameraExecutor = cameraExecutor;
        if(schedulerHandler == null) {
            ErrorLog.reportNull("Null schedulerHandler");
            throw null;
        }

        this.schedulerHandler = schedulerHandler;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(other instanceof CameraThreadConfig) {
            CameraThreadConfig config = (CameraThreadConfig)other;
            // Equal only when both the executor and the handler are equal by their own equals.
            if(this.cameraExecutor.equals(config.cameraExecutor) && this.schedulerHandler.equals(config.schedulerHandler)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes in a fixed order. For an executor hash of 1000003 the XOR gives 0 and
        // the product 0, so the result is just the handler hash, e.g. 7.
        return (this.schedulerHandler.hashCode() ^ (this.cameraExecutor.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        return "CameraThreadConfig{cameraExecutor=" + this.cameraExecutor + ", schedulerHandler=" + this.schedulerHandler + '}';
    }
}
