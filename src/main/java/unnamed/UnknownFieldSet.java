/*
 * Stores protobuf fields that have no known definition as parallel arrays of wire tags and values,
 * so that they can be compared, sized and written back. Each tag holds the field number above
 * three low bits that give the wire type. The wire type sets the value type: Long for varint and
 * fixed64, ByteStringField for length-delimited, a nested UnknownFieldSet for groups and Integer
 * for fixed32. Only mutable instances accept new fields, and their arrays grow as needed.
 * getSerializedSize caches its total, and writeTo emits the fields in stored order.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;
import com.google.android.gms.internal.play_billing.zzha;

import java.util.Arrays;

public final class UnknownFieldSet {
   /**
    * Shared immutable empty instance; addField refuses additions to it.
    */
   public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
   /**
    * Number of used slots; entries beyond it in tags and values are spare capacity.
    */
   public int count;
   /**
    * -1 means not yet computed; once set, the stored value is returned as is.
    */
   public int memoizedSize;
   public boolean mutable;
   public int[] tags;
   public Object[] values;

   public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
      this.memoizedSize = -1;
      this.count = count;
      this.tags = tags;
      this.values = values;
      this.mutable = mutable;
   }

   public static UnknownFieldSet newMutableInstance() {
      // Starts with room for 8 fields.
      return new UnknownFieldSet(0, new int[8], new Object[8], true);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other != null && other instanceof UnknownFieldSet) {
            UnknownFieldSet that = (UnknownFieldSet)other;
            // Sets with different counts cannot match; otherwise tags, then values, are compared
            // over the first count slots only, so spare capacity is ignored.
            if (this.count != that.count) {
               result = false;
            } else {
               int[] ownTags = this.tags;
               int[] otherTags = that.tags;
               int size = this.count;

               for(int i = 0; i < size; ++i) {
                  if (ownTags[i] != otherTags[i]) {
                     result = false;
                     return result;
                  }
               }

               Object[] ownValues = this.values;
               Object[] otherValues = that.values;
               size = this.count;

               for(int i = 0; i < size; ++i) {
                  // Values are compared with their own equals, so nested sets are compared
                  // recursively.
                  if (!ownValues[i].equals(otherValues[i])) {
                     result = false;
                     return result;
                  }
               }
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   public final int getSerializedSize() {
      int size = this.memoizedSize;
      if (size == -1) {
         size = 0;

         for(int index = 0; index < this.count; ++index) {
            int tag = this.tags[index];
            // E.g. tag 26 gives field number 3 and wire type 2, length-delimited.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
               if (wireType == 1) {
                  ((Long)this.values[index]).getClass();
                  // Fixed64 takes the tag size plus 8 bytes; the cast checks that the value is a
                  // non-null Long.
                  int fieldSize = CodedOutputBuffer.computeVarint32Size(fieldNumber << 3) + 8;
                  size += fieldSize;
               } else if (wireType == 2) {
                  ByteStringField bytes = (ByteStringField)this.values[index];
                  int tagSize = CodedOutputBuffer.computeVarint32Size(fieldNumber << 3);
                  int length = bytes.size();
                  // Length-delimited takes the tag, a varint length and the bytes, combined by
                  // addDelimitedSize.
                  size = TableInfoSetUtil.addDelimitedSize(length, length, tagSize, size);
               } else if (wireType != 3) {
                  if (wireType != 5) {
                     // Any other wire type, such as 4, 6 or 7, cannot be sized and fails here.
                     throw new IllegalStateException(new zzha());
                  }

                  ((Integer)this.values[index]).getClass();
                  int fieldSize = CodedOutputBuffer.computeVarint32Size(fieldNumber << 3) + 4;
                  size += fieldSize;
               } else {
                  // Groups are framed by a start tag and an end tag
                  int tagSize = CodedOutputBuffer.computeVarint32Size(fieldNumber << 3);
                  // The start and end tags share the field number, so one tag size is counted
                  // twice around the nested size.
                  size = (tagSize + tagSize + ((UnknownFieldSet)this.values[index]).getSerializedSize()) + size;
               }
            } else {
               // Varint takes the tag size plus the varint size of the value; e.g. field 1 with
               // value 300 takes 1 + 2 = 3 bytes.
               long value = (Long)this.values[index];
               int tagSize = CodedOutputBuffer.computeVarint32Size(fieldNumber << 3);
               int valueSize = CodedOutputBuffer.computeVarint64Size(value);
               size += tagSize + valueSize;
            }
         }

         // Cached so that later calls skip the loop.
         this.memoizedSize = size;
      }

      return size;
   }

   @Override
   public final int hashCode() {
      int size = this.count;
      // Mixes count, tags and values over the used slots only, matching equals, so spare capacity
      // does not change the hash.
      int result = size + 527;
      int[] tags = this.tags;
      int tagsHash = 17;

      for(int i = 0; i < size; ++i) {
         tagsHash = tagsHash * 31 + tags[i];
      }

      result = (result * 31 + tagsHash) * 31;
      Object[] values = this.values;
      int valueCount = this.count;
      int valuesHash = 17;

      for(int i = 0; i < valueCount; ++i) {
         valuesHash = valuesHash * 31 + values[i].hashCode();
      }

      return result + valuesHash;
   }

   public final void writeTo(Chat writer) throws zzfv {
      CodedOutputBuffer output = (CodedOutputBuffer)writer.output;
      // An empty set writes nothing.
      if (this.count != 0) {
         for(int index = 0; index < this.count; ++index) {
            int tag = this.tags[index];
            Object value = this.values[index];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
               if (wireType != 1) {
                  if (wireType != 2) {
                     if (wireType != 3) {
                        if (wireType != 5) {
                           // An unsupported wire type is raised and stops the write; fields before
                           // it have already been written.
                           Assertions.raise(new zzha());
                           return;
                        }

                        output.writeFixed32(fieldNumber, (Integer)value);
                     } else {
                        // A group is written as a start tag with wire type 3, the nested fields,
                        // then an end tag with wire type 4 and the same field number.
                        output.writeTag(fieldNumber, 3);
                        ((UnknownFieldSet)value).writeTo(writer);
                        output.writeTag(fieldNumber, 4);
                     }
                  } else {
                     ByteStringField bytes = (ByteStringField)value;
                     // Written by hand: the tag with wire type 2, the byte length as a varint,
                     // then the bytes.
                     output.writeUInt32NoTag(fieldNumber << 3 | 2);
                     output.writeUInt32NoTag(bytes.size());
                     bytes.writeTo(output);
                  }
               } else {
                  output.writeFixed64(fieldNumber, (Long)value);
               }
            } else {
               output.writeUInt64(fieldNumber, (Long)value);
            }
         }
      }

   }

   public final void ensureCapacity(int minCapacity) {
      int[] currentTags = this.tags;
      if (minCapacity > currentTags.length) {
         int grown = this.count;
         // Grows to the larger of minCapacity and count plus half of count, and never below 8;
         // e.g. count 8 needing 9 gives 12.
         grown = grown / 2 + grown;
         if (grown >= minCapacity) {
            minCapacity = grown;
         }

         int capacity = minCapacity;
         if (minCapacity < 8) {
            capacity = 8;
         }

         // The copies keep the existing entries and fill the new slots with zeros and nulls.
         this.tags = Arrays.copyOf(currentTags, capacity);
         this.values = Arrays.copyOf(this.values, capacity);
      }

   }

   public final void addField(int tag, Object value) {
      if (this.mutable) {
         // Ensures one free slot; the new field goes at index count.
         this.ensureCapacity(this.count + 1);
         int[] currentTags = this.tags;
         int position = this.count;
         currentTags[position] = tag;
         this.values[position] = value;
         this.count = position + 1;
      } else {
         // Immutable sets, such as EMPTY, reject additions.
         Unreachable.throwUnsupportedOperation();
      }
   }
}
