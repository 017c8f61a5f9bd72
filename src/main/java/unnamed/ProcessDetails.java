/*
 * Value record of a process: its name, pid, importance and whether it is the default process.
 * equals, hashCode and toString each cover all four fields.
 */
package unnamed;

public final class ProcessDetails {

    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(int pid, int importance, String processName, boolean isDefaultProcess) {
        super();
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return result;
        }

        if (!(other instanceof ProcessDetails)) {
            return false;
        }

        // processName is dereferenced here and in hashCode, so it must not be null.
        if (!this.processName.equals(((ProcessDetails) other).processName)) {
            return false;
        }

        if (this.pid != ((ProcessDetails) other).pid) {
            return false;
        }

        if (this.importance != ((ProcessDetails) other).importance) {
            return false;
        }

        if (this.isDefaultProcess != ((ProcessDetails) other).isDefaultProcess) {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        // Uses the usual multiply-by-31 chain, which wraps on int overflow. With a name hash h,
        // pid 2 and importance 100, partial is (h*31+2)*31+100 before the last step, which
        // multiplies it by 31 again and adds the boolean's hash.
        int partial = (this.processName.hashCode() * prime + this.pid) * prime + this.importance;
        return (partial * prime) + AnchorTypes.hashBoolean(this.isDefaultProcess);
    }

    @Override
    public String toString() {
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ")";
    }
}
