package unnamed;

import java.io.IOException;

/**
 * Writes a CollectionStatus as three fields: performance, crashlytics and sessionSamplingRate, the
 * last one as a double.
 */
public final class SessionEventEncoder implements ModuleInitializer {
   public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
   public static final EncoderField PERFORMANCE = EncoderField.of("performance");
   public static final EncoderField CRASHLYTICS = EncoderField.of("crashlytics");
   public static final EncoderField SESSION_SAMPLING_RATE = EncoderField.of("sessionSamplingRate");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      CollectionStatus status = (CollectionStatus) value;
      EncoderContext encoderContext = (EncoderContext) context;
      encoderContext.add(PERFORMANCE, status.performance);
      encoderContext.add(CRASHLYTICS, status.crashlytics);
      encoderContext.addDouble(SESSION_SAMPLING_RATE, status.sessionSamplingRate);
   }
}
