/*
 * Converts ApiBotMessage objects to and from a structured format with kotlinx.serialization. A
 * static descriptor fixes ten named elements in order, and both directions use those indices.
 * deserialize reads elements in whatever order the decoder yields them, keeps each in a local and
 * sets a bit in a mask for it, then passes the mask and all values to the ApiBotMessage
 * constructor. serialize writes the elements in index order, but skips an optional element that
 * holds its default unless the encoder asks for defaults. The serializers for attachments and
 * replies come from slots 4 and 5 of ApiBotMessage.lazySerializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlin.uuid.Uuid;

public final class ApiBotMessageSerializer implements KSerializer2 {
   public static final ApiBotMessageSerializer INSTANCE = new ApiBotMessageSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The order of the addElement calls fixes each element's index, and every switch case and
      // write below depends on it. The boolean marks the element as optional: event, attachments,
      // allow_free_reply, delay and user_reply.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.bots.server.ApiBotMessage", INSTANCE, 10);
      generated.addElement("id", false);
      generated.addElement("bot", false);
      generated.addElement("text", false);
      generated.addElement("event", true);
      generated.addElement("attachments", true);
      generated.addElement("replies", false);
      generated.addElement("allow_free_reply", true);
      generated.addElement("delay", true);
      generated.addElement("date_read", false);
      generated.addElement("user_reply", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] getInnerElements() {
      return SerializerUtils.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ApiBotMessageSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Only slots 4 and 5 are read here, and getValue resolves each serializer when it is first
      // used.
      StatefulValue[] serializers = ApiBotMessage.lazySerializers;
      long id = 0L;
      UserReply userReply = null;
      Long dateRead = null;
      int readMore = 1;
      ItemList replies = null;
      Integer delay = null;
      Boolean allowFreeReply = null;
      // bit mask of the elements that were read
      int seen = 0;
      Uuid bot = null;
      String text = null;
      String event = null;
      ItemList attachments = null;

      // Example: input holding only id, bot and replies leaves seen at 1|2|0x20 = 0x23, and every
      // other local keeps its initial null or 0.
      while (readMore != 0) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            // The decoder returns -1 when the structure has no more elements, and that ends the
            // loop.
            case -1:
               readMore = 0;
               continue;
            case 0:
               id = composite.decodeLongElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               // The current local is passed as the previous value, so an element that appears
               // twice is handed its earlier value.
               bot = (Uuid)composite.decodeSerializableElement(descriptor, 1, UuidSerializer.INSTANCE, bot);
               seen |= 2;
               break;
            case 2:
               text = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, text);
               seen |= 4;
               break;
            case 3:
               event = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, event);
               seen |= 8;
               break;
            case 4:
               attachments = (ItemList)composite.decodeNullableSerializableElement(descriptor, 4, (KSerializer)serializers[4].getValue(), attachments);
               seen |= 0x10;
               break;
            case 5:
               replies = (ItemList)composite.decodeNullableSerializableElement(descriptor, 5, (KSerializer)serializers[5].getValue(), replies);
               seen |= 0x20;
               break;
            case 6:
               allowFreeReply = (Boolean)composite.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, allowFreeReply);
               seen |= 0x40;
               break;
            case 7:
               delay = (Integer)composite.decodeNullableSerializableElement(descriptor, 7, StringConstants.INSTANCE, delay);
               seen |= 0x80;
               break;
            case 8:
               dateRead = (Long)composite.decodeNullableSerializableElement(descriptor, 8, TimestampSerializer.INSTANCE, dateRead);
               seen |= 0x100;
               break;
            case 9:
               userReply = (UserReply)composite.decodeNullableSerializableElement(descriptor, 9, UserReplySerializer.INSTANCE, userReply);
               seen |= 0x200;
               break;
            // An index outside 0 to 9 goes to Logger3.unknownIndex, and the method returns null
            // without reaching endStructure.
            default:
               Logger3.unknownIndex(index);
               return null;
         }
      }

      composite.endStructure(descriptor);
      // The mask comes first and the values follow in descriptor order.
      return new ApiBotMessage(seen, id, bot, text, event, attachments, replies, allowFreeReply, delay, dateRead, userReply);
   }

   @Override
   public final KSerializer[] getOuterElements() {
      StatefulValue[] serializers = ApiBotMessage.lazySerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer text = NullableSerializers.nullable(stringSerializer);
      KSerializer event = NullableSerializers.nullable(stringSerializer);
      KSerializer attachments = NullableSerializers.nullable((KSerializer)serializers[4].getValue());
      KSerializer replies = NullableSerializers.nullable((KSerializer)serializers[5].getValue());
      KSerializer allowFreeReply = NullableSerializers.nullable(BooleanSerializer.INSTANCE);
      KSerializer delay = NullableSerializers.nullable(StringConstants.INSTANCE);
      KSerializer dateRead = NullableSerializers.nullable(TimestampSerializer.INSTANCE);
      KSerializer userReply = NullableSerializers.nullable(UserReplySerializer.INSTANCE);
      // The array position must equal the descriptor index. Only id and bot use non-nullable
      // serializers; each of the other eight is wrapped as nullable.
      return new KSerializer[]{LongSerializer.INSTANCE, UuidSerializer.INSTANCE, text, event, attachments, replies, allowFreeReply, delay, dateRead, userReply};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ApiBotMessage message = (ApiBotMessage)value;
      SerialDescriptor descriptor = ApiBotMessageSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      StatefulValue[] serializers = ApiBotMessage.lazySerializers;
      // Several field names differ from the element names: sender is written as bot, choices as
      // replies, allowUserInput as allow_free_reply and delayMinutes as delay.
      long id = message.id;
      UserReply userReply = message.userReply;
      Integer delay = message.delayMinutes;
      Boolean allowFreeReply = message.allowUserInput;
      ItemList attachments = message.attachments;
      String event = message.event;
      // Elements 0, 1, 2, 5 and 8 are required, so they are written unconditionally, even when
      // their value is null.
      composite.encodeLongElement(descriptor, 0, id);
      composite.encodeSerializableElement(descriptor, 1, UuidSerializer.INSTANCE, message.sender);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, message.text);
      // An optional element whose default is null (event, attachments, user_reply) is written only
      // if it is non-null or the encoder requests defaults.
      if (composite.shouldEncodeElementDefault(descriptor, 3) || event != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, event);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 4) || attachments != null) {
         composite.encodeNullableSerializableElement(descriptor, 4, (KSerializer)serializers[4].getValue(), attachments);
      }

      composite.encodeNullableSerializableElement(descriptor, 5, (KSerializer)serializers[5].getValue(), message.choices);
      // Only Boolean.FALSE counts as the default here, so a null or TRUE value is still written.
      if (composite.shouldEncodeElementDefault(descriptor, 6) || !Objects3.areEqual(allowFreeReply, Boolean.FALSE)) {
         composite.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, allowFreeReply);
      }

      // Only an exact 0 is skipped. For example, a delay of 0 is omitted, while 5 or null is
      // written.
      if (composite.shouldEncodeElementDefault(descriptor, 7) || delay == null || delay.intValue() != 0) {
         composite.encodeNullableSerializableElement(descriptor, 7, StringConstants.INSTANCE, delay);
      }

      composite.encodeNullableSerializableElement(descriptor, 8, TimestampSerializer.INSTANCE, message.dateRead);
      if (composite.shouldEncodeElementDefault(descriptor, 9) || userReply != null) {
         composite.encodeNullableSerializableElement(descriptor, 9, UserReplySerializer.INSTANCE, userReply);
      }

      composite.endStructure(descriptor);
   }
}
