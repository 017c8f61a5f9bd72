/*
 * Pooled decoder with one worker: a caller takes an input buffer with getWritable, fills it and
 * queues it with write; a DecodeThread started in the constructor and given this instance works
 * through decode, which pairs each queued input with a free output and calls the subclass's
 * decodeBuffer. Decoded outputs are taken with getReadable and returned with releaseOutputBuffer.
 * All shared state (free-buffer stacks, both queues, flags and the stored exception) is guarded by
 * lock, which the worker also waits on. A decode failure is stored and rethrown on the caller's
 * next getWritable, write or getReadable; flush resets pending work and release stops and joins
 * the worker.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;

import java.util.ArrayDeque;
import androidx.media3.decoder.DecoderInputBuffer;

public abstract class SimpleDecoder implements Pool {
    /**
     * Input buffer handed out by getWritable and not yet queued; at most one may be outstanding.
     */
    public DecoderInputBuffer currentInputBuffer;
    /**
     * availableInputBuffers is a stack: slots [0, count) are free, pops use --count and pushes use
     * count++; the output pool works the same way.
     */
    public int availableInputBufferCount;
    public final DecoderInputBuffer[] availableInputBuffers;
    public int availableOutputBufferCount;
    public final AnimationFrameTask[] availableOutputBuffers;
    /**
     * Set by decode when decoding fails; caller-side methods rethrow it from then on.
     */
    public DecoderException decoderException;
    public final DecodeThread decodeThread;
    /**
     * Set by flush and read-and-cleared by the next decode, which passes it as decodeBuffer's
     * reset flag; a second check after decoding drops outputs that span a flush.
     */
    public boolean flushed;
    public boolean released;
    public final Object lock = new Object();
    /**
     * Sentinel meaning no start time is set, in which case isAtOrAfterStartTime accepts every
     * timestamp.
     */
    public long outputStartTimeUs = -9223372036854775807L;
    public final ArrayDeque queuedInputBuffers = new ArrayDeque();
    public final ArrayDeque queuedOutputBuffers = new ArrayDeque();

    /**
     * The given arrays are filled in place and become the free pools, so their lengths fix the
     * pool sizes; createInputBuffer and createOutputBuffer run here, before any subclass
     * constructor body, so they must not rely on subclass fields.
     */
    public SimpleDecoder(DecoderInputBuffer[] inputBuffers, AnimationFrameTask[] outputBuffers) {
        this.availableInputBuffers = inputBuffers;
        this.availableInputBufferCount = inputBuffers.length;
        for (int i = 0; i < this.availableInputBufferCount; i++) {
            this.availableInputBuffers[i] = createInputBuffer();
        }
        this.availableOutputBuffers = outputBuffers;
        this.availableOutputBufferCount = outputBuffers.length;
        for (int i = 0; i < this.availableOutputBufferCount; i++) {
            this.availableOutputBuffers[i] = createOutputBuffer();
        }
        this.decodeThread = new DecodeThread(this);
        this.decodeThread.start();
    }

    public final boolean decode() throws InterruptedException {
        DecoderInputBuffer inputBuffer;
        AnimationFrameTask outputBuffer;
        boolean resetDecoder;
        synchronized (this.lock) {
            // Waits until an input is queued and an output is free, or until release; notify from
            // write, releaseOutputBuffer or release wakes it.
            while (!this.released && (this.queuedInputBuffers.isEmpty() || this.availableOutputBufferCount <= 0)) {
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            inputBuffer = (DecoderInputBuffer) this.queuedInputBuffers.removeFirst();
            outputBuffer = this.availableOutputBuffers[--this.availableOutputBufferCount];
            // Reading and clearing flushed under the lock means exactly one decode sees the reset
            // for each flush.
            resetDecoder = this.flushed;
            this.flushed = false;
        }
        // An input with flag 4 only copies that flag to the output and skips decodeBuffer.
        if (inputBuffer.d(4)) {
            outputBuffer.a(4);
        } else {
            // The input's q0 is copied into elapsedNanos and is also the value checked against
            // outputStartTimeUs.
            outputBuffer.elapsedNanos = inputBuffer.q0;
            if (inputBuffer.d(134217728)) {
                outputBuffer.a(134217728);
            }
            // Inputs before the start time are still decoded to keep decoder state, but the output
            // is marked isActive so it is stopped rather than queued below.
            if (!isAtOrAfterStartTime(inputBuffer.q0)) {
                outputBuffer.isActive = true;
            }
            DecoderException exception;
            // RuntimeException and OutOfMemoryError from the subclass become a decoder exception,
            // so decode returns false instead of propagating them.
            try {
                exception = decodeBuffer(inputBuffer, outputBuffer, resetDecoder);
            } catch (RuntimeException e) {
                exception = createUnexpectedDecodeException(e);
            } catch (OutOfMemoryError e) {
                exception = createUnexpectedDecodeException(e);
            }
            // On failure neither buffer goes back to its pool; only the exception is recorded for
            // the caller.
            if (exception != null) {
                synchronized (this.lock) {
                    this.decoderException = exception;
                }
                return false;
            }
        }
        synchronized (this.lock) {
            // flushed set again means flush ran while this buffer was decoding, so the output is
            // stale and goes to onStop instead of the queue.
            if (this.flushed) {
                outputBuffer.onStop();
            } else if (outputBuffer.isActive) {
                outputBuffer.onStop();
            } else {
                this.queuedOutputBuffers.addLast(outputBuffer);
            }
            // The input is cleared with m() and pushed back on the free stack whatever happened to
            // the output.
            inputBuffer.m();
            this.availableInputBuffers[this.availableInputBufferCount++] = inputBuffer;
        }
        return true;
    }

    /**
     * With outputStartTimeUs 1000, time 999 gives false and 1000 gives true.
     */
    public final boolean isAtOrAfterStartTime(long timeUs) {
        boolean result;
        synchronized (this.lock) {
            result = this.outputStartTimeUs == -9223372036854775807L || timeUs >= this.outputStartTimeUs;
        }
        return result;
    }

    @Override // unnamed.Pool
    public final void ensureCapacity(long timeUs) {
        synchronized (this.lock) {
            // Only allowed when every input buffer is free or after a flush; otherwise checkState
            // throws.
            Preconditions.checkState(this.availableInputBufferCount == this.availableInputBuffers.length || this.flushed);
            this.outputStartTimeUs = timeUs;
        }
    }

    public abstract DecoderException createUnexpectedDecodeException(Throwable throwable);

    @Override // unnamed.Pool
    public final void flush() {
        synchronized (this.lock) {
            // Inputs already taken by the worker are not touched here; the flag makes that decode
            // discard its output.
            this.flushed = true;
            if (this.currentInputBuffer != null) {
                this.currentInputBuffer.m();
                DecoderInputBuffer[] buffers = this.availableInputBuffers;
                int index = this.availableInputBufferCount;
                this.availableInputBufferCount = index + 1;
                buffers[index] = this.currentInputBuffer;
                this.currentInputBuffer = null;
            }
            while (!this.queuedInputBuffers.isEmpty()) {
                DecoderInputBuffer inputBuffer = (DecoderInputBuffer) this.queuedInputBuffers.removeFirst();
                inputBuffer.m();
                DecoderInputBuffer[] buffers = this.availableInputBuffers;
                int index = this.availableInputBufferCount;
                this.availableInputBufferCount = index + 1;
                buffers[index] = inputBuffer;
            }
            // Decoded but unread outputs are stopped, not returned to the caller.
            while (!this.queuedOutputBuffers.isEmpty()) {
                ((AnimationFrameTask) this.queuedOutputBuffers.removeFirst()).onStop();
            }
        }
    }

    @Override // unnamed.Pool
    public final AnimationFrameTask getReadable() {
        synchronized (this.lock) {
            if (this.decoderException != null) {
                throw sneakyThrow(this.decoderException);
            }
            // Null means nothing is decoded yet; a returned buffer must come back through
            // releaseOutputBuffer.
            if (this.queuedOutputBuffers.isEmpty()) {
                return null;
            }
            return (AnimationFrameTask) this.queuedOutputBuffers.removeFirst();
        }
    }

    @Override // unnamed.Pool
    public final Object getWritable() {
        DecoderInputBuffer inputBuffer;
        synchronized (this.lock) {
            if (this.decoderException != null) {
                throw sneakyThrow(this.decoderException);
            }
            // A second getWritable before write throws, because only one input may be outstanding.
            Preconditions.checkState(this.currentInputBuffer == null);
            // Null means every input buffer is queued or being decoded.
            if (this.availableInputBufferCount == 0) {
                inputBuffer = null;
            } else {
                inputBuffer = this.availableInputBuffers[--this.availableInputBufferCount];
            }
            this.currentInputBuffer = inputBuffer;
        }
        return inputBuffer;
    }

    @Override // unnamed.Pool
    public final void release() {
        synchronized (this.lock) {
            this.released = true;
            // Wakes the worker so its wait loop sees released and decode returns false.
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
            // An interrupt during join is re-asserted on the calling thread instead of being
            // thrown.
            Thread.currentThread().interrupt();
        }
    }

    @Override // unnamed.Pool
    public final void write(TimestampedBase timestampedBase) {
        queueInputBufferInternal(timestampedBase);
    }

    public abstract DecoderInputBuffer createInputBuffer();

    public abstract AnimationFrameTask createOutputBuffer();

    public abstract DecoderException decodeBuffer(DecoderInputBuffer inputBuffer, AnimationFrameTask outputBuffer, boolean reset);

    public final void queueInputBufferInternal(DecoderInputBuffer inputBuffer) {
        synchronized (this.lock) {
            if (this.decoderException != null) {
                throw sneakyThrow(this.decoderException);
            }
            // Only the buffer last returned by getWritable may be queued.
            Preconditions.checkArgument(inputBuffer == this.currentInputBuffer);
            this.queuedInputBuffers.addLast(inputBuffer);
            // Wakes the worker only when it can make progress: an input is queued and an output is
            // free.
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                this.lock.notify();
            }
            this.currentInputBuffer = null;
        }
    }

    public final void releaseOutputBuffer(AnimationFrameTask outputBuffer) {
        synchronized (this.lock) {
            // onStart runs before the push, and the push may wake a worker that was waiting for a
            // free output.
            outputBuffer.onStart();
            this.availableOutputBuffers[this.availableOutputBufferCount] = outputBuffer;
            this.availableOutputBufferCount++;
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                this.lock.notify();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
