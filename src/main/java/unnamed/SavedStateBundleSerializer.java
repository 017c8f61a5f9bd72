/*
 * kotlinx.serialization serializer that stores a Bundle as it is. It works only with the Loader
 * decoder and the BundleEncoder encoder; any other decoder or encoder goes to
 * Preconditions.throwIllegalArgument with a mismatch message. One shared INSTANCE and a class
 * descriptor with no elements serve every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

import android.os.Bundle;

public final class SavedStateBundleSerializer implements KSerializer {
   public static final SavedStateBundleSerializer INSTANCE;
   public static final SchemaDescriptor descriptor;

   static {
      SavedStateBundleSerializer serializer = new SavedStateBundleSerializer();
      INSTANCE = serializer;
      descriptor = DescriptorFactory.buildClassDescriptor("androidx.savedstate.SavedState", new SerialDescriptor[0]);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      if (decoder instanceof Loader) {
         Loader loader = (Loader) decoder;
         Bundle bundle;
         // An empty key means the loader's whole bundle is the value; any other key reads a nested
         // bundle stored under that key.
         if (ErrorHandler.areEqual(loader.key, "")) {
            bundle = loader.bundle;
         } else {
            bundle = DeleteResultHelper.getRequiredBundle(loader.bundle, loader.key);
         }

         return bundle;
      } else {
         Preconditions.throwIllegalArgument(SavedStateBundleSerializerKt.decoderMismatchMessage(descriptor.serialName, decoder));
         return null;
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Bundle bundle = (Bundle) value;
      if (encoder instanceof BundleEncoder) {
         BundleEncoder bundleEncoder = (BundleEncoder) encoder;
         // With an empty key the entries are merged into the encoder's bundle through putAll,
         // mirroring the whole-bundle read; with any other key the bundle is nested under that
         // key.
         if (ErrorHandler.areEqual(bundleEncoder.key, "")) {
            bundleEncoder.bundle.putAll(bundle);
         } else {
            ResourceHelpers.putBundle(bundleEncoder.bundle, bundleEncoder.key, bundle);
         }
      } else {
         Preconditions.throwIllegalArgument(SavedStateBundleSerializerKt.encoderMismatchMessage(descriptor.serialName, encoder));
      }
   }
}
