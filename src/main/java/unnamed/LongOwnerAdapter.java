/*
 * Sample stream whose playback position is read from its owner's positionUs on each call rather
 * than stored here.
 */
package unnamed;

public final class LongOwnerAdapter extends SampleStreamBase {
    public final SampleOwner owner;

    public LongOwnerAdapter(SampleOwner sampleOwner, SampleStream4 sampleStream4) {
        super(sampleStream4);
        owner = sampleOwner;
    }

    @Override
    public final long getPositionUs() {
        return owner.positionUs;
    }
}
