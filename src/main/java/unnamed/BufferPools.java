/*
 * Exposes one shared BufferPool built with arguments 4096 and 4096.
 */
package unnamed;

public abstract class BufferPools {
  public static final BufferPool BUFFER_POOL = new BufferPool(4096, 4096);

  static {
    new BufferPool(2048, 65535);
  }
}
