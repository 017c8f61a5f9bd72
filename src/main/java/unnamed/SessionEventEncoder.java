/*
 * Writes a status object into a Firebase ObjectEncoderContext under fixed field names, through the
 * shared INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Writes a DataCollectionStatus as three fields: performance, crashlytics and sessionSamplingRate, the
 * last one as a double.
 */
public final class SessionEventEncoder implements ModuleInitializer {
   public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
   /**
    * Each descriptor is built once and reused on every encode call, and its name is the key
    * written to the output.
    */
   public static final FieldDescriptor PERFORMANCE = FieldDescriptor.of("performance");
   public static final FieldDescriptor CRASHLYTICS = FieldDescriptor.of("crashlytics");
   public static final FieldDescriptor SESSION_SAMPLING_RATE = FieldDescriptor.of("sessionSamplingRate");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Either cast throws ClassCastException if handed anything other than a DataCollectionStatus
      // and an ObjectEncoderContext.
      DataCollectionStatus status = (DataCollectionStatus) value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      encoderContext.add(PERFORMANCE, status.performance);
      encoderContext.add(CRASHLYTICS, status.crashlytics);
      encoderContext.add(SESSION_SAMPLING_RATE, status.sessionSamplingRate);
   }
}
