/*
 * Writes a serializable object graph into an Android Bundle, one entry per field. The encoding
 * framework calls selectField before each element, which sets key to that element's name. The put
 * methods and encode then store the value under that key in bundle. At the top level, where key is
 * still empty, forDescriptor keeps writing into the same bundle; for a nested structure it creates
 * a child bundle under the current key and returns a new encoder over it. encode stores a set of
 * platform types with the matching Bundle call or a dedicated serializer, and hands every other
 * type to the value's own serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BundleEncoder extends ValueEncoder {
   public final Bundle bundle;
   public final EncoderModule module;
   /**
    * Name of the entry the next value is written under. It is empty until the first selectField
    * call and is overwritten by every later one, so each write uses the most recently selected
    * element name.
    */
   public String key;

   public BundleEncoder(Bundle bundle, EncoderModule module) {
      this.bundle = bundle;
      this.module = module;
      // An empty key marks an encoder that has not yet entered any field, and forDescriptor reads
      // that as the top level.
      this.key = "";
   }

   @Override
   public ServerConfig getConfig() {
      return this.module.config;
   }

   @Override
   public Encoder forDescriptor(SerialDescriptor descriptor) {
      // At the top level the structure's fields go straight into this bundle; once a field has
      // been selected, a structure-valued field gets its own bundle. Example: for a field named
      // user holding an object, selectField sets key to user, this branch stores a new child
      // bundle under user, and it returns an encoder over that child whose key starts empty again.
      if (Intrinsics.areEqual(this.key, "")) {
         return this;
      } else {
         // Nested structures are written into a child bundle under the current key.
         Bundle child = BundleFactory.create(Arrays.copyOf(new Argument[0], 0));
         String key = this.key;
         // The child is attached to the parent before any of its fields are written, and the
         // returned encoder then writes those fields.
         BundleUtils.putBundle(this.bundle, key, child);
         return new BundleEncoder(child, this.module);
      }
   }

   @Override
   public void encode(KSerializer serializer, Object value) {
      // Each special type is matched by exact equality of its descriptor and checked before the
      // generic path. A value whose descriptor is none of these reaches the final fallback to its
      // own serializer.
      SerialDescriptor descriptor = serializer.descriptor();
      if (Intrinsics.areEqual(descriptor, TypeMarkers.CHAR_SEQUENCE)) {
         CharSequenceSerializer charSequenceSerializer = CharSequenceSerializer.INSTANCE;
         CharSequenceSerializer.encode(this, (CharSequence)value);
      } else if (Intrinsics.areEqual(descriptor, TypeMarkers.PARCELABLE)) {
         ParcelableSerializer parcelableSerializer = ParcelableSerializer.INSTANCE;
         parcelableSerializer.encodeParcelable(this, (Parcelable)value);
      } else if (Intrinsics.areEqual(descriptor, TypeMarkers.SERIALIZABLE)) {
         SerializableSerializer serializableSerializer = SerializableSerializer.INSTANCE;
         serializableSerializer.encode(this, (Serializable)value);
      } else {
         if (Intrinsics.areEqual(descriptor, TypeMarkers.BINDER)) {
            SerialDescriptor binderDescriptor = BinderSerializer.IBINDER_DESCRIPTOR;
            IBinder binder = (IBinder)value;
            // Binders, CharSequence arrays and Parcelable arrays are stored directly under the
            // current key with the matching Bundle call. The failure branch reports the
            // descriptor's serial name together with this encoder.
            if (this instanceof BundleEncoder) {
               String key = this.key;
               this.bundle.putBinder(key, binder);
            } else {
               SerializationFailures.fail(SerializationErrors.create(BinderSerializer.IBINDER_DESCRIPTOR.serialName, this));
            }
         } else if (!Intrinsics.areEqual(descriptor, TypeMarkers.CHAR_SEQUENCE_ARRAY) && !Intrinsics.areEqual(descriptor, TypeMarkers.NULLABLE_CHAR_SEQUENCE_ARRAY)) {
            if (!Intrinsics.areEqual(descriptor, TypeMarkers.CHAR_SEQUENCE_LIST) && !Intrinsics.areEqual(descriptor, TypeMarkers.NULLABLE_CHAR_SEQUENCE_LIST)) {
               if (!Intrinsics.areEqual(descriptor, TypeMarkers.PARCELABLE_ARRAY) && !Intrinsics.areEqual(descriptor, TypeMarkers.NULLABLE_PARCELABLE_ARRAY)) {
                  if (!Intrinsics.areEqual(descriptor, TypeMarkers.PARCELABLE_LIST) && !Intrinsics.areEqual(descriptor, TypeMarkers.NULLABLE_PARCELABLE_LIST)) {
                     // All three sparse Parcelable array markers are written by the same
                     // SparseArraySerializer.
                     if (!Intrinsics.areEqual(descriptor, TypeMarkers.SPARSE_PARCELABLE_ARRAY) && !Intrinsics.areEqual(descriptor, TypeMarkers.NULLABLE_SPARSE_PARCELABLE_ARRAY) && !Intrinsics.areEqual(descriptor, TypeMarkers.ANY_SPARSE_PARCELABLE_ARRAY)) {
                        SerialDescriptor typeDescriptor = serializer.descriptor();
                        String key;
                        // Primitive arrays and lists of ints or strings use the Bundle's own typed
                        // put methods, so each lands as a single entry instead of being split into
                        // elements. The int list is first converted to an ArrayList because
                        // putIntegerArrayList accepts only that type.
                        if (Intrinsics.areEqual(typeDescriptor, TypeDefaults.INT_LIST)) {
                           key = this.key;
                           this.bundle.putIntegerArrayList(key, ListConversions.toArrayList((List)value));
                        } else if (Intrinsics.areEqual(typeDescriptor, TypeDefaults.STRING_LIST)) {
                           key = this.key;
                           BundleUtils.putList(this.bundle, key, (List)value);
                        } else if (Intrinsics.areEqual(typeDescriptor, TypeDefaults.BOOLEAN_ARRAY)) {
                           key = this.key;
                           this.bundle.putBooleanArray(key, (boolean[])value);
                        } else if (Intrinsics.areEqual(typeDescriptor, TypeDefaults.CHAR_ARRAY)) {
                           key = this.key;
                           this.bundle.putCharArray(key, (char[])value);
                        } else if (Intrinsics.areEqual(typeDescriptor, TypeDefaults.DOUBLE_ARRAY)) {
                           key = this.key;
                           this.bundle.putDoubleArray(key, (double[])value);
                        } else if (Intrinsics.areEqual(typeDescriptor, TypeDefaults.FLOAT_ARRAY)) {
                           key = this.key;
                           this.bundle.putFloatArray(key, (float[])value);
                        } else if (Intrinsics.areEqual(typeDescriptor, TypeDefaults.INT_ARRAY)) {
                           key = this.key;
                           this.bundle.putIntArray(key, (int[])value);
                        } else if (Intrinsics.areEqual(typeDescriptor, TypeDefaults.LONG_ARRAY)) {
                           key = this.key;
                           this.bundle.putLongArray(key, (long[])value);
                        } else if (Intrinsics.areEqual(typeDescriptor, TypeDefaults.STRING_ARRAY)) {
                           key = this.key;
                           this.bundle.putStringArray(key, (String[])value);
                        } else {
                           // Any other type is encoded by its own serializer against this encoder,
                           // which then calls selectField, forDescriptor and the put methods for
                           // its elements.
                           serializer.encodeTo(this, value);
                        }
                     } else {
                        SparseArraySerializer sparseArraySerializer = SparseArraySerializer.INSTANCE;
                        sparseArraySerializer.encode(this, (SparseArray)value);
                     }
                  } else {
                     ListSerializer listSerializer = ListSerializer.INSTANCE;
                     listSerializer.encode(this, (List)value);
                  }
               } else {
                  SerialDescriptor parcelableArrayDescriptor = ParcelableArraySerializer.DESCRIPTOR;
                  Parcelable[] parcelables = (Parcelable[])value;
                  if (this instanceof BundleEncoder) {
                     String key = this.key;
                     this.bundle.putParcelableArray(key, parcelables);
                  } else {
                     SerializationFailures.fail(SerializationErrors.create(ParcelableArraySerializer.DESCRIPTOR.serialName, this));
                  }
               }
            } else {
               NullableListSerializer nullableListSerializer = NullableListSerializer.INSTANCE;
               nullableListSerializer.encode(this, (List)value);
            }
         } else {
            SerialDescriptor charSequenceArrayDescriptor = CharSequenceArraySerializer.DESCRIPTOR;
            CharSequence[] sequences = (CharSequence[])value;
            if (this instanceof BundleEncoder) {
               String key = this.key;
               this.bundle.putCharSequenceArray(key, sequences);
            } else {
               SerializationFailures.fail(SerializationErrors.create(CharSequenceArraySerializer.DESCRIPTOR.serialName, this));
            }
         }
      }

   }

   @Override
   public boolean hasField(SerialDescriptor descriptor, int index) {
      // Returns false for every descriptor and index.
      return false;
   }

   @Override
   public void putBoolean(boolean value) {
      String key = this.key;
      this.bundle.putBoolean(key, value);
   }

   @Override
   public void putByte(byte value) {
      String key = this.key;
      // Bytes, like shorts below, are widened and stored with putInt, so they must be read back as
      // int entries.
      this.bundle.putInt(key, value);
   }

   @Override
   public void putChar(char value) {
      String key = this.key;
      this.bundle.putChar(key, value);
   }

   @Override
   public void putDouble(double value) {
      String key = this.key;
      this.bundle.putDouble(key, value);
   }

   @Override
   public void putFloat(float value) {
      String key = this.key;
      this.bundle.putFloat(key, value);
   }

   @Override
   public void putInt(int value) {
      String key = this.key;
      this.bundle.putInt(key, value);
   }

   @Override
   public void putIntValue(SerialDescriptor descriptor, int value) {
      String key = this.key;
      this.bundle.putInt(key, value);
   }

   @Override
   public void putLong(long value) {
      String key = this.key;
      this.bundle.putLong(key, value);
   }

   @Override
   public void putNull() {
      String key = this.key;
      // A null of any declared type is stored as a null String entry, so the key is present in the
      // bundle but holds no value.
      this.bundle.putString(key, (String)null);
   }

   @Override
   public void putShort(short value) {
      String key = this.key;
      this.bundle.putInt(key, value);
   }

   @Override
   public void putString(String value) {
      String key = this.key;
      this.bundle.putString(key, value);
   }

   @Override
   public void selectField(SerialDescriptor descriptor, int index) {
      // Sets the key for the next write to the element's declared name; index is the element's
      // position in descriptor.
      this.key = descriptor.nameAt(index);
   }
}
