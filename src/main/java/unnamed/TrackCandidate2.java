/*
 * Ranks a candidate track by two flags taken from its format and its score.
 */
package unnamed;

public final class TrackCandidate2 implements Comparable {

    public final boolean isDefault;
    public final boolean isSupported;

    public TrackCandidate2(int trackScore, androidx.media3.common.Format audioTrack) {
        // Bit 0 of the format's e field sets isDefault, while isSupported is derived from the
        // score.
        this.isDefault = (audioTrack.e & 1) != 0;
        this.isSupported = BarPath.isStopState(trackScore, false);
    }

    @Override
    public final int compareTo(Object other) {
        TrackCandidate2 that = (TrackCandidate2) other;
        OrderingChain chain = OrderingChain.START;
        // isSupported is compared first, and isDefault only breaks ties between candidates with
        // equal support.
        return chain.compareBooleans(this.isSupported, that.isSupported)
                .compareBooleans(this.isDefault, that.isDefault)
                .result();
    }
}
