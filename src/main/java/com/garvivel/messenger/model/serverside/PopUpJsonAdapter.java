/*
 * Converts PopUp to and from a JSON object with ten keys, each read through an adapter that Moshi
 * supplies at construction. fromJson reads the keys in any order and requires uuid, icon, title
 * and message to be present and non-null. It tracks in a bitmask which of the six defaulted
 * properties arrived. If all six arrived, the public constructor is called; otherwise a
 * reflectively located constructor that takes the mask fills in the defaults, and that constructor
 * is cached in a volatile field. toJson writes every key in a fixed order and rejects a null
 * PopUp.
 */
package com.garvivel.messenger.model.serverside;

import text.StringBuilders;

import servermodel.PopUpContent;

import kotlin.collections.EmptySet;

import java.time.LocalDateTime;

import java.lang.reflect.Constructor;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class PopUpJsonAdapter extends JsonAdapter {
    public final JsonAdapter abVariantAdapter;
    public final JsonAdapter actionAdapter;
    public final JsonAdapter closeActionAdapter;
    public final JsonAdapter contentAdapter;
    /**
     * Cached on the first read that lacks a defaulted key; volatile so other threads see it, and a
     * race only repeats the lookup.
     */
    public volatile Constructor constructor;
    public final JsonAdapter expirationAdapter;
    public final JsonAdapter iconAdapter;
    /**
     * The indexes selectName returns follow this order, and the switch cases and mask bit
     * positions in fromJson depend on it.
     */
    public final Options options = Options.of("uuid", "icon", "title", "message", "content", "action", "close", "ab_variant", "expiration", "show_notification");
    public final JsonAdapter showNotificationAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter uuidAdapter;

    public PopUpJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter((Object) moshi, "moshi");
        this.uuidAdapter = moshi.adapter(UUID.class, EmptySet.INSTANCE, "uuid");
        this.iconAdapter = moshi.adapter(PopUp.Icon.class, EmptySet.INSTANCE, "icon");
        // One String adapter serves both title and message.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.contentAdapter = moshi.adapter(PopUpContent.class, EmptySet.INSTANCE, "content");
        this.actionAdapter = moshi.adapter(PopUp.Action.class, EmptySet.INSTANCE, "action");
        this.closeActionAdapter = moshi.adapter(PopUp.Close.class, EmptySet.INSTANCE, "closeAction");
        // abVariant and showNotification are primitive types, so fromJson rejects an explicit JSON
        // null for them instead of passing it on.
        this.abVariantAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "abVariant");
        this.expirationAdapter = moshi.adapter(LocalDateTime.class, EmptySet.INSTANCE, "expiration");
        this.showNotificationAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "showNotification");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            PopUp popUp;
            JsonReader jsonReader = reader;
            Intrinsics.checkNotNullParameter((Object) jsonReader, "reader");
            // 0 and false are placeholders for abVariant and showNotification. They reach the
            // constructor only with their mask bits set, so the defaults apply instead.
            Integer num = 0;
            Boolean bool = Boolean.FALSE;
            jsonReader.beginObject();
            // Each cleared bit marks a property with a default value that was present in the JSON.
            int i = -1;
            UUID uuid = null;
            PopUp.Icon icon = null;
            String str = null;
            String str2 = null;
            PopUpContent content = null;
            PopUp.Action action = null;
            PopUp.Close close = null;
            LocalDateTime localDateTime = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // The four required properties fail at once on an explicit null; an absent
                        // required key is caught after the loop.
                        uuid = (UUID) this.uuidAdapter.fromJson(jsonReader);
                        if (uuid == null) {
                            throw com.squareup.moshi.internal.Util.unexpectedNull("uuid", "uuid", jsonReader);
                        }
                        break;
                    case 1:
                        icon = (PopUp.Icon) this.iconAdapter.fromJson(jsonReader);
                        if (icon == null) {
                            throw com.squareup.moshi.internal.Util.unexpectedNull("icon", "icon", jsonReader);
                        }
                        break;
                    case 2:
                        str = (String) this.stringAdapter.fromJson(jsonReader);
                        if (str == null) {
                            throw com.squareup.moshi.internal.Util.unexpectedNull("title", "title", jsonReader);
                        }
                        break;
                    case 3:
                        str2 = (String) this.stringAdapter.fromJson(jsonReader);
                        if (str2 == null) {
                            throw com.squareup.moshi.internal.Util.unexpectedNull("message", "message", jsonReader);
                        }
                        break;
                    case 4:
                        content = (PopUpContent) this.contentAdapter.fromJson(jsonReader);
                        // -17 clears bit 4 (value 16), content's constructor position; the next
                        // five cases clear bits 5 to 9 the same way. content, action, close and
                        // expiration may be read as null, which still clears the bit, so null
                        // replaces the default.
                        i &= -17;
                        break;
                    case 5:
                        action = (PopUp.Action) this.actionAdapter.fromJson(jsonReader);
                        i &= -33;
                        break;
                    case 6:
                        close = (PopUp.Close) this.closeActionAdapter.fromJson(jsonReader);
                        i &= -65;
                        break;
                    case 7:
                        Integer num2 = (Integer) this.abVariantAdapter.fromJson(jsonReader);
                        if (num2 != null) {
                            num = num2;
                            i &= -129;
                            break;
                        } else {
                            throw com.squareup.moshi.internal.Util.unexpectedNull("abVariant", "ab_variant", jsonReader);
                        }
                    case 8:
                        localDateTime = (LocalDateTime) this.expirationAdapter.fromJson(jsonReader);
                        i &= -257;
                        break;
                    case 9:
                        Boolean bool2 = (Boolean) this.showNotificationAdapter.fromJson(jsonReader);
                        if (bool2 != null) {
                            bool = bool2;
                            i &= -513;
                            break;
                        } else {
                            throw com.squareup.moshi.internal.Util.unexpectedNull("showNotification", "show_notification", jsonReader);
                        }
                }
            }
            jsonReader.endObject();
            // -1009 is -1 with bits 4 to 9 cleared (16+32+64+128+256+512 = 1008), meaning all six
            // defaulted keys were read. A JSON without expiration leaves -753 and goes to the
            // reflective branch.
            if (i == -1009) {
                // Both branches check the required properties in the same order, so the first
                // missing one of uuid, icon, title and message is the one reported.
                if (uuid == null) {
                    throw com.squareup.moshi.internal.Util.missingProperty("uuid", "uuid", jsonReader);
                } else if (icon == null) {
                    throw com.squareup.moshi.internal.Util.missingProperty("icon", "icon", jsonReader);
                } else if (str == null) {
                    throw com.squareup.moshi.internal.Util.missingProperty("title", "title", jsonReader);
                } else if (str2 != null) {
                    popUp = new PopUp(uuid, icon, str, str2, content, action, close, num.intValue(), localDateTime, bool.booleanValue());
                } else {
                    throw com.squareup.moshi.internal.Util.missingProperty("message", "message", jsonReader);
                }
            } else {
                Constructor constructor2 = this.constructor;
                if (constructor2 == null) {
                    Class<PopUp> cls = PopUp.class;
                    // The parameters are the ten property types, then the int mask and Moshi's
                    // marker type, matching Kotlin's default-argument constructor.
                    Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[]{UUID.class, PopUp.Icon.class, String.class, String.class, PopUpContent.class, PopUp.Action.class, PopUp.Close.class, Integer.TYPE, LocalDateTime.class, Boolean.TYPE, Integer.TYPE, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructor = declaredConstructor;
                    Intrinsics.checkNotNullExpressionValue((Object) declaredConstructor, "also(...)");
                    constructor2 = declaredConstructor;
                }
                // The constructor is looked up before these checks, so a JSON missing uuid still
                // performs the lookup before failing.
                if (uuid == null) {
                    throw com.squareup.moshi.internal.Util.missingProperty("uuid", "uuid", jsonReader);
                } else if (icon == null) {
                    throw com.squareup.moshi.internal.Util.missingProperty("icon", "icon", jsonReader);
                } else if (str == null) {
                    throw com.squareup.moshi.internal.Util.missingProperty("title", "title", jsonReader);
                } else if (str2 != null) {
                    // The boxed placeholders in num and bool are ignored where their mask bits are
                    // set. The trailing null fills the marker slot.
                    Object newInstance = constructor2.newInstance(new Object[]{uuid, icon, str, str2, content, action, close, num, localDateTime, bool, Integer.valueOf(i), null});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    popUp = (PopUp) newInstance;
                } else {
                    throw com.squareup.moshi.internal.Util.missingProperty("message", "message", jsonReader);
                }
            }
            return popUp;
        } catch (Throwable thrown) {
            // Reflection's checked exceptions and reader errors pass through unchanged, since this
            // fromJson declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws java.io.IOException {
        PopUp popUp = (PopUp) obj;
        Intrinsics.checkNotNullParameter((Object) writer, "writer");
        // A null PopUp hits the exception below; wrap the adapter with nullSafe() to write null.
        if (popUp != null) {
            writer.beginObject();
            writer.name("uuid");
            this.uuidAdapter.toJson(writer, popUp.uuid);
            writer.name("icon");
            this.iconAdapter.toJson(writer, popUp.icon);
            writer.name("title");
            this.stringAdapter.toJson(writer, popUp.title);
            writer.name("message");
            this.stringAdapter.toJson(writer, popUp.message);
            writer.name("content");
            this.contentAdapter.toJson(writer, popUp.content);
            writer.name("action");
            this.actionAdapter.toJson(writer, popUp.action);
            writer.name("close");
            this.closeActionAdapter.toJson(writer, popUp.closeAction);
            writer.name("ab_variant");
            // abVariant and showNotification are primitives, boxed here for their adapters.
            this.abVariantAdapter.toJson(writer, Integer.valueOf(popUp.abVariant));
            writer.name("expiration");
            this.expirationAdapter.toJson(writer, popUp.expiration);
            writer.name("show_notification");
            this.showNotificationAdapter.toJson(writer, Boolean.valueOf(popUp.showNotification));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 27 equals the length of the returned text.
        return StringBuilders.build(27, "GeneratedJsonAdapter(PopUp)");
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
