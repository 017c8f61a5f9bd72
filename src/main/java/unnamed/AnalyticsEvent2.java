/*
 * Carries one analytics record as thirteen final fields that only the constructor sets: time,
 * session and device ids, message kind, platform and app versions, screen size, locale, event
 * type, user agent and referrer. defaultBuilder returns a MessageBuilder preset with neutral
 * values, so a caller sets only the fields it has.
 */
package unnamed;

public final class AnalyticsEvent2 {
   public final long timestamp;
   public final String sessionId;
   public final String deviceId;
   public final MessageKind type;
   public final OsType os;
   public final String osVersion;
   public final String appVersion;
   public final int screenWidth;
   public final int screenHeight;
   public final String locale;
   public final EventType eventType;
   public final String userAgent;
   public final String referrer;

   public AnalyticsEvent2(long timestamp, String sessionId, String deviceId, MessageKind type, OsType os, String osVersion, String appVersion, int screenWidth, int screenHeight, String locale, EventType eventType, String userAgent, String referrer) {
      this.timestamp = timestamp;
      this.sessionId = sessionId;
      this.deviceId = deviceId;
      this.type = type;
      this.os = os;
      this.osVersion = osVersion;
      this.appVersion = appVersion;
      this.screenWidth = screenWidth;
      this.screenHeight = screenHeight;
      this.locale = locale;
      this.eventType = eventType;
      this.userAgent = userAgent;
      this.referrer = referrer;
   }

   /**
    * Strings start empty, numbers start at zero and each enum starts at its UNKNOWN constant, so
    * no field of the returned builder is null.
    */
   public static MessageBuilder defaultBuilder() {
      MessageBuilder builder = new MessageBuilder();
      builder.timestamp = 0L;
      builder.sessionId = "";
      builder.deviceId = "";
      builder.type = MessageKind.UNKNOWN;
      builder.os = OsType.UNKNOWN_OS;
      builder.osVersion = "";
      builder.appVersion = "";
      builder.screenWidth = 0;
      builder.screenHeight = 0;
      builder.locale = "";
      builder.eventType = EventType.UNKNOWN_EVENT;
      builder.userAgent = "";
      builder.referrer = "";
      return builder;
   }
}
