package com.garvivel.messenger.model.serverside;

import dg.j0_2;
import dg.s_2;
import dg.v_2;
import dg.y_2;

import fg.e_2;

import java.lang.reflect.Constructor;

import ph.b1_2;

import util.AdapterUtils;

import w6.c_2;

/**
 * Reads and writes JsonTip; slug and message are required, question is nullable and important is
 * optional with a default.
 */
public final class JsonTipJsonAdapter extends s_2 {

    public volatile Constructor<JsonTip> constructorRef;
    public final s_2 booleanAdapter;
    public final s_2 nullableStringAdapter;
    public final c_2 options;
    public final s_2 stringAdapter;

    public JsonTipJsonAdapter(j0_2 moshi) {
        b1_2.g(moshi, "moshi");
        this.options = c_2.p("slug", "question", "message", "important");
        pk.s_2 noAnnotations = pk.s_2.X;
        this.stringAdapter = moshi.b(String.class, noAnnotations, "slug");
        this.nullableStringAdapter = moshi.b(String.class, noAnnotations, "question");
        this.booleanAdapter = moshi.b(Boolean.TYPE, noAnnotations, "important");
    }

    @Override
    public Object a(v_2 reader) {
        try {
            b1_2.g(reader, "reader");
            // Starts at false but is only a placeholder; when the key is absent the mask makes the
            // constructor use its own default.
            Boolean important = Boolean.FALSE;
            reader.d();
            int mask = -1;
            String slug = null;
            String question = null;
            String message = null;
            while (reader.w()) {
                switch (reader.i0(this.options)) {
                    case -1:
                        reader.x0();
                        reader.y0();
                        break;
                    case 0:
                        slug = (String) this.stringAdapter.a(reader);
                        if (slug == null) {
                            throw e_2.l("slug", "slug", reader);
                        }
                        break;
                    case 1:
                        // Question may be null; reading the key, even as null, clears bit 1 (value
                        // 2).
                        question = (String) this.nullableStringAdapter.a(reader);
                        mask &= -3;
                        break;
                    case 2:
                        message = (String) this.stringAdapter.a(reader);
                        if (message == null) {
                            throw e_2.l("message", "message", reader);
                        }
                        break;
                    case 3:
                        // Important may be absent but not an explicit JSON null.
                        important = (Boolean) this.booleanAdapter.a(reader);
                        if (important == null) {
                            throw e_2.l("important", "important", reader);
                        }
                        // Clears bit 3 (value 8) for important.
                        mask &= -9;
                        break;
                }
            }
            reader.j();
            // -11 is -1 with bits 1 and 3 cleared (-1 - 2 - 8): both optional keys were present,
            // so no defaults are needed.
            if (mask == -11) {
                if (slug == null) {
                    throw e_2.f("slug", "slug", reader);
                }
                if (message != null) {
                    return new JsonTip(slug, question, message, important.booleanValue());
                }
                throw e_2.f("message", "message", reader);
            }
            // Otherwise the defaults constructor is looked up once and cached; it takes the mask
            // and a trailing marker argument.
            Constructor<JsonTip> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = JsonTip.class.getDeclaredConstructor(
                    String.class,
                    String.class,
                    String.class,
                    Boolean.TYPE,
                    Integer.TYPE,
                    e_2.c
                );
                this.constructorRef = constructor;
                b1_2.f(constructor, "also(...)");
            }
            Object[] args = new Object[6];
            if (slug != null) {
                args[0] = slug;
                args[1] = question;
                if (message != null) {
                    args[2] = message;
                    // Passed even when the key was absent; the set mask bit makes the constructor
                    // ignore it in favour of its default.
                    args[3] = important;
                    args[4] = Integer.valueOf(mask);
                    args[5] = null;
                    Object newInstance = constructor.newInstance(args);
                    b1_2.f(newInstance, "newInstance(...)");
                    return (JsonTip) newInstance;
                }
                throw e_2.f("message", "message", reader);
            }
            throw e_2.f("slug", "slug", reader);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void f(y_2 writer, Object obj) {
        JsonTip jsonTip = (JsonTip) obj;
        b1_2.g(writer, "writer");
        if (jsonTip != null) {
            writer.d();
            writer.x("slug");
            this.stringAdapter.f(writer, jsonTip.slug);
            writer.x("question");
            this.nullableStringAdapter.f(writer, jsonTip.question);
            writer.x("message");
            this.stringAdapter.f(writer, jsonTip.message);
            writer.x("important");
            this.booleanAdapter.f(writer, Boolean.valueOf(jsonTip.important));
            writer.j();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Describes this adapter by the type it handles.
        return AdapterUtils.describe(29, "GeneratedJsonAdapter(" + "JsonTip" + ')', "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
