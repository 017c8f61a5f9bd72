/*
 * Payload whose content is exposed as a byte array through getBytes.
 */
package unnamed;

public abstract class ByteSource extends Payload {
   public abstract byte[] getBytes();
}
