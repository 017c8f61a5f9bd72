package unnamed;

/**
 * A decoder that also gives access to settings and a store.
 */
public interface ScreenProvider2 extends Decoder2, StructureDecoder {
  JsonPrintRequest getSettings();

  ScreenStore getStore();
}
