/*
 * Converts between JSON objects and ServerBotUser values for Moshi. The uuid, username,
 * display_name, gender and xavatar keys are required, and each fails on an explicit null or when
 * absent. is_subscribable and subscribed are optional and tracked in a bit mask. The mask chooses
 * between the plain constructor and a defaults constructor found by reflection and cached in a
 * volatile field. toJson writes the seven keys in the options order and shares one String adapter
 * between username and display_name.
 */
package com.garvivel.messenger.bots.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.UUID;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import model.XavatarAnnotation;

import unnamed.Gender;

import util.StringBuilders;

public final class ServerBotUserJsonAdapter extends JsonAdapter {
    /**
     * Filled on the first call whose mask is not -97 and shared afterwards. Concurrent first calls
     * may each look it up, and the last write is kept.
     */
    public volatile Constructor cachedConstructor;
    /**
     * The case labels in fromJson follow these positions. The mask bits follow constructor
     * parameter positions instead, which coincide for the two optional keys.
     */
    public final JsonReader.Options options = JsonReader.Options.of("uuid", "username", "display_name", "gender", "xavatar", "is_subscribable", "subscribed");
    public final JsonAdapter uuidAdapter;
    public final JsonAdapter usernameAdapter;
    public final JsonAdapter genderAdapter;
    public final JsonAdapter xavatarAdapter;
    public final JsonAdapter isSubscribableAdapter;
    public final JsonAdapter subscribedAdapter;

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // It returns RuntimeException only so that callers can write throw rethrow(...); it never
        // returns normally.
        throw (T) thrown;
    }

    public ServerBotUserJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.uuidAdapter = moshi.adapter(UUID.class, EmptySet.INSTANCE, "uuid");
        // Also used for display_name, since both are strings.
        this.usernameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "username");
        this.genderAdapter = moshi.adapter(Gender.class, EmptySet.INSTANCE, "gender");
        // The XavatarAnnotation qualifier makes Moshi choose the byte[] adapter registered for
        // that annotation; this lookup fails if the Moshi instance has none.
        this.xavatarAdapter = moshi.adapter(byte[].class, SetsKt.setOf(new XavatarAnnotation(0)), "xavatar");
        this.isSubscribableAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isSubscribable");
        // A boxed Boolean, unlike the primitive used for is_subscribable, so only subscribed may
        // hold a JSON null.
        this.subscribedAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "subscribed");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        ServerBotUser serverBotUser;
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Starts as FALSE so that, when the key is absent, the defaults constructor still gets
            // a value it can unbox into its primitive boolean parameter.
            Boolean isSubscribable = Boolean.FALSE;
            reader.beginObject();
            UUID uuid = null;
            // Each defaulted parameter that was read clears its bit in the mask.
            int mask = -1;
            byte[] avatar = null;
            String username = null;
            String screenName = null;
            Gender gender = null;
            Boolean subscribed = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys are skipped so that extra fields do not fail the parse.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        uuid = (UUID) this.uuidAdapter.fromJson(reader);
                        // This check catches an explicit null; absent keys are reported after the
                        // loop.
                        if (uuid == null) {
                            throw Util.unexpectedNull("uuid", "uuid", reader);
                        }
                        break;
                    case 1:
                        username = (String) this.usernameAdapter.fromJson(reader);
                        if (username == null) {
                            throw Util.unexpectedNull("username", "username", reader);
                        }
                        break;
                    case 2:
                        screenName = (String) this.usernameAdapter.fromJson(reader);
                        // Errors here name the property screenName, while the JSON key is
                        // display_name.
                        if (screenName == null) {
                            throw Util.unexpectedNull("screenName", "display_name", reader);
                        }
                        break;
                    case 3:
                        gender = (Gender) this.genderAdapter.fromJson(reader);
                        if (gender == null) {
                            throw Util.unexpectedNull("gender", "gender", reader);
                        }
                        break;
                    case 4:
                        avatar = (byte[]) this.xavatarAdapter.fromJson(reader);
                        if (avatar == null) {
                            throw Util.unexpectedNull("xavatar", "xavatar", reader);
                        }
                        break;
                    case 5:
                        isSubscribable = (Boolean) this.isSubscribableAdapter.fromJson(reader);
                        if (isSubscribable == null) {
                            throw Util.unexpectedNull("isSubscribable", "is_subscribable", reader);
                        }
                        // -33 is ~32, which clears bit 5, the position of isSubscribable in the
                        // constructor.
                        mask &= -33;
                        break;
                    case 6:
                        subscribed = (Boolean) this.subscribedAdapter.fromJson(reader);
                        // The bit is cleared even when the value read is null, so an explicit null
                        // is kept rather than replaced by the default.
                        mask &= -65;
                        break;
                }
            }
            reader.endObject();
            // All defaulted parameters present: the primary constructor can be used.
            if (mask == -97) {
                // The five required checks appear in both branches, so a missing key is reported
                // whichever constructor is chosen.
                if (uuid == null) {
                    throw Util.missingProperty("uuid", "uuid", reader);
                }
                if (username == null) {
                    throw Util.missingProperty("username", "username", reader);
                }
                if (screenName == null) {
                    throw Util.missingProperty("screenName", "display_name", reader);
                }
                if (gender == null) {
                    throw Util.missingProperty("gender", "gender", reader);
                }
                if (avatar == null) {
                    throw Util.missingProperty("xavatar", "xavatar", reader);
                }
                serverBotUser = new ServerBotUser(uuid, username, screenName, gender, avatar, isSubscribable.booleanValue(), subscribed);
            } else {
                // Example: a user without subscribed leaves mask at -1 minus 32, which is -33. The
                // constructor then supplies its default for subscribed and keeps the
                // isSubscribable value that was read.
                Constructor defaultsConstructor = this.cachedConstructor;
                if (defaultsConstructor == null) {
                    // Must match ServerBotUser's parameter types, followed by the int mask and the
                    // marker type, or getDeclaredConstructor throws NoSuchMethodException.
                    defaultsConstructor = ServerBotUser.class.getDeclaredConstructor(UUID.class, String.class, String.class, Gender.class, byte[].class, Boolean.TYPE, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = defaultsConstructor;
                    Intrinsics.checkNotNullExpressionValue(defaultsConstructor, "also(...)");
                }
                if (uuid == null) {
                    throw Util.missingProperty("uuid", "uuid", reader);
                }
                if (username == null) {
                    throw Util.missingProperty("username", "username", reader);
                }
                if (screenName == null) {
                    throw Util.missingProperty("screenName", "display_name", reader);
                }
                if (gender == null) {
                    throw Util.missingProperty("gender", "gender", reader);
                }
                if (avatar == null) {
                    throw Util.missingProperty("xavatar", "xavatar", reader);
                }
                // The trailing null fills the marker parameter; set bits in mask select which
                // parameters take their defaults.
                Object instance = defaultsConstructor.newInstance(uuid, username, screenName, gender, avatar, isSubscribable, subscribed, Integer.valueOf(mask), null);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                serverBotUser = (ServerBotUser) instance;
            }
            return serverBotUser;
        } catch (Throwable throwable) {
            // Reflective and I/O exceptions, including InvocationTargetException from inside the
            // constructor, pass through unchanged.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        ServerBotUser serverBotUser = (ServerBotUser) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values must go through a nullSafe wrapper of this adapter.
        if (serverBotUser == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // A null subscribed is emitted only when the writer's serializeNulls setting allows it.
        writer.beginObject();
        writer.name("uuid");
        this.uuidAdapter.toJson(writer, serverBotUser.getUuid());
        writer.name("username");
        String username = serverBotUser.getUsername();
        JsonAdapter stringAdapter = this.usernameAdapter;
        stringAdapter.toJson(writer, username);
        writer.name("display_name");
        stringAdapter.toJson(writer, serverBotUser.getScreenName());
        writer.name("gender");
        this.genderAdapter.toJson(writer, serverBotUser.getGender());
        writer.name("xavatar");
        this.xavatarAdapter.toJson(writer, serverBotUser.getXavatar());
        writer.name("is_subscribable");
        Boolean bool = serverBotUser.getActive();
        this.isSubscribableAdapter.toJson(writer, bool);
        writer.name("subscribed");
        this.subscribedAdapter.toJson(writer, serverBotUser.getTrusted());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 35 is the length of the label.
        return StringBuilders.build(35, "GeneratedJsonAdapter(ServerBotUser)");
    }
}
