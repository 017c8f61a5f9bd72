package unnamed;

/**
 * The Firebase encoders under the name the files use (com.google.firebase.encoders.ObjectEncoder):
 * each writes its first value into the second, the encoder context. The encoder that first stood
 * in this file under this name is ModuleFieldEncoder.
 */
public interface ModuleInitializer extends com.google.firebase.encoders.ObjectEncoder {
}
