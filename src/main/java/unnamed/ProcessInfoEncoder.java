/*
 * Stateless encoder, shared through INSTANCE, that writes a ProcessDetails into a Firebase
 * ObjectEncoderContext. The four fields go out under the FieldDescriptor names declared here:
 * processName, pid, importance and defaultProcess. The fields are added in that order. Both
 * arguments are cast without checks, so a value that is not a ProcessDetails, or a writer that is
 * not an ObjectEncoderContext, throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ProcessInfoEncoder implements ModuleInitializer {

    /// Singleton instance.
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();

    /// FieldDescriptor for ProcessDetails's `processName` field.
    public static final FieldDescriptor PROCESS_NAME = FieldDescriptor.of("processName");

    /// FieldDescriptor for ProcessDetails's `pid` field.
    public static final FieldDescriptor PID = FieldDescriptor.of("pid");

    /// FieldDescriptor for ProcessDetails's `importance` field.
    public static final FieldDescriptor IMPORTANCE = FieldDescriptor.of("importance");

    /// FieldDescriptor for ProcessDetails's `defaultProcess` field.
    public static final FieldDescriptor DEFAULT_PROCESS = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object value, Object writer) throws IOException {
      ProcessDetails persistedLog = (ProcessDetails) value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) writer;
      encoderContext.add(PROCESS_NAME, persistedLog.processName);
      encoderContext.add(PID, persistedLog.pid);
      encoderContext.add(IMPORTANCE, persistedLog.importance);
      // The isDefaultProcess flag is written under the name "defaultProcess", not under its field
      // name.
      encoderContext.add(DEFAULT_PROCESS, persistedLog.isDefaultProcess);
    }
  }
