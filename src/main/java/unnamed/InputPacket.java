/*
 * Immutable pair of a processing request and an image resource, with value equality, hashing and a
 * string form over both fields.
 */
package unnamed;

public final class InputPacket {
   public final CaptureProcessingRequest processingRequest;
   public final Resource imageProxy;

   public InputPacket(CaptureProcessingRequest processingRequest, Resource imageProxy) {
      // A null processingRequest throws at construction, so equals, hashCode and toString can call
      // its methods directly.
      if (processingRequest == null) {
         Errors.throwNpe("Null processingRequest");
         throw null;
      }
      this.processingRequest = processingRequest;
      this.imageProxy = imageProxy;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (other instanceof InputPacket) {
            InputPacket packet = (InputPacket)other;
            if (!this.processingRequest.equals(packet.processingRequest) || !this.imageProxy.equals(packet.imageProxy)) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Mixes the two hashes with the constant 1000003: (requestHash ^ 1000003) * 1000003, then
      // XOR with the image hash.
      int hash = (this.processingRequest.hashCode() ^ 1000003) * 1000003;
      return this.imageProxy.hashCode() ^ hash;
   }

   @Override
   public final String toString() {
      return "InputPacket{processingRequest=" + this.processingRequest + ", imageProxy=" + this.imageProxy + "}";
   }
}
