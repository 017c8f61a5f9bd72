/*
 * Converts ApiWishlistItem to and from a two-element structure with kotlinx.serialization. Element
 * 0, "slug", goes through SlugValueSerializer wrapped in ItemKey2, and element 1, "date_added",
 * goes through TimestampSerializer as a long. The static block builds one descriptor, which
 * serialize, deserialize and getDescriptor all share. The element indices used in both directions
 * must match the order in which the elements were added to it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ApiWishlistItemSerializer implements GeneratedSerializer {
   public static final ApiWishlistItemSerializer INSTANCE = new ApiWishlistItemSerializer();
   /**
    * Built once in the static initializer. INSTANCE is declared first, so it is already non-null
    * when it is passed to the descriptor constructor.
    */
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.xavatar.wishlist.ApiWishlistItem", INSTANCE, 2);
      // The false argument marks each element as required rather than optional.
      pluginDescriptor.addElement("slug", false);
      pluginDescriptor.addElement("date_added", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ApiWishlistItemSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      long dateAdded = 0L;
      int reading = 1;
      // Bit 1 records that slug was read and bit 2 that date_added was read. The mask goes to the
      // ApiWishlistItem constructor together with the values.
      int seenMask = 0;
      String slug = null;
      while (reading != 0) {
         // decodeElementIndex returns -1 once the structure is exhausted, which ends the loop. Any
         // index other than 0 or 1 is reported through SerializationErrors.unknownField, and
         // deserialize then returns null.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  dateAdded = ((Number) composite.decodeSerializableElement(descriptor, 1, TimestampSerializer.INSTANCE, dateAdded)).longValue();
                  seenMask |= 2;
                  continue;
               }
               SerializationErrors.unknownField(index);
               return null;
            }
            // Any slug decoded earlier is wrapped in ItemKey2 again and passed as the old value. A
            // null result leaves slug null but still sets bit 1.
            ItemKey2 key = (ItemKey2) composite.decodeSerializableElement(descriptor, 0, SlugValueSerializer.INSTANCE, slug != null ? new ItemKey2(slug) : null);
            if (key != null) {
               slug = key.value;
            } else {
               slug = null;
            }
            seenMask |= 1;
            continue;
         }
         reading = 0;
      }
      composite.endStructure(descriptor);
      return new ApiWishlistItem(dateAdded, seenMask, slug);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{SlugValueSerializer.INSTANCE, TimestampSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ApiWishlistItem item = (ApiWishlistItem) value;
      // Calling getClass() on a null item throws NullPointerException before any encoding starts.
      item.getClass();
      SerialDescriptor descriptor = ApiWishlistItemSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      SlugValueSerializer keySerializer = SlugValueSerializer.INSTANCE;
      String slug = item.slug;
      // Both elements are always written, in descriptor order: slug at 0, then date_added at 1.
      composite.encodeSerializableElement(descriptor, 0, keySerializer, new ItemKey2(slug));
      composite.encodeSerializableElement(descriptor, 1, TimestampSerializer.INSTANCE, item.dateAdded);
      composite.endStructure(descriptor);
   }
}
