/*
 * Immutable value holding a camera's 3A settings: modes for auto-exposure, autofocus, auto white
 * balance and flash, a region list for each of the three automatic modes, and three optional lock
 * flags. Any field may be null, and equals, hashCode and toString treat null as an ordinary value.
 * Two states are equal only when all ten fields match.
 */
package unnamed;

import java.util.List;

public final class Camera3AState {
    public final SurfaceConfig aeMode;
    public final AfMode afMode;
    public final AwbMode awbMode;
    public final FlashMode flashMode;
    public final List aeRegions;
    public final List afRegions;
    public final List awbRegions;
    public final Boolean aeLock;
    public final Boolean afLock;
    public final Boolean awbLock;

    public Camera3AState(SurfaceConfig aeMode, AfMode afMode, AwbMode awbMode, FlashMode flashMode, List aeRegions, List afRegions, List awbRegions, Boolean aeLock, Boolean afLock, Boolean awbLock) {
        this.aeMode = aeMode;
        this.afMode = afMode;
        this.awbMode = awbMode;
        this.flashMode = flashMode;
        this.aeRegions = aeRegions;
        this.afRegions = afRegions;
        this.awbRegions = awbRegions;
        this.aeLock = aeLock;
        this.afLock = afLock;
        this.awbLock = awbLock;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Camera3AState)) {
            return false;
        }
        Camera3AState that = (Camera3AState) other;
        // Fields are compared in declaration order, and the comparison stops at the first
        // mismatch. Region lists compare by List equality, so they match only when their elements
        // are equal and in the same order.
        return Checks.areEqual(this.aeMode, that.aeMode) && Checks.areEqual(this.afMode, that.afMode) && Checks.areEqual(this.awbMode, that.awbMode) && Checks.areEqual(this.flashMode, that.flashMode) && Checks.areEqual(this.aeRegions, that.aeRegions) && Checks.areEqual(this.afRegions, that.afRegions) && Checks.areEqual(this.awbRegions, that.awbRegions) && Checks.areEqual(this.aeLock, that.aeLock) && Checks.areEqual(this.afLock, that.afLock) && Checks.areEqual(this.awbLock, that.awbLock);
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold. Each field's hash, or 0 for null, is added to the running
        // total, and the total is multiplied by 31, except after the last field. Each mode
        // contributes its int value field. For example, an aeMode value of 1 with every other
        // field null gives 31 to the ninth power, wrapped to 32 bits.
        int result = (this.aeMode == null ? 0 : this.aeMode.value) * 31;
        result = (result + (this.afMode == null ? 0 : this.afMode.value)) * 31;
        result = (result + (this.awbMode == null ? 0 : this.awbMode.value)) * 31;
        result = (result + (this.flashMode == null ? 0 : this.flashMode.value)) * 31;
        result = (result + (this.aeRegions == null ? 0 : this.aeRegions.hashCode())) * 31;
        result = (result + (this.afRegions == null ? 0 : this.afRegions.hashCode())) * 31;
        result = (result + (this.awbRegions == null ? 0 : this.awbRegions.hashCode())) * 31;
        result = (result + (this.aeLock == null ? 0 : this.aeLock.hashCode())) * 31;
        result = (result + (this.afLock == null ? 0 : this.afLock.hashCode())) * 31;
        return result + (this.awbLock != null ? this.awbLock.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output is labelled State3A, not with the class name.
        return "State3A(aeMode=" + this.aeMode + ", afMode=" + this.afMode + ", awbMode=" + this.awbMode + ", flashMode=" + this.flashMode + ", aeRegions=" + this.aeRegions + ", afRegions=" + this.afRegions + ", awbRegions=" + this.awbRegions + ", aeLock=" + this.aeLock + ", afLock=" + this.afLock + ", awbLock=" + this.awbLock + ")";
    }
}
