package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Writes single values. beginStructure and beginCollection return a StructureEncoder for the
 * nested elements.
 */
public interface ValueEncoder {
   StructureEncoder beginStructure(FieldDescriptor descriptor);

   void encodeBoolean(boolean value);

   void encodeByte(byte value);

   void encodeShort(short value);

   void encodeInt(int value);

   void encodeLong(long value);

   void encodeFloat(float value);

   void encodeDouble(double value);

   void encodeChar(char value);

   void encodeString(String value);

   void encodeEnum(FieldDescriptor enumDescriptor, int index);

   void encodeNull();

   ValueEncoder encodeInline(FieldDescriptor inlineDescriptor);

   /**
    * collectionSize is the element count given when the collection starts.
    */
   StructureEncoder beginCollection(FieldDescriptor descriptor, int collectionSize);

   void encodeSerializableValue(KSerializer serializer, Object value);

   PrintSink getSerializersModule();
}
