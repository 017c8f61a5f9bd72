package unnamed;

import java.nio.ShortBuffer;

/**
 * Contract for copying length shorts between positions of two ShortBuffers, plus two shared
 * constants.
 */
public interface ShortBufferCopier {
    void copy(ShortBuffer a, int aPosition, ShortBuffer b, int bPosition, int length);
    oi3 DEFAULT_TRANSFORM = new oi3(7);
    hsa FALLBACK_TRANSFORM = new hsa(0);
}
