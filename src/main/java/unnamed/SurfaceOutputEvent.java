/*
 * A value wrapper for an event about one surface output. Equality is identity of the wrapped
 * provider, and the hash mixes that provider's hash with a fixed constant.
 */
package unnamed;

public final class SurfaceOutputEvent {
    public final SurfaceProvider surfaceOutput;

    public SurfaceOutputEvent(SurfaceProvider surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SurfaceOutputEvent)) {
            return false;
        }
        // Compares references, not equals(), so two distinct providers that are equal by value
        // give unequal events.
        return this.surfaceOutput == ((SurfaceOutputEvent) obj).surfaceOutput;
    }

    @Override
    public final int hashCode() {
        return this.surfaceOutput.hashCode() ^ 0xd5009d89;
    }

    @Override
    public final String toString() {
        Object obj = this.surfaceOutput;
        StringBuilder sb = new StringBuilder();
        // The event code is always printed as 0.
        sb.append("Event{eventCode=0, surfaceOutput=");
        sb.append(obj);
        sb.append("}");
        return sb.toString();
    }
}
