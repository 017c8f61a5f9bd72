/*
 * Converts PopUp.Action objects to and from JSON objects with the keys "text", "action" and
 * "data", using String adapters taken from Moshi in the constructor. Reading fills locals from
 * known keys, skips unknown ones, then requires text and action before building the object. A bit
 * mask tracks whether data appeared. If it did, the three-argument constructor is called;
 * otherwise a reflective constructor, looked up once and cached, fills in the class's default.
 * Writing emits all three keys in a fixed order.
 */
package com.garvivel.messenger.model.serverside;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class PopUp_ActionJsonAdapter extends JsonAdapter {
    /**
     * Volatile so that a constructor stored by one thread is seen by others; concurrent first
     * calls may each repeat the lookup.
     */
    public volatile Constructor<PopUp.Action> constructorRef;
    public final JsonAdapter dataAdapter;
    /**
     * selectName returns the position in this list: 0 is text, 1 is action, 2 is data.
     */
    public final Options options = Options.of("text", "action", "data");
    public final JsonAdapter textAdapter;

    public PopUp_ActionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.textAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "text");
        this.dataAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "data");
    }

    // Reads a PopUp.Action; when "data" is missing the default-argument constructor is used.
    @Override
    public PopUp.Action fromJson(JsonReader reader) throws IOException {
        try {
            int argCount;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String data = null;
            String text = data;
            String rawType = text;
            // Starts with every bit set; bit 2 (value 4) stands for data and is cleared once that
            // key is read.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    // Keeps the earlier action value so that branches 0 and 2 leave it intact
                    // through the write-back below.
                    String pendingRawType = rawType;
                    if (index == 0) {
                        text = (String) this.textAdapter.fromJson(reader);
                        if (text == null) {
                            throw Util.unexpectedNull("text", "text", reader);
                        }
                    } else if (index == 1) {
                        pendingRawType = (String) this.textAdapter.fromJson(reader);
                        if (pendingRawType == null) {
                            throw Util.unexpectedNull("rawType", "action", reader);
                        }
                    } else if (index == 2) {
                        // An explicit JSON null is accepted here: data stays null, but the key
                        // still counts as present.
                        data = (String) this.dataAdapter.fromJson(reader);
                        // -1 & -5 gives -5 (0xFFFFFFFB), the value tested after the loop.
                        mask &= -5;
                    }
                    rawType = pendingRawType;
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            if (mask == -5) {
                if (text == null) {
                    throw Util.missingProperty("text", "text", reader);
                } else if (rawType != null) {
                    return new PopUp.Action(text, rawType, data);
                } else {
                    throw Util.missingProperty("rawType", "action", reader);
                }
            } else {
                Constructor<PopUp.Action> constructor = this.constructorRef;
                if (constructor == null) {
                    constructor = PopUp.Action.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                    argCount = 5;
                } else {
                    argCount = 5;
                }
                Object[] args = new Object[argCount];
                if (text == null) {
                    throw Util.missingProperty("text", "text", reader);
                } else if (rawType != null) {
                    args[0] = text;
                    args[1] = rawType;
                    args[2] = data;
                    // In this branch the mask is always -1, so bit 2 is set and the constructor
                    // substitutes the default for data instead of the null in args[2].
                    args[3] = Integer.valueOf(mask);
                    args[4] = null;
                    Object newInstance = constructor.newInstance(args);
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (PopUp.Action) newInstance;
                } else {
                    throw Util.missingProperty("rawType", "action", reader);
                }
            }
        } catch (Throwable thrown) {
            // The reflective lookup and newInstance throw checked exceptions that fromJson does
            // not declare; rethrow lets them leave unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PopUp.Action action = (PopUp.Action) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (action != null) {
            writer.beginObject();
            writer.name("text");
            this.textAdapter.toJson(writer, action.text);
            writer.name("action");
            this.textAdapter.toJson(writer, action.rawType);
            writer.name("data");
            this.dataAdapter.toJson(writer, action.data);
            writer.endObject();
            return;
        }
        // A null action is refused; wrap the adapter with nullSafe() to write null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 34 is the exact result length: 21 for the prefix, 12 for "PopUp.Action" and 1 for the
        // parenthesis.
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter(");
        sb.append("PopUp.Action");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
