/*
 * Declares the contract for writing one value per call. Primitives, strings, enum indexes, null
 * and inline values are written directly. Structures and collections open a CompositeEncoder that
 * writes their nested elements. encodeSerializableValue hands a value to a given serializer, and
 * getSerializersModule exposes the PrintSink tied to the encoder.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;

/**
 * Writes single values. beginStructure and beginCollection return a CompositeEncoder for the
 * nested elements.
 */
public interface Encoder {
   CompositeEncoder beginStructure(FieldDescriptor descriptor);

   void encodeBoolean(boolean value);

   void encodeByte(byte value);

   void encodeShort(short value);

   void encodeInt(int value);

   void encodeLong(long value);

   void encodeFloat(float value);

   void encodeDouble(double value);

   void encodeChar(char value);

   void encodeString(String value);

   /**
    * The enum is written as an index into the descriptor's elements, not as its name.
    */
   void encodeEnum(FieldDescriptor enumDescriptor, int index);

   void encodeNull();

   /**
    * Returns the encoder to use for the inline value's underlying content.
    */
   Encoder encodeInline(FieldDescriptor inlineDescriptor);

   /**
    * Unlike beginStructure, this also takes the number of elements up front.
    */
   CompositeEncoder beginCollection(FieldDescriptor descriptor, int collectionSize);

   void encodeSerializableValue(KSerializer serializer, Object value);

   PrintSink getSerializersModule();
}
