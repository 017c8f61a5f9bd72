package unnamed;

/**
 * Value type for one crash stack frame: program counter, symbol, optional file, offset and
 * importance. equals and hashCode cover all five fields, with file allowed to be null.
 */
public final class StackFrame extends CrashFrame {
    public final String file;
    public final int importance;
    public final long offset;
    public final long pc;
    public final String symbol;

    public StackFrame(int importance, long pc, long offset, String symbol, String file) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof CrashFrame) {
            StackFrame frame = (StackFrame) ((CrashFrame) other);
            // symbol must be non-null here, while a null file matches only another null file.
            if (this.pc == frame.pc && this.symbol.equals(frame.symbol) && (this.file != null ? this.file.equals(frame.file) : frame.file == null) && this.offset == frame.offset && this.importance == frame.importance) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.pc;
        // Each long is folded as j ^ (j >>> 32), as Long.hashCode does, and the fields are chained
        // with the 1000003 multiplier in the order pc, symbol, file, offset, importance; a null
        // file contributes 0.
        int hashCode = (this.symbol.hashCode() ^ ((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003)) * 1000003;
        String str = this.file;
        int hashCode2 = str == null ? 0 : str.hashCode();
        long j2 = this.offset;
        return this.importance ^ ((((hashCode ^ hashCode2) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003);
    }

    @Override
    public final String toString() {
        return CanvasHelpers.appendIntAndString(new StringBuilder("Frame{pc=").append(this.pc).append(", symbol=").append(this.symbol).append(", file=").append(this.file).append(", offset=").append(this.offset).append(", importance="), this.importance, "}");
    }
}
