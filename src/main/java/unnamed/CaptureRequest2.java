/*
 * Immutable value holding a list of capture configs, a capture mode, a flash type and an
 * ErrorSink, with equality and hashing over all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class CaptureRequest2 {
    public final ArrayList captureConfigs;
    public final int captureMode;
    public final int flashType;
    public final ErrorSink result;

    public CaptureRequest2(ArrayList captureConfigs, int captureMode, int flashType, ErrorSink result) {
        this.captureConfigs = captureConfigs;
        this.captureMode = captureMode;
        this.flashType = flashType;
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CaptureRequest2)) {
            return false;
        } else {
            CaptureRequest2 that = (CaptureRequest2) other;
            if (!captureConfigs.equals(that.captureConfigs)) {
                return false;
            } else if (captureMode != that.captureMode) {
                return false;
            }
            else if (flashType != that.flashType) {
                return false;
            }
            // The sink is compared by identity, not equals, so two requests match only when they
            // share one sink object; hashCode stays consistent because identical objects hash
            // alike.
            return this.result == that.result;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31; a null captureConfigs or result throws
        // NullPointerException here.
        int temp = captureConfigs.hashCode() * 31 + captureMode;
        temp = temp * 31 + flashType;

        return temp * 31 + result.hashCode();
    }

    @Override
    public final String toString() {
        return "CaptureRequest(captureConfigs=" + captureConfigs + ", captureMode=" + captureMode + ", flashType=" + flashType + ", result=" + result + ")";
    }
}
