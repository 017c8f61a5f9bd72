/*
 * Hands MediaCodec input work to a background HandlerThread. Each configure, queue or flush call
 * becomes a message for an EnqueueHandler bound to that thread's looper. Queue calls take a
 * CryptoInfoBuffer from a static pool that every instance shares, fill it, and send it as the
 * message object. start must run before any other call, because the handler field is only assigned
 * there.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asynchronously enqueues input buffers to a given {@link MediaCodec} in a background thread.
 */
public final class AsyncBufferEnqueuer implements AudioEncoder {

  /**
   * Message codes, one for each kind of posted work, so the handler can tell the four operations
   * apart.
   */
  private static final int MSG_QUEUE_BUFFER = 1;
  private static final int MSG_QUEUE_SECURE_BUFFER = 2;
  private static final int MSG_FLUSH = 3;
  private static final int MSG_CONFIGURE = 4;
  public final MediaCodec codec;
  public final ConditionVariable conditionVariable;
  public final HandlerThread handlerThread;
  public final AtomicReference<RuntimeException> pendingException;
  /**
   * Null until start runs; configure, queueFrame and queueBuffer use it without checking started.
   */
  public EnqueueHandler handler;
  /**
   * Guards start, shutdown and flush so that each acts only in the matching state; the queue and
   * configure calls never read it.
   */
  public boolean started;

  public AsyncBufferEnqueuer(final MediaCodec codec, final HandlerThread handlerThread) {
    this.codec = codec;
    this.handlerThread = handlerThread;
    this.conditionVariable = new ConditionVariable();
    this.pendingException = new AtomicReference<>();
  }

  @Override
  public void start() {
    if (!started) {
      handlerThread.start();
      handler = new EnqueueHandler(this, handlerThread.getLooper());
      started = true;
    }
  }

  @Override
  public void shutdown() {
    if (started) {
      flush();
      handlerThread.quit();
    }
    started = false;
  }

  @Override
  public void configure(final Bundle parameterBundle) {
    maybeThrowException();
    final EnqueueHandler handler = this.handler;
    handler.obtainMessage(MSG_CONFIGURE, parameterBundle).sendToTarget();
  }

  @Override
  public void queueFrame(int queuedFrameBufferIndex, int nbInputBytes, int inputBufFlag, long nowUs) {
    maybeThrowException();
    final CryptoInfoBuffer info = obtainCryptoInfo();
    info.index = queuedFrameBufferIndex;
    info.offset = nbInputBytes;
    info.presentationTimeUs = nowUs;
    info.flags = inputBufFlag;
    final EnqueueHandler handler = this.handler;
    handler.obtainMessage(MSG_QUEUE_BUFFER, info).sendToTarget();
  }

  @Override
  public void flush() {
    if (started) {
      try {
        EnqueueHandler handler = this.handler;
        // Passing null drops every message still waiting, so buffers posted before the flush are
        // discarded rather than processed.
        handler.removeCallbacksAndMessages(null);
        ConditionVariable conditionVariable = this.conditionVariable;
        synchronized (conditionVariable) {
          // Closed before the flush message is posted, so the await below cannot return because of
          // an opening that happened before this flush.
          conditionVariable.open = false;
        }
        handler = this.handler;
        handler.obtainMessage(MSG_FLUSH).sendToTarget();
        // Wait until the handler thread has processed the flush message.
        conditionVariable.await();
      } catch (InterruptedException e) {
        // Catching the exception cleared the interrupt flag, so it is set again before the failed
        // wait is reported as an IllegalStateException.
        Thread.currentThread().interrupt();
        throw new IllegalStateException(e);
      }
    }
  }

  @Override
  public void queueBuffer(int index, DecryptionParams params, long presentationTimeUs, int flags) {
    maybeThrowException();
    CryptoInfoBuffer encryptInfo = obtainCryptoInfo();
    encryptInfo.index = index;
    encryptInfo.offset = 0;
    encryptInfo.presentationTimeUs = presentationTimeUs;
    encryptInfo.flags = flags;
    MediaCodec.CryptoInfo cryptoInfo = encryptInfo.cryptoInfo;
    cryptoInfo.numSubSamples = params.numSubSamples;
    // Reuse the existing arrays when they are large enough, otherwise copy.
    int[] clearData = params.numBytesOfClearData;
    int[] numBytesOfClearData = cryptoInfo.numBytesOfClearData;
    // If the source array is null, the pooled array is kept as it is, possibly with values from an
    // earlier use. For example, a pooled array of length 4 and a source of length 2 get the two
    // values in slots 0 and 1 and keep slots 2 and 3; a source of length 6 gets a fresh copy
    // instead.
    if (clearData != null) {
      if (numBytesOfClearData != null && numBytesOfClearData.length >= clearData.length) {
        System.arraycopy(clearData, 0, numBytesOfClearData, 0, clearData.length);
      } else {
        numBytesOfClearData = Arrays.copyOf(clearData, clearData.length);
      }
    }
    cryptoInfo.numBytesOfClearData = numBytesOfClearData;
    int[] encryptedData = params.numBytesOfEncryptedData;
    int[] numBytesOfEncryptedData = cryptoInfo.numBytesOfEncryptedData;
    if (encryptedData != null) {
      if (numBytesOfEncryptedData != null && numBytesOfEncryptedData.length >= encryptedData.length) {
        System.arraycopy(encryptedData, 0, numBytesOfEncryptedData, 0, encryptedData.length);
      } else {
        numBytesOfEncryptedData = Arrays.copyOf(encryptedData, encryptedData.length);
      }
    }
    cryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
    byte[] sourceKey = params.key;
    byte[] key = cryptoInfo.key;
    if (sourceKey != null) {
      if (key != null && key.length >= sourceKey.length) {
        System.arraycopy(sourceKey, 0, key, 0, sourceKey.length);
      } else {
        key = Arrays.copyOf(sourceKey, sourceKey.length);
      }
    }
    // Throws NullPointerException when both params.key and the pooled key are null; iv below
    // follows the same rule.
    Objects.requireNonNull(key);
    cryptoInfo.key = key;
    byte[] sourceIv = params.iv;
    byte[] iv = cryptoInfo.iv;
    if (sourceIv != null) {
      if (iv != null && iv.length >= sourceIv.length) {
        System.arraycopy(sourceIv, 0, iv, 0, sourceIv.length);
      } else {
        iv = Arrays.copyOf(sourceIv, sourceIv.length);
      }
    }
    Objects.requireNonNull(iv);
    cryptoInfo.iv = iv;
    cryptoInfo.mode = params.mode;
    // MediaCodec.CryptoInfo.setPattern exists from API 24, so older devices skip the encrypted and
    // clear block counts.
    if (Build.VERSION.SDK_INT >= 24) {
      int encryptedBlocks = params.encryptedBlocks;
      int clearBlocks = params.clearBlocks;
      cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(encryptedBlocks, clearBlocks));
    }
    EnqueueHandler handler = this.handler;
    handler.obtainMessage(MSG_QUEUE_SECURE_BUFFER, encryptInfo).sendToTarget();
  }

  @Override
  public void maybeThrowException() {
    // getAndSet(null) clears the slot as it reads it, so each stored exception is thrown only
    // once, to whichever caller gets it first.
    RuntimeException runtimeException = pendingException.getAndSet(null);
    if (runtimeException != null) {
      throw runtimeException;
    }
  }


  /**
   * Static, so recycled buffers are shared by every enqueuer; all access synchronizes on the deque
   * itself.
   */
  public static final ArrayDeque<CryptoInfoBuffer> cryptoInfoPool = new ArrayDeque<>();
  public static final Object queueLock = new Object();

  public static CryptoInfoBuffer obtainCryptoInfo() {
    synchronized (cryptoInfoPool) {
      // An empty pool yields a new buffer. Otherwise the oldest recycled buffer is reused, because
      // recycle appends at the tail and this method takes from the head.
      return cryptoInfoPool.isEmpty() ? new CryptoInfoBuffer() : cryptoInfoPool.removeFirst();
    }
  }

  public static void recycleCryptoInfo(CryptoInfoBuffer info) {
    synchronized (cryptoInfoPool) {
      cryptoInfoPool.add(info);
    }
  }

}
