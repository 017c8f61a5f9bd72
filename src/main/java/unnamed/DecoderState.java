/*
 * A ByteArrayOutputStream that decodes its written bytes straight from its internal buffer with a
 * given Charset.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

public final class DecoderState extends ByteArrayOutputStream {
   public DecoderState(int size) {
      super(size);
   }

   public final String asString(Charset charset) {
      byte[] buffer = this.buf;
      buffer.getClass();
      // Only the first count bytes are decoded, so spare capacity in buf never ends up in the
      // text.
      return new String(buffer, 0, this.count, charset);
   }
}
