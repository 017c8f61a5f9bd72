/*
 * Converts ApiXavatarColors to and from a kotlinx.serialization structure with two optional
 * elements, "skin" at index 0 and "hair" at index 1, each read and written through
 * ItemColorSerializer. The static block builds one descriptor that deserialize, serialize and
 * childSerializers all share, so the order of the addElement calls fixes the indices every branch
 * below relies on. Decoding loops over element indices until -1 and records in a bit mask which
 * elements arrived.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ApiXavatarColorsSerializer implements GeneratedSerializer {
   public static final ApiXavatarColorsSerializer INSTANCE = new ApiXavatarColorsSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The final argument 2 is the element count; both elements are added with the optional flag
      // true, so input missing either key still decodes.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.xavatar.model.ApiXavatarColors", INSTANCE, 2);
      pluginDescriptor.addElement("skin", true);
      pluginDescriptor.addElement("hair", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return SerializerArrays.EMPTY;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      // Bit 1 marks skin as read and bit 2 marks hair, e.g. input with only "hair" ends with mask
      // 2; the mask goes to the ApiXavatarColors constructor along with the values.
      int seenMask = 0;
      AssetRegistry skin = null;
      AssetRegistry hair = null;

      while(reading) {
         int index = input.decodeElementIndex(desc);
         if(index != -1) {
            if(index != 0) {
               if(index == 1) {
                  hair = (AssetRegistry)input.decodeSerializableElement(desc, 1, ItemColorSerializer.INSTANCE, hair);
                  seenMask |= 2;
               } else {
                  // Any index other than 0, 1 or -1 is handed to SerializationErrors.unknownField
                  // instead of being skipped.
                  SerializationErrors.unknownField(index);
                  return null;
               }
            } else {
               skin = (AssetRegistry)input.decodeSerializableElement(desc, 0, ItemColorSerializer.INSTANCE, skin);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(desc);
      return new ApiXavatarColors(seenMask, skin, hair);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[2];
      // Slot order matches the descriptor's indices; both slots hold the same serializer.
      serializers[1] = serializers[0] = ItemColorSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ApiXavatarColors colors = (ApiXavatarColors)value;
      colors.getClass();
      int hair = colors.hair;
      int skin = colors.skin;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Default (zero) colors are skipped unless the format asks for defaults.
      boolean writeSkin = output.shouldEncodeElementDefault(desc, 0);
      if(!writeSkin) {
         AssetRegistry.Companion.getClass();
         // For example, a zero skin under a format that drops defaults is left out, so reading it
         // back gives a seenMask without bit 1.
         writeSkin = skin != 0;
      }
      if(writeSkin) {
         output.encodeSerializableElement(desc, 0, ItemColorSerializer.INSTANCE, new AssetRegistry(skin));
      }
      boolean writeHair = output.shouldEncodeElementDefault(desc, 1);
      if(!writeHair) {
         AssetRegistry.Companion.getClass();
         writeHair = hair != 0;
      }
      if(writeHair) {
         output.encodeSerializableElement(desc, 1, ItemColorSerializer.INSTANCE, new AssetRegistry(hair));
      }
      output.endStructure(desc);
   }
}
