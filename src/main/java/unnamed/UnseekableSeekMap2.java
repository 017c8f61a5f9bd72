/*
 * Stream stub that is never ready, always ended, has no position, and answers every seek with one
 * point at the requested position and offset 0.
 */
package unnamed;

public final class UnseekableSeekMap2 implements SampleStream4 {
    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final SeekPointPair seek(long position) {
        SeekPoint seekPoint = new SeekPoint(position, 0L);
        return new SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public final long getPositionUs() {
        return -9223372036854775807L;
    }

    @Override
    public final boolean isEnded() {
        return true;
    }
}
