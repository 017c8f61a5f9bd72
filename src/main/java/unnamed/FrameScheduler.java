/*
 * Tracks frame timing and geometry and forwards frames for rendering. submitFrame renders only
 * frames newer than the buffer's last one. updateState stores a new offset, delay, matrix and size
 * and reports whether anything changed.
 */
package unnamed;

public final class FrameScheduler {
    public final FrameQueue frameQueue = new FrameQueue();
    public long lastStamp = -1;
    public long offset = 0L;
    public long delay = 0L;
    public long packedSize;
    public float[] transform;
    public FrameBuffer2 target;

    public final void submitFrame(final FrameBuffer2 frameBuffer, final long pixelBufferAddress,
                                  final long pixelBufferSize, final float[] frameMatrix, final long timestamp) {
        // Comparing by subtraction keeps the order correct across overflow, and Long.MIN_VALUE
        // marks a buffer that has no frame yet. With lastTimestamp = 100, a frame at 100 is
        // dropped and a frame at 101 is rendered.
        if (timestamp - frameBuffer.lastTimestamp > 0 || frameBuffer.lastTimestamp == Long.MIN_VALUE) {
            frameBuffer.lastTimestamp = timestamp;
            frameBuffer.render(frameBuffer.sourceHandle, frameBuffer.targetHandle, pixelBufferAddress, pixelBufferSize, frameMatrix);
        }
    }

    public final boolean updateState(final long delayValue, final long offsetValue, final float[] frameMatrixValue,
                                     final int width, final int height) {
        boolean hasChanged = false;
        if (!PackedValue.equal(offsetValue, this.offset)) {
            this.offset = offsetValue;
            hasChanged = true;
        }
        if (!PackedValue.equal(delayValue, this.delay)) {
            this.delay = delayValue;
            hasChanged = true;
        }
        // A non-null matrix always counts as a change, since it replaces the old one without a
        // comparison of contents.
        if (frameMatrixValue != null) {
            this.transform = frameMatrixValue;
            hasChanged = true;
        }
        // width in the high 32 bits, height in the low 32 bits
        final long newPackedSize = ((long) width) << 32 | (height & 0xFFFFFFFFL);
        if (newPackedSize != this.packedSize) {
            this.packedSize = newPackedSize;
            hasChanged = true;
        }
        return hasChanged;
    }
}
