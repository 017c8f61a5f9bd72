/*
 * Streams every byte from a ContactsFilter source through a Cipher and collects the output in a
 * StateHolder. transform borrows an input buffer from BufferPools.BUFFER_POOL and an output buffer
 * from this class's pool. It cycles read, flip, update and compact until the source is drained,
 * then finishes the cipher. The finally block returns the buffers to their pools.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import kotlin.jvm.functions.Function1;

public abstract class CipherStreamUtil {

  public static final ByteBufferPool bufferPool = new ByteBufferPool(128, 65536);

  public static final StateHolder transform(ContactsFilter fileSource, Cipher cipher, Function1 passMessage) throws BadPaddingException, IllegalBlockSizeException, ShortBufferException {
    ByteBuffer input = (ByteBuffer) BufferPools.BUFFER_POOL.acquire();
    ByteBuffer output = (ByteBuffer) bufferPool.acquire();
    // true while the output buffer still belongs to the pool
    boolean pooled = true;

    try {
      StateHolder result = new StateHolder();
      ((Buffer) input).clear();
      // passMessage sees the holder before any cipher output is appended to it.
      passMessage.invoke(result);
      while (true) {
        int read;
        if (input.hasRemaining()) {
          int remaining = input.remaining();
          ChannelIo.read(fileSource, input);
          // Bytes read are counted as the drop in free space; when the input buffer is full, no
          // read is attempted and read stays 0.
          read = remaining - input.remaining();
        } else {
          read = 0;
        }

        ((Buffer) input).flip();
        // Finishing starts only once every buffered byte has gone through update and the source
        // reports no more input.
        if (!input.hasRemaining() && (read == -1 || fileSource.isEndOfInput())) {
          input.hasRemaining();
          output.hasRemaining();
          // getOutputSize(0) is what doFinal would still emit, so 0 means the result is already
          // complete.
          int outputSize = cipher.getOutputSize(0);
          if (outputSize != 0) {
            // When the final output exceeds the buffer, or the in-place doFinal produced nothing,
            // the array form of doFinal is appended instead.
            if (outputSize > output.capacity()) {
              byte[] finalData = cipher.doFinal();
              ItemResolver.append(result, finalData, 0, finalData.length);
              return result;
            }

            ((Buffer) output).clear();
            cipher.doFinal(ByteArrays.EMPTY, output);
            ((Buffer) output).flip();
            if (!output.hasRemaining()) {
              byte[] finalData = cipher.doFinal();
              ItemResolver.append(result, finalData, 0, finalData.length);
              return result;
            }

            ViewParents.writeBuffer(result, output);
          }
          return result;
        }

        ((Buffer) output).clear();
        // If update could overflow the output buffer, a heap buffer of exactly the needed size
        // replaces it; pooled becomes false, so finally never hands that buffer to the pool, and
        // later chunks reuse it.
        if (cipher.getOutputSize(input.remaining()) > output.remaining()) {
          if (pooled) {
            bufferPool.release(output);
          }

          output = ByteBuffer.allocate(cipher.getOutputSize(input.remaining()));
          pooled = false;
        }

        cipher.update(input, output);
        ((Buffer) output).flip();
        ViewParents.writeBuffer(result, output);
        // compact keeps unconsumed bytes at the front and leaves the buffer ready for the next
        // read.
        input.compact();
      }
    } finally {
      BufferPools.BUFFER_POOL.release(input);
      if (pooled) {
        bufferPool.release(output);
      }
    }
  }
}
