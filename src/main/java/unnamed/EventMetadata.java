/*
 * Value holder for a session id, a timestamp and a map of extra custom keys, compared and hashed
 * on all three.
 */
package unnamed;

import java.util.Map;

public final class EventMetadata {

  public final String sessionId;

  public final long timestamp;

  public final Map additionalCustomKeys;

  public EventMetadata(String sessionId, long timestamp, Map additionalCustomKeys) {
    // Rejects a null map with a NullPointerException at construction, since hashCode and toString
    // use it unchecked; sessionId gets no such check, though equals and hashCode call methods on
    // it.
    additionalCustomKeys.getClass();
    this.sessionId = sessionId;
    this.timestamp = timestamp;
    this.additionalCustomKeys = additionalCustomKeys;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      return other instanceof EventMetadata
          && sessionId.equals(((EventMetadata) other).sessionId)
          && timestamp == ((EventMetadata) other).timestamp
          && Objects3.areEqual(additionalCustomKeys, ((EventMetadata) other).additionalCustomKeys);
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int hc = sessionId.hashCode();
    hc = AnchorTypes.hashLong(timestamp) + hc * 31;

    hc = additionalCustomKeys.hashCode() + hc * 31;
    return hc;
  }

  @Override
  public final String toString() {
    return "EventMetadata(sessionId="
        + sessionId
        + ", timestamp="
        + timestamp
        + ", additionalCustomKeys="
        + additionalCustomKeys
        + ")";
  }
}
