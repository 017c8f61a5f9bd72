/*
 * Provides a serializable random source that holds no state of its own; every method except
 * nextNotSupported forwards to RandomBase.DEFAULT.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableRandom extends RandomBase implements Serializable {
    @Override
    public int nextBits(int bitCount) {
        return RandomBase.DEFAULT.nextBits(bitCount);
    }

    @Override
    public int nextInt() {
        return RandomBase.DEFAULT.nextInt();
    }

    @Override
    public int nextIntBelow(int endExclusive) {
        return RandomBase.DEFAULT.nextIntBelow(endExclusive);
    }

    @Override
    public int nextIntRange(int from, int until) {
        return RandomBase.DEFAULT.nextIntRange(
            from,
            until);
    }

    @Override
    public long nextLong() {
        return RandomBase.DEFAULT.nextLong();
    }

    @Override
    public long nextLongUnsigned() {
        return RandomBase.DEFAULT.nextLongUnsigned();
    }

    @Override
    public long nextNotSupported() {
        // Throwing null raises a NullPointerException, so every call to this method fails.
        throw null;
    }
}
