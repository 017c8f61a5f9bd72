/*
 * Immutable record of a configured capture session together with its processor and
 * capture-sequence processor. equals compares the session by value but the two processors by
 * identity, and hashCode combines all three fields.
 */
package unnamed;

public final class ConfiguredCameraCaptureSession {

  public final SessionHandle session;
  public final ProcessorRef processor;
  public final SequenceProcessorRef captureSequenceProcessor;

  public ConfiguredCameraCaptureSession(
      SessionHandle session,
      ProcessorRef processor,
      SequenceProcessorRef captureSequenceProcessor
  ) {
    this.session = session;
    this.processor = processor;
    this.captureSequenceProcessor = captureSequenceProcessor;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof ConfiguredCameraCaptureSession)) {
      return false;
    }

    ConfiguredCameraCaptureSession that = (ConfiguredCameraCaptureSession) other;

    // Because the processors are compared with ==, two records are equal only when they share the
    // very same processor objects.
    if (!Objects3.equal(session, that.session)) {
      return false;
    }

    if (processor != that.processor) {
      return false;
    }

    return captureSequenceProcessor == that.captureSequenceProcessor;
  }

  @Override
  public int hashCode() {
    // hashCode dereferences all three fields, so it requires them to be non-null, whereas equals
    // tolerates nulls.
    int result = session.hashCode();
    
    result = 31 * result + processor.hashCode();

    return 31 * result + captureSequenceProcessor.hashCode();
  }

  @Override
  public String toString() {
    return (
        "ConfiguredCameraCaptureSession("
            + "session=" + session
            + ", processor=" + processor
            + ", captureSequenceProcessor=" + captureSequenceProcessor
            + ")"
    );
  }
}
