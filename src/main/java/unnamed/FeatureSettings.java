/*
 * Holds an immutable set of camera feature options and compares them by value. The constructor
 * rejects a null stabilization value or a null frame-rate range. equals and hashCode cover all ten
 * fields, and toString lists them in declaration order. The static a builds a copy that takes the
 * feature-combo query flag from its argument and uses a bit mask to pick the frame-rate range from
 * either the argument or the source.
 */
package unnamed;

import android.util.Range;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureSettings {
  public final int cameraMode;
  public final int requiredMaxBitDepth;
  public final boolean hasVideoCapture;
  public final and videoStabilization;

  public final boolean isUltraHdrOn;
  public final boolean isHighSpeedOn;
  public final boolean isFeatureComboInvocation;

  public final boolean requiresFeatureComboQuery;

  public final Range targetFpsRange;
  public final boolean isStrictFpsRequired;

  public FeatureSettings(
      int cameraMode,
      int requiredMaxBitDepth,
      boolean hasVideoCapture,
      and videoStabilization,
      boolean isUltraHdrOn,
      boolean isHighSpeedOn,
      boolean isFeatureComboInvocation,
      boolean requiresFeatureComboQuery,
      Range targetFpsRange,
      boolean isStrictFpsRequired) {
    // getClass on a null reference throws NullPointerException, so these two lines are the null
    // checks for the two object fields.
    videoStabilization.getClass();
    targetFpsRange.getClass();

    this.cameraMode = cameraMode;
    this.requiredMaxBitDepth = requiredMaxBitDepth;
    this.hasVideoCapture = hasVideoCapture;
    this.videoStabilization = videoStabilization;
    this.isUltraHdrOn = isUltraHdrOn;
    this.isHighSpeedOn = isHighSpeedOn;
    this.isFeatureComboInvocation = isFeatureComboInvocation;
    this.requiresFeatureComboQuery = requiresFeatureComboQuery;
    this.targetFpsRange = targetFpsRange;
    this.isStrictFpsRequired = isStrictFpsRequired;
  }

  /** Copies the settings; bit 0x100 of the mask keeps the current target FPS range. */
  public static FeatureSettings a(
      FeatureSettings setting,
      boolean requiresFeatureComboQuery,
      Range targetFrameRate,
      int i) {
    // Every field except the query flag and the range is copied from setting unchanged.
    int campertMode = setting.cameraMode;
    int requiredMaxBitDepth = setting.requiredMaxBitDepth;
    boolean hasVideoCapture = setting.hasVideoCapture;
    and videoStabilization = setting.videoStabilization;
    boolean isUltraHdrOn = setting.isUltraHdrOn;
    boolean isHighSpeedOn = setting.isHighSpeedOn;
    boolean isFeatureComboInvocation = setting.isFeatureComboInvocation;
    // Only bit 256 of i matters: with i = 256 or 257 the copy keeps setting.targetFpsRange, and
    // with i = 0 it uses targetFrameRate, which then must not be null.
    Range resolvedTargetFrameRate =
        (i & 256) != 0 ? setting.targetFpsRange : targetFrameRate;

    boolean isStrictFpsRequired = setting.isStrictFpsRequired;

    videoStabilization.getClass();
    // The chosen range is null-checked here and again in the constructor.
    resolvedTargetFrameRate.getClass();

    return new FeatureSettings(
        campertMode,
        requiredMaxBitDepth,
        hasVideoCapture,
        videoStabilization,
        isUltraHdrOn,
        isHighSpeedOn,
        isFeatureComboInvocation,
        requiresFeatureComboQuery,
        resolvedTargetFrameRate,
        isStrictFpsRequired);
  }

  public final boolean equals(Object anyOther) {
    if (this == anyOther) {
      return true;
    }
    if (!(anyOther instanceof FeatureSettings)) {
      return false;
    }
    FeatureSettings otherSettings = (FeatureSettings) anyOther;

    // videoStabilization is compared by reference, while the range goes through areEqual, which
    // also treats two nulls as equal.
    return this.cameraMode == otherSettings.cameraMode
        && this.requiredMaxBitDepth == otherSettings.requiredMaxBitDepth
        && this.hasVideoCapture == otherSettings.hasVideoCapture
        && this.videoStabilization == otherSettings.videoStabilization
        && this.isUltraHdrOn == otherSettings.isUltraHdrOn
        && this.isHighSpeedOn == otherSettings.isHighSpeedOn
        && this.isFeatureComboInvocation == otherSettings.isFeatureComboInvocation
        && this.requiresFeatureComboQuery == otherSettings.requiresFeatureComboQuery
        && Intrinsics.areEqual(this.targetFpsRange, otherSettings.targetFpsRange)
        && this.isStrictFpsRequired == otherSettings.isStrictFpsRequired;
  }

  public final int hashCode() {
    int i;
    // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    int c = 1231;
    int tmp = this.cameraMode;
    // Fields fold in with a multiplier of 31: cameraMode 1 and bit depth 8 give (1*31+8)*31 = 1209
    // before the first flag is added.
    int res = (tmp * 31 + this.requiredMaxBitDepth) * 31;
    if (this.hasVideoCapture) {
      i = 1231;
    } else {
      i = 1237;
    }
    int res1 = ((this.videoStabilization.hashCode() + (res + i) * 31) * 31);
    if (this.isUltraHdrOn) {
      i = 1231;
    } else {
      i = 1237;
    }
    int res2 = ((res1 + i) * 31);
    if (this.isHighSpeedOn) {
      i = 1231;
    } else {
      i = 1237;
    }
    int res3 = ((res2 + i) * 31);
    int i2, i3;
    if (this.isFeatureComboInvocation) {
      i2 = 1231;
    } else {
      i2 = 1237;
    }
    if (this.requiresFeatureComboQuery) {
      i3 = 1231;
    } else {
      i3 = 1237;
    }
    // The two combo flags fold in within one expression, in the same 31-multiplier order as the
    // other fields.
    int res4 = (res3 + i2) * 31 + i3;
    res4 = res4 * 31 + this.targetFpsRange.hashCode();
    if (this.isStrictFpsRequired) {
      c = 1231;
    } else {
      c = 1237;
    }
    return res4 * 31 + c;
  }

  public final String toString() {
    return "FeatureSettings(cameraMode="
        + this.cameraMode
        + ", requiredMaxBitDepth="
        + this.requiredMaxBitDepth
        + ", hasVideoCapture="
        + this.hasVideoCapture
        + ", videoStabilization="
        + this.videoStabilization
        + ", isUltraHdrOn="
        + this.isUltraHdrOn
        + ", isHighSpeedOn="
        + this.isHighSpeedOn
        + ", isFeatureComboInvocation="
        + this.isFeatureComboInvocation
        + ", requiresFeatureComboQuery="
        + this.requiresFeatureComboQuery
        + ", targetFpsRange="
        + this.targetFpsRange
        + ", isStrictFpsRequired="
        + this.isStrictFpsRequired
        + ")";
  }
}
