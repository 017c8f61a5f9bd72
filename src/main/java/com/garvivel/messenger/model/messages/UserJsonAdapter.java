/*
 * Converts a user between a JSON object and a User through Moshi. Seven keys are read in any order
 * into locals. uuid, username, first_name, date_birth and profile are required, and gender may be
 * null. date_joined may be absent, in which case a cached reflective defaults constructor lets
 * User supply its own join date. Required keys fail on an explicit null while reading and on
 * absence after the object ends.
 */
package com.garvivel.messenger.model.messages;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.time.LocalDate;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.UUID;

import unnamed.Gender;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonReader.Options;

import qualifiers.DateQualifier;

import kotlin.collections.SetsKt;

import text.Strings;

public final class UserJsonAdapter extends JsonAdapter<User> {
   public final JsonAdapter<UserProfile> profileAdapter;
   public final JsonAdapter<UUID> uuidAdapter;
   public final JsonAdapter<LocalDate> dateOfBirthAdapter;
   public final JsonAdapter<Long> joinDateAdapter;
   /**
    * Cached after the first lookup for input without "date_joined"; a racing duplicate lookup
    * stores an equal constructor.
    */
   public volatile Constructor<User> userConstructor;
   /**
    * Key positions here are the case numbers in fromJson, from "uuid" at 0 to "profile" at 6.
    */
   public final Options options;
   public final JsonAdapter<Gender> genderAdapter;
   public final JsonAdapter<String> usernameAdapter;

   public UserJsonAdapter(Moshi moshi) {
      super();
      this.options = Options.of("uuid", "username", "first_name", "gender", "date_birth", "date_joined", "profile");
      this.uuidAdapter = moshi.adapter(UUID.class, EmptySet.INSTANCE, "uuid");
      this.usernameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "username");
      // Gender is the only property read without a null check, so a JSON null leaves it null.
      this.genderAdapter = moshi.adapter(Gender.class, EmptySet.INSTANCE, "gender");
      this.dateOfBirthAdapter = moshi.adapter(LocalDate.class, EmptySet.INSTANCE, "dateOfBirth");
      // The qualifier makes Moshi resolve the adapter registered for it rather than the default
      // number adapter, for both reading and writing.
      this.joinDateAdapter = moshi.adapter(Long.TYPE, SetsKt.setOf(new DateQualifier(11)), "joinDate");
      this.profileAdapter = moshi.adapter(UserProfile.class, EmptySet.INSTANCE, "profile");
   }

   @Override
   public final User fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         // Each cleared bit marks an optional constructor parameter that was read
         int mask = -1;
         UUID uuid = null;
         String username = null;
         String firstName = null;
         Gender gender = null;
         LocalDate dateOfBirth = null;
         // 0L only fills the primitive until "date_joined" is read; if it never is, mask bit 5
         // stays set and the constructor's default replaces the 0.
         long joinDate = 0L;
         UserProfile profile = null;

         while(reader.hasNext()) {
            // selectName gives -1 without consuming an unknown name, hence skipName before
            // skipValue; a repeated key overwrites its earlier value.
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               uuid = (UUID)this.uuidAdapter.fromJson(reader);
               // An explicit JSON null is rejected here with both the property and its key named;
               // an absent key is only detected after endObject.
               if (uuid == null) {
                  throw Util.unexpectedNull("uuid", "uuid", reader);
               }
               break;
            case 1:
               username = (String)this.usernameAdapter.fromJson(reader);
               if (username == null) {
                  throw Util.unexpectedNull("username", "username", reader);
               }
               break;
            case 2:
               firstName = (String)this.usernameAdapter.fromJson(reader);
               if (firstName == null) {
                  throw Util.unexpectedNull("firstName", "first_name", reader);
               }
               break;
            case 3:
               gender = (Gender)this.genderAdapter.fromJson(reader);
               break;
            case 4:
               dateOfBirth = (LocalDate)this.dateOfBirthAdapter.fromJson(reader);
               if (dateOfBirth == null) {
                  throw Util.unexpectedNull("dateOfBirth", "date_birth", reader);
               }
               break;
            case 5:
               Long joinDateValue = (Long)this.joinDateAdapter.fromJson(reader);
               if (joinDateValue == null) {
                  throw Util.unexpectedNull("joinDate", "date_joined", reader);
               }

               joinDate = (long)joinDateValue;
               // Clears bit 5 (-33 is ~32), the joinDate parameter's position among the seven.
               mask &= -33;
               break;
            case 6:
               profile = (UserProfile)this.profileAdapter.fromJson(reader);
               if (profile == null) {
                  throw Util.unexpectedNull("profile", "profile", reader);
               }
            }
         }

         reader.endObject();
         User user;
         // Only bit 5 is ever cleared, so mask is either -33, meaning every argument is known, or
         // -1, meaning User must supply the join date.
         if (mask == -33) {
            // Checks follow constructor order, so only the first missing key is reported; a body
            // lacking both "username" and "profile" reports username.
            if (uuid == null) {
               throw Util.missingProperty("uuid", "uuid", reader);
            }

            if (username == null) {
               throw Util.missingProperty("username", "username", reader);
            }

            if (firstName == null) {
               throw Util.missingProperty("firstName", "first_name", reader);
            }

            if (dateOfBirth == null) {
               throw Util.missingProperty("dateOfBirth", "date_birth", reader);
            }

            if (profile == null) {
               throw Util.missingProperty("profile", "profile", reader);
            }

            user = new User(uuid, username, firstName, gender, dateOfBirth, joinDate, profile);
         } else {
            Constructor<User> constructor = this.userConstructor;
            if (constructor == null) {
               // Seven property types, then the int mask and the marker parameter, in the same
               // order as the arguments array below.
               constructor = User.class.getDeclaredConstructor(UUID.class, String.class, String.class, Gender.class, LocalDate.class, Long.TYPE, UserProfile.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.userConstructor = constructor;
            }

            // Repeated because this branch runs whenever date_joined is absent, whichever required
            // keys arrived.
            if (uuid == null) {
               throw Util.missingProperty("uuid", "uuid", reader);
            }

            if (username == null) {
               throw Util.missingProperty("username", "username", reader);
            }

            if (firstName == null) {
               throw Util.missingProperty("firstName", "first_name", reader);
            }

            if (dateOfBirth == null) {
               throw Util.missingProperty("dateOfBirth", "date_birth", reader);
            }

            if (profile == null) {
               throw Util.missingProperty("profile", "profile", reader);
            }

            // joinDate is still 0 here, but the set bit 5 makes the constructor use its default;
            // the trailing null fills the marker parameter.
            Object[] arguments = new Object[]{uuid, username, firstName, gender, dateOfBirth, joinDate, profile, mask, null};
            user = constructor.newInstance(arguments);
         }

         return user;
      } catch (Throwable thrown) {
         // Reflection errors and the InvocationTargetException around a User constructor failure
         // propagate unchanged, without a checked throws clause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, User value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("uuid");
         this.uuidAdapter.toJson(writer, value_.getUuid());
         writer.name("username");
         this.usernameAdapter.toJson(writer, value_.getUsername());
         writer.name("first_name");
         this.usernameAdapter.toJson(writer, value_.getFirstName());
         writer.name("gender");
         this.genderAdapter.toJson(writer, value_.getGender());
         writer.name("date_birth");
         this.dateOfBirthAdapter.toJson(writer, value_.getDateOfBirth());
         writer.name("date_joined");
         this.joinDateAdapter.toJson(writer, value_.getJoinDate());
         writer.name("profile");
         this.profileAdapter.toJson(writer, value_.getProfile());
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // 26 equals the length of the literal.
      return Strings.build(26, "GeneratedJsonAdapter(User)");
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erased unchecked cast: the original Throwable is thrown, and the return type only lets
      // callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
