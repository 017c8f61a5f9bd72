/*
 * Converts between a UserWithPhone and a JSON object with eight keys, using Moshi adapters for
 * each field type. When reading, each key is matched by its index in options and read with its
 * adapter. An explicit null in any key except gender is rejected as unexpected, and a required key
 * that is absent is rejected as missing. If date_joined was read, the full constructor is called.
 * Otherwise, a reflective constructor, cached after its first lookup, is called with a bit mask
 * that marks joinDate as absent. Writing emits all eight keys in a fixed order.
 */
package com.garvivel.messenger.contacts;

import checks.Strings;

import com.garvivel.messenger.model.messages.UserProfile;

import java.time.LocalDate;

import java.lang.reflect.Constructor;
import java.util.UUID;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonReader.Options;

import jsonutil.JsonUtil;

import unnamed.Gender;

import kotlin.collections.EmptySet;

import support.AdapterSupport;

public final class UserWithPhoneJsonAdapter extends JsonAdapter {
  /**
   * The order of these names gives the indices 0 to 7 used in the switch in fromJson, so the two
   * must stay in step.
   */
  public final Options options = Options.of("uuid", "username", "first_name", "gender", "date_birth", "date_joined", "profile", "phone");

  public final JsonAdapter uuidAdapter;
  public final JsonAdapter stringAdapter;
  public final JsonAdapter genderAdapter;
  public final JsonAdapter birthDateAdapter;
  public final JsonAdapter joinDateAdapter;
  public final JsonAdapter profileAdapter;

  /**
   * Volatile, so a constructor cached by one thread is visible to others; two threads may both
   * perform the lookup, which only repeats the same work.
   */
  public volatile Constructor constructorRef;

  public UserWithPhoneJsonAdapter(Moshi moshi) {
    Strings.checkNotNullParameter(moshi, "moshi");
    Class uuidClass = UUID.class;
    EmptySet emptySet = EmptySet.INSTANCE;
    this.uuidAdapter = moshi.adapter(uuidClass, emptySet, "uuid");
    this.stringAdapter = moshi.adapter(String.class, emptySet, "username");
    this.genderAdapter = moshi.adapter(Gender.class, emptySet, "gender");
    this.birthDateAdapter = moshi.adapter(LocalDate.class, emptySet, "birthDate");
    // date_joined is read and written as a primitive long through this adapter.
    this.joinDateAdapter = ui.AdapterUtils.adapterFor(0, moshi, Long.TYPE, "joinDate");
    this.profileAdapter = moshi.adapter(UserProfile.class, emptySet, "profile");
  }

  @Override
  public final Object fromJson(JsonReader reader) {
    try {
      Long joinDate;
      int mask;
      Strings.checkNotNullParameter(reader, "reader");
      // 0L is only a placeholder, and it reaches the reflective constructor while the mask still
      // marks joinDate as absent.
      joinDate = 0L;
      reader.beginObject();
      // All bits start set; reading date_joined clears only bit 5 (value 32), so -1 & -33 = -33,
      // and -33 afterwards means that key was present.
      mask = -1;
      UUID uuid = null;
      String username = null;
      String firstName = null;
      Gender gender = null;
      LocalDate localDate = null;
      UserProfile userProfile = null;
      String phone = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // Unknown keys are skipped along with their values; a repeated known key overwrites the
          // earlier value.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            uuid = (UUID) this.uuidAdapter.fromJson(reader);
            if (uuid == null) {
              throw JsonUtil.unexpectedNull("uuid", "uuid", reader);
            }
            break;
          case 1:
            username = (String) this.stringAdapter.fromJson(reader);
            if (username == null) {
              throw JsonUtil.unexpectedNull("username", "username", reader);
            }
            break;
          case 2:
            firstName = (String) this.stringAdapter.fromJson(reader);
            if (firstName == null) {
              throw JsonUtil.unexpectedNull("firstName", "first_name", reader);
            }
            break;
          case 3:
            gender = (Gender) this.genderAdapter.fromJson(reader);
            // Gender is the only field allowed to be null or absent.
            break;
          case 4:
            localDate = (LocalDate) this.birthDateAdapter.fromJson(reader);
            if (localDate == null) {
              throw JsonUtil.unexpectedNull("birthDate", "date_birth", reader);
            }
            break;
          case 5:
            joinDate = (Long) this.joinDateAdapter.fromJson(reader);
            if (joinDate == null) {
              throw JsonUtil.unexpectedNull("joinDate", "date_joined", reader);
            }
            mask &= -33;
            break;
          case 6:
            userProfile = (UserProfile) this.profileAdapter.fromJson(reader);
            if (userProfile == null) {
              throw JsonUtil.unexpectedNull("profile", "profile", reader);
            }
            break;
          case 7:
            phone = (String) this.stringAdapter.fromJson(reader);
            if (phone == null) {
              throw JsonUtil.unexpectedNull("phone", "phone", reader);
            }
            break;
        }
      }
      reader.endObject();
      UserWithPhone userWithPhone;
      // All fields were seen, so the plain constructor is called directly; the checks below only
      // report which required key was absent.
      if (mask == -33) {
        if (uuid == null) {
          throw JsonUtil.missingProperty("uuid", "uuid", reader);
        }
        if (username == null) {
          throw JsonUtil.missingProperty("username", "username", reader);
        }
        if (firstName == null) {
          throw JsonUtil.missingProperty("firstName", "first_name", reader);
        }
        if (localDate == null) {
          throw JsonUtil.missingProperty("birthDate", "date_birth", reader);
        }
        if (userProfile == null) {
          throw JsonUtil.missingProperty("profile", "profile", reader);
        }
        if (phone == null) {
          throw JsonUtil.missingProperty("phone", "phone", reader);
        }
        userWithPhone = new UserWithPhone(uuid, username, firstName, gender, localDate, joinDate, userProfile, phone);
      } else {
        Constructor constructor = this.constructorRef;
        if (constructor == null) {
          // The signature has ten parameters: the eight fields, an int mask and a marker class.
          constructor = UserWithPhone.class.getDeclaredConstructor(new Class[]{UUID.class, String.class, String.class, Gender.class, LocalDate.class, Long.TYPE, UserProfile.class, String.class, Integer.TYPE, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER});
          this.constructorRef = constructor;
          Strings.checkNotNullExpression(constructor, "also(...)");
        }
        Object[] args = new Object[10];
        if (uuid == null) {
          throw JsonUtil.missingProperty("uuid", "uuid", reader);
        }
        args[0] = uuid;
        if (username == null) {
          throw JsonUtil.missingProperty("username", "username", reader);
        }
        args[1] = username;
        if (firstName == null) {
          throw JsonUtil.missingProperty("firstName", "first_name", reader);
        }
        args[2] = firstName;
        args[3] = gender;
        if (localDate == null) {
          throw JsonUtil.missingProperty("birthDate", "date_birth", reader);
        }
        args[4] = localDate;
        args[5] = joinDate;
        if (userProfile == null) {
          throw JsonUtil.missingProperty("profile", "profile", reader);
        }
        args[6] = userProfile;
        if (phone == null) {
          throw JsonUtil.missingProperty("phone", "phone", reader);
        }
        args[7] = phone;
        // The mask tells the constructor which arguments are absent; for example, -1 leaves bit 5
        // set, so joinDate counts as missing, and the marker argument is left null.
        args[8] = Integer.valueOf(mask);
        args[9] = null;
        Object instance = constructor.newInstance(args);
        Strings.checkNotNullExpression(instance, "newInstance(...)");
        userWithPhone = (UserWithPhone) instance;
      }
      return userWithPhone;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
    UserWithPhone userWithPhone = (UserWithPhone) value_;
    Strings.checkNotNullParameter(writer, "writer");
    // A null value is rejected here; nullable values need the adapter wrapped with nullSafe().
    if (userWithPhone == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("uuid");
    this.uuidAdapter.toJson(writer, userWithPhone.getUuid());
    writer.name("username");
    // One String adapter serves username, first_name and phone.
    JsonAdapter strings = this.stringAdapter;
    strings.toJson(writer, userWithPhone.getUsername());
    writer.name("first_name");
    strings.toJson(writer, userWithPhone.getFirstName());
    writer.name("gender");
    this.genderAdapter.toJson(writer, userWithPhone.getGender());
    writer.name("date_birth");
    this.birthDateAdapter.toJson(writer, userWithPhone.getDateOfBirth());
    writer.name("date_joined");
    // The primitive joinDate is boxed to pass through the Long adapter.
    this.joinDateAdapter.toJson(writer, Long.valueOf(userWithPhone.getJoinDate()));
    writer.name("profile");
    this.profileAdapter.toJson(writer, userWithPhone.getProfile());
    writer.name("phone");
    strings.toJson(writer, userWithPhone.getPhone());
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 35 equals the length of the label "GeneratedJsonAdapter(UserWithPhone)".
    return AdapterSupport.buildString(35, "GeneratedJsonAdapter(UserWithPhone)", "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  // Rethrows any throwable, including checked reflection exceptions, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates as it is, and the
    // method never returns normally.
    throw (T) thrown;
  }
}
