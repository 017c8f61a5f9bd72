/*
 * Declares decoding a value for a MetadataKey and encoding one from a key plus a MetadataMap.
 */
package unnamed;

public interface MetadataCodec {

  Object decode(MetadataKey key);

  Object encode(MetadataKey key, MetadataMap info);
}
