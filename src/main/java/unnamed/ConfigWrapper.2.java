package unnamed;

/**
 * Log event builder built around the given message.
 */
public final class ConfigWrapper extends ShortLogEventBuilder {
   public ConfigWrapper(GeneratedMessageLite message) {
      super(message);
   }
}
