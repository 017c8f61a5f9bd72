/*
 * Bundle value type for lists of TypedUri. In a Bundle or SavedStateHandle the list is kept as a
 * parcelable array list; as a string it is a URI-encoded JSON array of objects with uri and type
 * keys. get, parseValue and readState all report a missing or empty list as null, and
 * serializeAsValue turns null into an empty string. INSTANCE is built with handlesNullValues set
 * to true.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonWriter;

import com.garvivel.messenger.coreui.utils.TypedUri;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import kotlin.text.Charsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class TypedUriListSerializer extends BundleValueType {
   public static final TypedUriListSerializer INSTANCE = new TypedUriListSerializer(true);

   @Override
   public Object get(Bundle bundle, String key) {
      Collection uris = IntentDeeplinks.getParcelableArrayListCompat(bundle, key, TypedUri.class);
      if (uris != null && !uris.isEmpty()) {
         return uris;
      }

      return null;
   }

   @Override
   public Object parseValue(String value) {
      // An empty string means no list, matching the empty string that serializeAsValue produces
      // for null.
      if (value.length() == 0) {
         return null;
      } else {
         ArrayList uris = new ArrayList();

         try {
            JsonReader reader = new JsonReader(new StringReader(value));
            try {
               // Expects a top-level array of objects: uri and type are read from each object,
               // other keys are skipped, and a repeated key overwrites the earlier value.
               reader.beginArray();

               while(reader.hasNext()) {
                  reader.beginObject();
                  Uri uri = null;
                  String type = null;

                  while(reader.hasNext()) {
                     String name = reader.nextName();
                     if (Objects3.equal(name, "uri")) {
                        String uriText = reader.nextString();
                        uri = Uri.parse(uriText);
                     } else if (Objects3.equal(name, "type")) {
                        type = reader.nextString();
                     } else {
                        reader.skipValue();
                     }
                  }

                  reader.endObject();
                  // An entry lacking either uri or type is logged and dropped, while the rest of
                  // the array is still read.
                  if (uri == null || type == null) {
                     if (LogUtils.isLoggable(5, "coreui")) {
                        LogUtils.println(5, "coreui", "invalid typed uri entry (missing required value)", (Throwable)null);
                     }
                  } else {
                     uris.add(new TypedUri(uri, type));
                  }
               }

               reader.endArray();
            } catch (Throwable e) {
               CloseUtils.closeFinally(reader, e);
               throw e;
            }

            reader.close();
         } catch (Throwable e) {
            Log2.logError("coreui", e);
         }

         // A list with no valid entries becomes null.
         return !uris.isEmpty() ? uris : null;
      }
   }

   @Override
   public void put(Bundle bundle, String key, Object value) {
      // Casts the value to ArrayList, so any other list type throws ClassCastException.
      bundle.putParcelableArrayList(key, (ArrayList)value);
   }

   @Override
   public String serializeAsValue(Object value) {
      // Builds the JSON in memory as UTF-8 text, writes each entry through TaggedHolder.writeField
      // under the keys uri and type (the names parseValue reads), and passes the whole string
      // through Uri.encode.
      try {
         ArrayList uris = (ArrayList)value;
         if (uris == null) {
            return "";
         }

         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         OutputStreamWriter writer = new OutputStreamWriter(stream, Charsets.UTF_8);
         BufferedWriter bufferedWriter = new BufferedWriter(writer, 8192);
         try {
            JsonWriter jsonWriter = new JsonWriter(bufferedWriter);
            try {
               jsonWriter.beginArray();
               Iterator iterator = uris.iterator();

               while(iterator.hasNext()) {
                  TypedUri uri = (TypedUri)iterator.next();
                  jsonWriter.beginObject();
                  TaggedHolder fieldWriter = new TaggedHolder(jsonWriter);
                  fieldWriter.writeField("uri", uri.getUri().toString());
                  fieldWriter.writeField("type", uri.getType());
                  jsonWriter.endObject();
               }

               jsonWriter.endArray();
            } catch (Throwable e) {
               CloseUtils.closeFinally(jsonWriter, e);
               throw e;
            }

            jsonWriter.close();
         } catch (Throwable e) {
            CloseUtils.closeFinally(bufferedWriter, e);
            throw e;
         }

         // Closing flushes the buffered text into stream before toByteArray reads it; without this
         // the bytes could be incomplete.
         bufferedWriter.close();
         return Uri.encode(new String(stream.toByteArray(), Charsets.UTF_8));
      } catch (Throwable e) {
         // Any failure, including checked I/O exceptions, leaves this method unchecked through
         // sneakyThrow.
         throw sneakyThrow(e);
      }
   }

   @Override
   public Object readState(SavedStateHandle handle, String key) {
      ArrayList uris = (ArrayList)handle.get(key);
      if (uris != null && !uris.isEmpty()) {
         return uris;
      }

      return null;
   }

   public TypedUriListSerializer(boolean handlesNullValues) {
      super(handlesNullValues);
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
      // RuntimeException return type only lets callers write throw sneakyThrow(e).
      throw (T)thrown;
   }
}
