package unnamed;

/**
 * IntentDeeplinks's asSegment and isMissing, set aside: this file stays out of the build.
 * IntentDeeplinks is R8's merge of many small classes' static helpers; no file calls these two
 * members (no caller under any name, Java or Kotlin), and they need more than small mends: they are
 * kotlinx.coroutines' SegmentOrClosed accessors (segment / isClosed), whose Segment class and CLOSED
 * marker the real library keeps internal (SegmentNode and CrashReporter.MISSING are missing here).
 * The lines are IntentDeeplinks' own, unchanged; they return with the code that calls them.
 */
final class IntentDeeplinksSetAside {
  private IntentDeeplinksSetAside() {
  }

  public static final SegmentNode asSegment(Object obj) {
    if (obj != CrashReporter.MISSING) {
      return (SegmentNode) obj;
    }
    // A missing segment is reported as a failure; null is returned only if that call comes back.
    Preconditions2.fail("Does not contain segment");
    return null;
  }

  public static final boolean isMissing(Object obj) {
    return obj == CrashReporter.MISSING;
  }
}
