/*
 * Value object pairing a start snapshot and a current snapshot, each with a time, a state, an
 * index and data, with a position and a total duration. equals and hashCode both cover all ten
 * fields, so two instances count as the same map key only when every field matches.
 */
package unnamed;

import java.util.Objects;

public final class EventTime {
    public final ResponseData startData;
    public final ResponseData currentData;
    public final int currentIndex;
    public final long currentTime;
    public final long position;
    public final long startTime;
    public final long totalDuration;
    public final StateSnapshot startState;
    public final int startIndex;
    public final StateSnapshot currentState;

    /**
     * Parameters come grouped as start then current, and each is assigned to its same-named field
     * without checks.
     */
    public EventTime(
            long startTime,
            StateSnapshot startState,
            int startIndex,
            ResponseData startData,
            long currentTime,
            StateSnapshot currentState,
            int currentIndex,
            ResponseData currentData,
            long position, long totalDuration) {
        this.startTime = startTime;
        this.startState = startState;
        this.startIndex = startIndex;
        this.startData = startData;
        this.currentIndex = currentIndex;
        this.currentData = currentData;
        this.currentTime = currentTime;
        this.position = position;
        this.totalDuration = totalDuration;
        this.currentState = currentState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null fails here before any field is read. Because the class is final, the exact-class
        // test accepts only other EventTime instances.
        if (obj == null || EventTime.class != obj.getClass()) {
            return false;
        }
        EventTime other = (EventTime) obj;
        // The primitive fields are compared first. startState is compared with a direct equals
        // call, so a null startState on this instance throws NullPointerException. The other three
        // object fields go through Objects.equals, where two nulls count as equal.
        return this.startTime == other.startTime
                && this.startIndex == other.startIndex
                && this.currentTime == other.currentTime
                && this.currentIndex == other.currentIndex
                && this.position == other.position
                && this.totalDuration == other.totalDuration
                && this.startState.equals(other.startState)
                && Objects.equals(this.startData, other.startData)
                && Objects.equals(this.currentState, other.currentState)
                && Objects.equals(this.currentData, other.currentData);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same ten fields as equals, boxed in constructor order, so equal instances
        // always hash alike. Objects.hash accepts null entries, so unlike equals a null startState
        // does not throw here.
        return Objects.hash(
                Long.valueOf(this.startTime),
                this.startState,
                Integer.valueOf(this.startIndex),
                this.startData,
                Long.valueOf(this.currentTime),
                this.currentState,
                Integer.valueOf(this.currentIndex),
                this.currentData,
                Long.valueOf(this.position),
                Long.valueOf(this.totalDuration));
    }
}
