/*
 * Carries one int value and, by kind, returns it from apply or hands it to a listener in accept.
 */
package unnamed;

public final class IntConsumerAdapter2 implements ValueFunction, ValueConsumer {
    public final int kind;
    public final int value;

    /**
     * Always kind 0; the playback state and position infos are not kept.
     */
    public IntConsumerAdapter2(PlaybackState playbackState, int i, PlaybackPositionInfo playbackPositionInfo, PlaybackPositionInfo playbackPositionInfo2) {
        this.kind = 0;
        this.value = i;
    }

    @Override
    public Object apply(Object obj) {
        // A non-Integer argument throws on the cast; otherwise apply always returns value.
        Integer num = (Integer) obj;
        return Integer.valueOf(this.value);
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        int i2 = this.value;
        switch (i) {
            case 0:
                PlaybackListener listener = (PlaybackListener) obj;
                listener.getClass();
                PlaybackMetricsListener metricsListener = (PlaybackMetricsListener) listener;
                // A value of 1 also sets seeking; every value is stored as discontinuityReason.
                if (i2 == 1) {
                    metricsListener.seeking = true;
                }
                metricsListener.discontinuityReason = i2;
                return;
            case 1:
                ((PlayerEventListener) obj).onStateChanged(i2);
                return;
            default:
                ((PlayerEventListener) obj).onModeChanged(i2);
                return;
        }
    }

    /**
     * The first argument is the value and the second is the kind.
     */
    public IntConsumerAdapter2(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }
}
