/*
 * Wraps a response body's byte read channel as a closeable value. Closing cancels the channel,
 * which ends reading from it. Two wrappers are equal, and hash alike, when their channels are
 * equal.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteReadChannelKt;

import kotlin.jvm.internal.Intrinsics;

public final class KtorResponseBody implements AutoCloseable {
   public final ByteReadChannel channel;

   public KtorResponseBody(ByteReadChannel channel) {
      this.channel = channel;
   }

   @Override
   public void close() {
      ByteReadChannelKt.cancel(this.channel);
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof KtorResponseBody) {
         if (Intrinsics.areEqual(this.channel, ((KtorResponseBody)other).channel)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return this.channel.hashCode();
   }

   @Override
   public String toString() {
      return "KtorNetworkResponseBody(channel=" + this.channel + ")";
   }
}
