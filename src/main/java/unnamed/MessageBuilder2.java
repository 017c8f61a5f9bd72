/*
 * Builds an event from the subclass's builder, attaching timestamped event data when a session
 * exists.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class MessageBuilder2 {
  public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

  public final ParseQueryFileContext createEvent(long timestamp, String tags, boolean ordered) {
    EventBuilder builder = newBuilder();
    // Casts this to ParseQueryFileContext, so only that subclass may call this; any other throws
    // ClassCastException.
    SessionState session = ((ParseQueryFileContext) this).session;
    // Without a session the builder is built with no event.
    if (session != null) {
      EventDataBuilder eventDataBuilder = session.newEventData();
      eventDataBuilder.mTimestamp = timestamp;
      eventDataBuilder.flag = ordered;
      eventDataBuilder.mFlags |= 0x2;
      if (tags != null) {
        Joiner joiner = new Joiner();
        joiner.setSeparator(tags);
        eventDataBuilder.mTags = joiner.build();
      }
      builder.event = eventDataBuilder.build();
    }
    return builder.build();
  }

  public abstract EventBuilder newBuilder();
}
