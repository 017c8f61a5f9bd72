/*
 * Immutable record of one process exit: pid, process name, reason code, importance, pss and rss
 * sizes, timestamp, an optional trace file and an optional build-id mapping list. Every field is
 * set once in the constructor. equals, hashCode and toString all read the same nine fields in
 * declaration order, so two instances with equal fields compare equal and hash alike. Only
 * traceFile and buildIdMappingForArch may be null; processName is dereferenced in equals and
 * hashCode, so a null name throws NullPointerException there.
 */
package unnamed;

import java.util.List;

public final class ApplicationExitInfo extends ContentSource2 {
    public final int pid; // Process identifier
    public final String processName; // Process name
    public final int reasonCode;
    public final int importance;
    public final long pss;
    public final long rss;
    public final long timestamp;
    public final String traceFile;
    /**
     * Compared with List.equals, so two mappings match only when they hold equal elements in the
     * same order.
     */
    public final List buildIdMappingForArch;

    public ApplicationExitInfo(
        int pid,
        String processName,
        int reasonCode,
        int importance,
        long pss,
        long rss,
        long timestamp,
        String traceFile,
        List buildIdMappingForArch) {
      this.pid = pid;
      this.processName = processName;
      this.reasonCode = reasonCode;
      this.importance = importance;
      this.pss = pss;
      this.rss = rss;
      this.timestamp = timestamp;
      this.traceFile = traceFile;
      this.buildIdMappingForArch = buildIdMappingForArch;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentSource2) {
          ApplicationExitInfo that = (ApplicationExitInfo) (ContentSource2) o;
        // Primitives compare with ==; the three reference fields use equals, and the ternaries let
        // a null traceFile or mapping equal only another null.
        return (this.pid == that.pid)
            && (this.processName.equals(that.processName))
            && (this.reasonCode == that.reasonCode)
            && (this.importance == that.importance)
            && (this.pss == that.pss)
            && (this.rss == that.rss)
            && (this.timestamp == that.timestamp)
            && ((this.traceFile == null)
                ? (that.traceFile == null)
                : this.traceFile.equals(that.traceFile))
            && ((this.buildIdMappingForArch == null)
                ? (that.buildIdMappingForArch == null)
                : this.buildIdMappingForArch.equals(that.buildIdMappingForArch));
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Folds each field in the same order as equals: multiply the running value by 1000003, then
      // XOR in the field's hash, so equal instances always give equal codes.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= this.pid;
      h$ *= 1000003;
      h$ ^= this.processName.hashCode();
      h$ *= 1000003;
      h$ ^= this.reasonCode;
      h$ *= 1000003;
      h$ ^= this.importance;
      h$ *= 1000003;
      // A long is folded to an int by XOR-ing its high 32 bits into its low 32 bits; for pss
      // 0x1_00000002 that is 1 ^ 0x1_00000002 = 0x1_00000003, cast to 3.
      h$ ^= (int) ((this.pss >>> 32) ^ this.pss);
      h$ *= 1000003;
      h$ ^= (int) ((this.rss >>> 32) ^ this.rss);
      h$ *= 1000003;
      h$ ^= (int) ((this.timestamp >>> 32) ^ this.timestamp);
      h$ *= 1000003;
      // Null nullable fields contribute 0, matching equals, where two nulls count as equal.
      h$ ^= (this.traceFile == null) ? 0 : this.traceFile.hashCode();
      h$ *= 1000003;
      h$ ^= (this.buildIdMappingForArch == null) ? 0 : this.buildIdMappingForArch.hashCode();
      return h$;
    }

    @Override
    public final String toString() {
      // Prints every field in declaration order; a null traceFile or mapping shows as "null".
      return "ApplicationExitInfo{"
          + "pid="
          + pid
          + ", "
          + "processName="
          + processName
          + ", "
          + "reasonCode="
          + reasonCode
          + ", "
          + "importance="
          + importance
          + ", "
          + "pss="
          + pss
          + ", "
          + "rss="
          + rss
          + ", "
          + "timestamp="
          + timestamp
          + ", "
          + "traceFile="
          + traceFile
          + ", "
          + "buildIdMappingForArch="
          + buildIdMappingForArch
          + "}";
    }
  }
