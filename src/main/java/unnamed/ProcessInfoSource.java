/*
 * Immutable value class over four process fields. equals, hashCode and toString each use all four.
 */
package unnamed;

/**
 * Name, pid, importance and default flag of an app process.
 */
public final class ProcessInfoSource extends ProcessInfoBase {

  public final boolean defaultProcess;

  public final String processName;

  public final int pid;

  public final int importance;

  public ProcessInfoSource(int pid, int importance, String processName, boolean defaultProcess) {
    this.processName = processName;
    this.pid = pid;
    this.importance = importance;
    this.defaultProcess = defaultProcess;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProcessInfoBase)) {
      return false;
    }
    // After the ProcessInfoBase check, the object is read as a ProcessInfoSource to reach its
    // fields.
    ProcessInfoSource other = (ProcessInfoSource) (ProcessInfoBase) o;
    String otherName = other.processName;
    // Calls equals on processName, so a null name here would throw.
    if (this.processName.equals(otherName) && this.pid == other.pid && this.importance == other.importance && this.defaultProcess == other.defaultProcess) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is xored in and multiplied by 1000003 in turn. 1231 and 1237 are the hashes
    // Boolean gives for true and false. Swapping the field order changes the result.
    return ((((((this.processName.hashCode() ^ 1000003) * 1000003) ^ this.pid) * 1000003) ^ this.importance) * 1000003) ^ (this.defaultProcess ? 1231 : 1237);
  }

  public final String toString() {
    return "ProcessDetails{processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", defaultProcess=" + this.defaultProcess + "}";
  }
}
