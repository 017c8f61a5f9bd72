package com.garvivel.messenger.model.serverside;

import ib.u_2;

import java.lang.reflect.Constructor;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.t_2;
import z8.w_2;
import z8.z_2;

/**
 * Reads and writes PopUp.Action as a JSON object with keys "text", "action" and "data"; the
 * "action" key fills the rawType property.
 */
public final class PopUp_ActionJsonAdapter extends t_2 {
    /**
     * Cached on first use so the reflective constructor lookup happens once per adapter; volatile
     * so other threads see the stored reference.
     */
    public volatile Constructor<PopUp.Action> constructorRef;
    public final t_2 dataAdapter;
    /**
     * Option indexes follow this order: 0 is "text", 1 is "action", 2 is "data"; reordering breaks
     * the index checks in b.
     */
    public final e_2 options = e_2.s("text", "action", "data");
    public final t_2 textAdapter;

    public PopUp_ActionJsonAdapter(J_2 moshi) {
        i_2.f(moshi, "moshi");
        this.textAdapter = moshi.b(String.class, u_2.X, "text");
        this.dataAdapter = moshi.b(String.class, u_2.X, "data");
    }

    // Reads a PopUp.Action; when "data" is missing the default-argument constructor is used.
    @Override
    public PopUp.Action b(w_2 reader) {
        try {
            int argCount;
            i_2.f(reader, "reader");
            reader.b();
            String data = null;
            String text = data;
            String rawType = text;
            // Bit 2 stays set until "data" is read; -1 & -5 = -5, so mask == -5 means every
            // defaulted property was present.
            int mask = -1;
            while (reader.l()) {
                int index = reader.L(this.options);
                if (index != -1) {
                    String pendingRawType = rawType;
                    if (index == 0) {
                        text = (String) this.textAdapter.b(reader);
                        if (text == null) {
                            throw B8.e_2.l("text", "text", reader);
                        }
                    } else if (index == 1) {
                        // "action" is read through the text adapter because both are non-null
                        // String adapters.
                        pendingRawType = (String) this.textAdapter.b(reader);
                        if (pendingRawType == null) {
                            throw B8.e_2.l("rawType", "action", reader);
                        }
                    } else if (index == 2) {
                        data = (String) this.dataAdapter.b(reader);
                        // A JSON null for "data" still clears the bit, so an explicit null is kept
                        // rather than replaced by the default.
                        mask &= -5;
                    }
                    // Copying back on every known key keeps rawType unchanged when the key was
                    // "text" or "data".
                    rawType = pendingRawType;
                } else {
                    // Unknown keys are skipped by name and value so reading continues.
                    reader.P();
                    reader.S();
                }
            }
            reader.f();
            // With all fields present the plain constructor is used and no reflection is needed.
            if (mask == -5) {
                if (text == null) {
                    throw B8.e_2.f("text", "text", reader);
                } else if (rawType != null) {
                    return new PopUp.Action(text, rawType, data);
                } else {
                    throw B8.e_2.f("rawType", "action", reader);
                }
            } else {
                Constructor<PopUp.Action> constructor = this.constructorRef;
                if (constructor == null) {
                    // Synthetic default-argument constructor: three properties, the mask int, then
                    // a marker whose value is always passed as null.
                    constructor = PopUp.Action.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, Integer.TYPE, B8.e_2.c});
                    this.constructorRef = constructor;
                    i_2.e(constructor, "also(...)");
                    argCount = 5;
                } else {
                    argCount = 5;
                }
                Object[] args = new Object[argCount];
                if (text == null) {
                    throw B8.e_2.f("text", "text", reader);
                } else if (rawType != null) {
                    args[0] = text;
                    args[1] = rawType;
                    args[2] = data;
                    // The still-set bit 2 tells the constructor to apply the default for data.
                    args[3] = Integer.valueOf(mask);
                    args[4] = null;
                    Object newInstance = constructor.newInstance(args);
                    i_2.e(newInstance, "newInstance(...)");
                    return (PopUp.Action) newInstance;
                } else {
                    throw B8.e_2.f("rawType", "action", reader);
                }
            }
        } catch (Throwable thrown) {
            // Checked reflection exceptions leave unchanged, without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public void e(z_2 writer, Object value) {
        PopUp.Action action = (PopUp.Action) value;
        i_2.f(writer, "writer");
        if (action != null) {
            writer.b();
            writer.o("text");
            this.textAdapter.e(writer, action.text);
            writer.o("action");
            this.textAdapter.e(writer, action.rawType);
            writer.o("data");
            this.dataAdapter.e(writer, action.data);
            writer.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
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
