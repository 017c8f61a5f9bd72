/*
 * Converts a chat summary (ChatEntry) to and from a kotlinx.serialization format as a structure of
 * twelve elements whose names and indices are fixed once by the static initializer. readValue
 * takes elements in whatever order the decoder yields them, marks each one in a bitmask, and
 * passes all values plus the mask to the ChatEntry constructor. serialize writes them back in
 * index order. readValue, serialize and tupleof all fetch the users-list serializer lazily from
 * slot 10 of ChatEntry.lazySerializers, and all of them share the one descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlin.uuid.Uuid;

public final class ApiChatLightSerializer implements Despotify {
   /**
    * Built in the static block and shared by readValue, serialize and getDescriptor, so element
    * indices agree across them.
    */
   private static final SerialDescriptor descriptor;
   public static final ApiChatLightSerializer INSTANCE;

   @Override
   public final KSerializer[] children() {
      return Mouse.EMPTY_SERIALIZERS;
   }

   @Override
   public final Object readValue(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder dec2 = decoder.beginStructure(serialDesc);
      StatefulValue[] serializers = ChatEntry.lazySerializers;
      // Bit i is set once element i has been decoded; for input holding only id and name, seen
      // ends as 1|2 = 3.
      int seen = 0;
      // Locals start at JVM defaults, so an element absent from the input reaches the constructor
      // as 0, null or false with its bit clear.
      long id = 0L;
      String name = null;
      int messagesUnread = 0;
      boolean isPrivate = false;
      boolean isReadonly = false;
      Uuid admin = null;
      boolean muted = false;
      boolean archived = false;
      boolean active = false;
      boolean accepted = false;
      ItemList users = null;
      ApiMessage lastMessage = null;
      boolean loop = true;

      while(loop) {
         // -1 means the decoder has no more elements; the loop does not rely on elements arriving
         // in index order.
         int index = dec2.decodeElementIndex(serialDesc);
         switch (index) {
            case -1:
               loop = false;
               break;
            case 0:
               id = dec2.decodeLongElement(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               name = (String)dec2.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, name);
               seen |= 2;
               break;
            case 2:
               messagesUnread = dec2.decodeIntElement(serialDesc, 2);
               seen |= 4;
               break;
            case 3:
               isPrivate = dec2.decodeBooleanElement(serialDesc, 3);
               seen |= 8;
               break;
            case 4:
               isReadonly = dec2.decodeBooleanElement(serialDesc, 4);
               seen |= 16;
               break;
            case 5:
               admin = (Uuid)dec2.decodeNullableSerializableElement(serialDesc, 5, UuidSerializer.INSTANCE, admin);
               seen |= 32;
               break;
            case 6:
               muted = dec2.decodeBooleanElement(serialDesc, 6);
               seen |= 64;
               break;
            case 7:
               archived = dec2.decodeBooleanElement(serialDesc, 7);
               seen |= 128;
               break;
            case 8:
               active = dec2.decodeBooleanElement(serialDesc, 8);
               seen |= 256;
               break;
            case 9:
               accepted = dec2.decodeBooleanElement(serialDesc, 9);
               seen |= 512;
               break;
            case 10:
               // The list serializer is taken from the lazy slot only when a users element
               // actually appears.
               KSerializer usersSerializer = (KSerializer)serializers[10].getValue();
               users = (ItemList)dec2.decodeNullableSerializableElement(serialDesc, 10, usersSerializer, users);
               seen |= 1024;
               break;
            case 11:
               lastMessage = (ApiMessage)dec2.decodeNullableSerializableElement(serialDesc, 11, ApiMessageSerializer.INSTANCE, lastMessage);
               seen |= 2048;
               break;
            // An index outside 0..11 is handed to Logger3.logUnknown and readValue returns null
            // instead of a ChatEntry.
            default:
               Logger3.logUnknown(index);
               return null;
         }
      }

      dec2.endStructure(serialDesc);
      // The mask comes first; every field is passed whether or not its element was present.
      return new ChatEntry(seen, id, name, messagesUnread, isPrivate, isReadonly, admin, muted, archived, active, accepted, users, lastMessage);
   }

   @Override
   public final KSerializer[] tupleof() {
      StatefulValue[] serializers = ChatEntry.lazySerializers;
      KSerializer nullStrSerial = Capabilities.nullable(StringSerializer.INSTANCE);
      KSerializer nullUuidSerial = Capabilities.nullable(UuidSerializer.INSTANCE);
      KSerializer nullListSerial = Capabilities.nullable((KSerializer)serializers[10].getValue());
      KSerializer nullMsgSerial = Capabilities.nullable(ApiMessageSerializer.INSTANCE);
      // Serializers are listed in descriptor index order, and the nullable wrappers match the
      // elements that readValue decodes with decodeNullableSerializableElement.
      return (new KSerializer[]{LongSerializer.INSTANCE, nullStrSerial, StringConstants.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullUuidSerial, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullListSerial, nullMsgSerial});
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ChatEntry self = (ChatEntry)value;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder enc2 = encoder.beginStructure(serialDesc);
      StatefulValue[] serializers = ChatEntry.lazySerializers;
      long id = self.id;
      ApiMessage lastMessage = self.lastMessage;
      ItemList users = self.users;
      boolean accepted = self.accepted;
      // Elements 0 to 8 are written unconditionally, in index order.
      enc2.encodeLongElement(serialDesc, 0, id);
      enc2.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.name);
      enc2.w(2, self.messagesUnread, serialDesc);
      enc2.encodeBooleanElement(serialDesc, 3, self.isPrivate);
      enc2.encodeBooleanElement(serialDesc, 4, self.isReadonly);
      enc2.encodeNullableSerializableElement(serialDesc, 5, UuidSerializer.INSTANCE, self.admin);
      enc2.encodeBooleanElement(serialDesc, 6, self.muted);
      enc2.encodeBooleanElement(serialDesc, 7, self.archived);
      enc2.encodeBooleanElement(serialDesc, 8, self.active);
      // accepted is written only when it is false or the encoder asks for defaults, so a true
      // value is left out of the output.
      if (enc2.shouldEncodeElementDefault(serialDesc, 9) || !accepted) {
         enc2.encodeBooleanElement(serialDesc, 9, accepted);
      }

      // users and lastMessage are likewise skipped when null unless defaults are requested; the
      // lazy list serializer is resolved only when users is written.
      if (enc2.shouldEncodeElementDefault(serialDesc, 10) || users != null) {
         KSerializer usersSerializer = (KSerializer)serializers[10].getValue();
         enc2.encodeNullableSerializableElement(serialDesc, 10, usersSerializer, users);
      }

      if (enc2.shouldEncodeElementDefault(serialDesc, 11) || lastMessage != null) {
         enc2.encodeNullableSerializableElement(serialDesc, 11, ApiMessageSerializer.INSTANCE, lastMessage);
      }

      enc2.endStructure(serialDesc);
   }

   static {
      // The same instance is handed to the descriptor builder and published as INSTANCE.
      ApiChatLightSerializer serializer = new ApiChatLightSerializer();
      INSTANCE = serializer;
      EnumEntrySerializer builder = new EnumEntrySerializer("com.garvivel.messenger.model.messages.ApiChatLight", serializer, 12);
      // The nth addVariant call names element n-1, which is the index readValue switches on and
      // serialize writes, so reordering these calls would pair names with the wrong values.
      builder.addVariant("id", false);
      builder.addVariant("name", false);
      builder.addVariant("messages_unread", false);
      builder.addVariant("private", false);
      builder.addVariant("readonly", false);
      builder.addVariant("admin", false);
      builder.addVariant("muted", false);
      builder.addVariant("archived", false);
      builder.addVariant("active", false);
      // The last three elements are the only ones flagged true, and they are also the only ones
      // serialize may omit.
      builder.addVariant("accepted", true);
      builder.addVariant("users", true);
      builder.addVariant("last_message", true);
      descriptor = builder;
   }
}
