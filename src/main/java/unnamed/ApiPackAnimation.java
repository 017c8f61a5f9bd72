/*
 * Holds an animation's frame list and four timing integers, built from a bitmask that records
 * which fields were present in the input. Frames are required; each missing integer takes a fixed
 * default. The serializer table, equals, hashCode and toString all cover the same five fields in
 * the same order.
 */
package unnamed;

@ComponentBinding
public final class ApiPackAnimation {

    public static final ApiPackAnimationCompanion Companion = new ApiPackAnimationCompanion();
    /**
     * One slot per field in declaration order; only the frames slot has a lazily created
     * serializer, and the four int slots are null.
     */
    public static final LazyValue[] childSerializers;
    public final ItemList frames;
    public final int frameDurationMillis;
    public final int repeat;
    public final int interval;
    public final int leeway;

    static {
        SerializerLambda framesSerializer = new SerializerLambda(29);
        childSerializers = new LazyValue[]{LazyFactory.lazy(LazyMode.PUBLICATION, framesSerializer), null, null, null, null};
    }

    public ApiPackAnimation(int seenMask, ItemList frames, int frameDurationMillis, int repeat, int interval, int leeway) {
        // Bit 1 marks frames. If it is absent, throwMissingField reports it against the
        // serializer's descriptor, and throw null ends the constructor if that call returns.
        if (1 != (seenMask & 1)) {
            SerializationUtils.throwMissingField(seenMask, 1, ApiPackAnimationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.frames = frames;
        // Bits 2, 4, 8 and 16 mark the four ints. For example, seenMask 5 (bits 1 and 4) keeps the
        // given frames and repeat, while frameDurationMillis becomes 50 and interval and leeway
        // become 0.
        if ((seenMask & 2) == 0) {
            this.frameDurationMillis = 50;
        } else {
            this.frameDurationMillis = frameDurationMillis;
        }
        if ((seenMask & 4) == 0) {
            this.repeat = 1;
        } else {
            this.repeat = repeat;
        }
        if ((seenMask & 8) == 0) {
            this.interval = 0;
        } else {
            this.interval = interval;
        }
        if ((seenMask & 16) == 0) {
            this.leeway = 0;
        } else {
            this.leeway = leeway;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiPackAnimation)) {
            return false;
        }
        ApiPackAnimation that = (ApiPackAnimation) other;
        // equalsSafe is used for frames, and the ints are compared by value, so two instances with
        // equal frames and the same timings are equal.
        return ErrorHandler.equalsSafe(this.frames, that.frames)
            && frameDurationMillis == that.frameDurationMillis
            && repeat == that.repeat
            && interval == that.interval
            && leeway == that.leeway;
    }

    public final int hashCode() {
        // Frames is always set once construction succeeds, so hashCode can call it directly. Each
        // int is then folded in with a multiplier of 31, in field order.
        int result = frames.hashCode();
        result = result * 31 + frameDurationMillis;
        result = result * 31 + repeat;
        result = result * 31 + interval;
        return result * 31 + leeway;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ApiPackAnimation(frames=");
        builder.append(this.frames);
        builder.append(", frameDurationMillis=");
        builder.append(this.frameDurationMillis);
        builder.append(", repeat=");
        // The labels and values for repeat, interval and leeway are appended by helper calls, and
        // the closing parenthesis follows leeway.
        AnchorTypes.appendWithLabels(builder, this.repeat, ", interval=", this.interval, ", leeway=");
        return ItemHelpers.appendIntAndString(builder, this.leeway, ")");
    }
}
