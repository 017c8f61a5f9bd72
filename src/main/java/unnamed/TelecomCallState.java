package unnamed;

import java.util.Objects;

/**
 * A call that has ended: how long it lasted, and the handle of what ended it (the reason given
 * when it was disposed, null when none was given).
 */
public class TelecomCallState extends CallState {
    public final Object elapsed;
    public final Object handle;

    public TelecomCallState(Object elapsed, Object handle) {
        this.elapsed = elapsed;
        this.handle = handle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && obj.getClass() == getClass()) {
            TelecomCallState other = (TelecomCallState) obj;
            return Objects.equals(this.elapsed, other.elapsed) && Objects.equals(this.handle, other.handle);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.elapsed, this.handle);
    }

    @Override
    public String toString() {
        return "Ended(elapsed=" + this.elapsed + ", handle=" + this.handle + ")";
    }
}
