/*
 * Value class for one logged event, with nine fields set once in the constructor and equals,
 * hashCode and toString defined over all of them. Nullable object fields compare and hash as equal
 * when both are null. The sourceExtension byte array is compared and hashed by content, which
 * keeps hashCode consistent with equals.
 */
package unnamed;

import java.util.Arrays;

public final class LogEventData extends LogEventBase {
  public final long eventTimeMs;

  public final Integer eventCode;

  public final ComplianceData complianceData;

  public final long eventUptimeMs;

  public final byte[] sourceExtension;

  public final String sourceExtensionJsonProto3;

  public final long timezoneOffsetSeconds;

  public final NetworkConnectionInfo networkConnectionInfo;

  public final ExperimentIds experimentIds;

  public LogEventData(
      long eventTimeMs,
      Integer eventCode,
      ComplianceDataImpl complianceData,
      long eventUptimeMs,
      byte[] sourceExtension,
      String sourceExtensionJsonProto3,
      long timezoneOffsetSeconds,
      NetworkConnectionInfoImpl networkConnectionInfo,
      ExperimentIdsImpl experimentIds) {
    this.eventTimeMs = eventTimeMs;
    this.eventCode = eventCode;
    this.complianceData = complianceData;
    this.eventUptimeMs = eventUptimeMs;
    this.sourceExtension = sourceExtension;
    this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
    this.timezoneOffsetSeconds = timezoneOffsetSeconds;
    this.networkConnectionInfo = networkConnectionInfo;
    this.experimentIds = experimentIds;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LogEventBase is accepted here and then cast to LogEventData, so the comparison below
    // reads that object's fields directly.
    if (o instanceof LogEventBase) {
      LogEventBase base = (LogEventBase) o;
      LogEventData that = (LogEventData) base;
      // Fields are compared in declaration order with short-circuit &&. Longs are compared by
      // value, and sourceExtension uses Arrays.equals, so two arrays holding the same bytes match.
      // The remaining fields use equals after a null check.
      return (this.eventTimeMs == that.eventTimeMs)
          && ((this.eventCode == null)
        ? (that.eventCode == null)
        : this.eventCode.equals(that.eventCode))
          && ((this.complianceData == null)
        ? (that.complianceData == null)
        : this.complianceData.equals(that.complianceData))
          && (this.eventUptimeMs == that.eventUptimeMs)
          && Arrays.equals(this.sourceExtension,
        (base instanceof LogEventData)
          ? ((LogEventData) base).sourceExtension
          : that.sourceExtension)
          && ((this.sourceExtensionJsonProto3 == null)
        ? (that.sourceExtensionJsonProto3 == null)
        : this.sourceExtensionJsonProto3.equals(that.sourceExtensionJsonProto3))
          && (this.timezoneOffsetSeconds == that.timezoneOffsetSeconds)
          && ((this.networkConnectionInfo == null)
        ? (that.networkConnectionInfo == null)
        : this.networkConnectionInfo.equals(that.networkConnectionInfo))
          && ((this.experimentIds == null)
        ? (that.experimentIds == null)
        : this.experimentIds.equals(that.experimentIds));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ fieldHash, in the same order as equals, and
    // nulls contribute 0.
    int h = 1;
    h *= 1000003;
    // A long is folded into an int by xoring its high and low halves: 0x1_0000_0002 gives 1 ^
    // 0x1_0000_0002 = 0x1_0000_0003, which casts to 3.
    h ^= (int) ((eventTimeMs >>> 32) ^ eventTimeMs);
    h *= 1000003;
    h ^= ((eventCode == null) ? 0 : eventCode.hashCode());
    h *= 1000003;
    h ^= ((complianceData == null) ? 0 : complianceData.hashCode());
    h *= 1000003;
    h ^= (int) ((eventUptimeMs >>> 32) ^ eventUptimeMs);
    h *= 1000003;
    // Arrays.hashCode hashes the array by content and returns 0 for a null array.
    h ^= Arrays.hashCode(sourceExtension);
    h *= 1000003;
    h ^= ((sourceExtensionJsonProto3 == null)
        ? 0
        : sourceExtensionJsonProto3.hashCode());
    h *= 1000003;
    h ^= (int) ((timezoneOffsetSeconds >>> 32) ^ timezoneOffsetSeconds);
    h *= 1000003;
    h ^= ((networkConnectionInfo == null)
        ? 0
        : networkConnectionInfo.hashCode());
    h *= 1000003;
    h ^= ((experimentIds == null) ? 0 : experimentIds.hashCode());
    return h;
  }

  @Override
  public final String toString() {
    // The array is printed through Arrays.toString so that its bytes appear instead of an identity
    // string.
    return "LogEvent{"
        + "eventTimeMs=" + eventTimeMs
        + ", eventCode=" + eventCode
        + ", complianceData=" + complianceData
        + ", eventUptimeMs=" + eventUptimeMs
        + ", sourceExtension=" + Arrays.toString(sourceExtension)
        + ", sourceExtensionJsonProto3=" + sourceExtensionJsonProto3
        + ", timezoneOffsetSeconds=" + timezoneOffsetSeconds
        + ", networkConnectionInfo=" + networkConnectionInfo
        + ", experimentIds=" + experimentIds
        + "}";
  }
}
