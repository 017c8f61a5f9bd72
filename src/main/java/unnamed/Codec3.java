/*
 * Two-way conversion contract over CodecData, with a decode method and an encode method.
 */
package unnamed;

public interface Codec3 {

    CodecData decode(CodecData value);

    CodecData encode(CodecData value);
}
