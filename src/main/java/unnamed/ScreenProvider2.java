/*
 * A kotlinx decoder that also exposes its settings and screen store.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.Decoder;

public interface ScreenProvider2 extends Decoder, CompositeDecoder {
  JsonPrintRequest getSettings();

  ScreenStore getStore();
}
