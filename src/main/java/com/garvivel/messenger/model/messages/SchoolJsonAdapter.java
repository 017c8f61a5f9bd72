/*
 * Converts a school record between JSON objects with "id", "name" and "class" keys and School
 * instances through Moshi. fromJson collects the three values. When "class" was present it calls
 * the direct constructor. Otherwise it calls a cached, reflectively found defaults constructor, so
 * School supplies its own grade. toJson writes the same keys back.
 */
package com.garvivel.messenger.model.messages;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonReader.Options;

import text.Strings;

public final class SchoolJsonAdapter extends JsonAdapter<School> {
   /**
    * Looked up on first use and reused; volatile publishes it to other threads, and a racing
    * thread may store an equal constructor again.
    */
   public volatile Constructor<School> schoolConstructor;
   public final JsonAdapter<String> nameAdapter;
   public final JsonAdapter<Integer> idAdapter;
   public final Options options;

   public SchoolJsonAdapter(Moshi moshi) {
      super();
      this.options = Options.of("id", "name", "class");
      // Boxed Integer with no null checks, so "id" may be null or absent without error; "name" and
      // "class" share the String delegate on the next line.
      this.idAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "id");
      this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
   }

   @Override
   public final School fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         Integer id = null;
         String name = null;
         String grade = null;
         // Each cleared bit marks an optional constructor parameter that was read
         int mask = -1;

         // Unknown keys are skipped by name and value; a repeated key keeps its last value.
         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = (Integer)this.idAdapter.fromJson(reader);
               break;
            case 1:
               name = (String)this.nameAdapter.fromJson(reader);
               break;
            case 2:
               grade = (String)this.nameAdapter.fromJson(reader);
               // Clears bit 2 (-5 is ~4), the grade parameter's position; an explicit JSON null
               // for "class" clears it too, passing null instead of the default.
               mask &= -5;
            }
         }

         reader.endObject();
         School school;
         // Example: {"id":1,"name":"A"} leaves mask at -1, so the reflective branch runs and grade
         // takes School's default; adding "class" gives -5 and the direct call.
         if (mask == -5) {
            school = new School(id, name, grade);
         } else {
            Constructor<School> constructor = this.schoolConstructor;
            if (constructor == null) {
               constructor = School.class.getDeclaredConstructor(Integer.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.schoolConstructor = constructor;
            }

            // mask is boxed for the int slot and the trailing null fills the marker parameter.
            Object[] arguments = new Object[]{id, name, grade, mask, null};
            school = constructor.newInstance(arguments);
         }

         return school;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, School value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.idAdapter.toJson(writer, value_.getId());
         writer.name("name");
         this.nameAdapter.toJson(writer, value_.getName());
         writer.name("class");
         this.nameAdapter.toJson(writer, value_.getGrade());
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // 28 equals the length of the literal.
      return Strings.build(28, "GeneratedJsonAdapter(School)");
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the caught Throwable is rethrown unchanged.
      throw (T) thrown;
   }
}
