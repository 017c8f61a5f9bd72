package com.garvivel.messenger.messages;

import B1.n_2;

import ib.u_2;

import java.lang.reflect.Constructor;
import java.util.UUID;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.t_2;
import z8.w_2;
import z8.z_2;

public final class ChatJoinEventBodyJsonAdapter extends t_2 {

    public final e_2 options;
    public final t_2 userAdapter;
    public final t_2 firstNameAdapter;
    /**
     * Volatile so that a constructor cached by one thread is visible to the others. A race only
     * repeats the lookup.
     */
    public volatile Constructor constructor;

    public ChatJoinEventBodyJsonAdapter(J_2 moshi) {
        super();
        i_2.f(moshi, "moshi");
        // Index 0 is "added-by" and index 1 is "added-by_first_name".
        this.options = e_2.s("added-by", "added-by_first_name");
        u_2 noAnnotations = u_2.X;
        this.userAdapter = moshi.b(UUID.class, noAnnotations, "user");
        this.firstNameAdapter = moshi.b(String.class, noAnnotations, "firstName");
    }

    @Override // z8.t_2
    public Object b(w_2 reader) {
        try {
            i_2.f(reader, "reader");
            reader.b();
            // Each clear bit marks a parameter that was supplied. -3 clears bit 1 (the name),
            // which means nothing needs defaulting.
            int mask = -1;
            UUID uuid = null;
            String str = null;
            while (reader.l()) {
                int index = reader.L(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            str = (String) this.firstNameAdapter.b(reader);
                            mask = -3;
                        }
                    } else if ((uuid = (UUID) this.userAdapter.b(reader)) == null) {
                        throw B8.e_2.l("user", "added-by", reader);
                    }
                } else {
                    reader.P();
                    reader.S();
                }
            }
            reader.f();
            // The name was present, so the plain constructor is used with no reflection.
            if (mask == -3) {
                if (uuid != null) {
                    return new ChatJoinEventBody(str, uuid);
                }
                throw B8.e_2.f("user", "added-by", reader);
            }
            Constructor<ChatJoinEventBody> constructor = this.constructor;
            if (constructor == null) {
                // Signature: user, firstName, mask, and a trailing marker parameter of the type
                // held in B8.e_2.c.
                constructor = ChatJoinEventBody.class.getDeclaredConstructor(UUID.class, String.class, Integer.TYPE, B8.e_2.c);
                this.constructor = constructor;
                i_2.e(constructor, "also(...)");
            }
            Object[] args = new Object[4];
            // "added-by" is mandatory on this path too; the check comes before any instance is
            // created.
            if (uuid == null) {
                throw B8.e_2.f("user", "added-by", reader);
            }
            args[0] = uuid;
            args[1] = str;
            // Mask is -1 here, so every optional parameter takes its default value.
            args[2] = Integer.valueOf(mask);
            args[3] = null;
            Object newInstance = constructor.newInstance(args);
            i_2.e(newInstance, "newInstance(...)");
            return (ChatJoinEventBody) newInstance;
        } catch (Throwable thrown) {
            // Reflection exceptions are passed on unwrapped to the caller.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override // z8.t_2
    public void e(z_2 writer, Object obj) {
        ChatJoinEventBody chatJoinEventBody = (ChatJoinEventBody) obj;
        i_2.f(writer, "writer");
        if (chatJoinEventBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("added-by");
        this.userAdapter.e(writer, chatJoinEventBody.user);
        writer.o("added-by_first_name");
        this.firstNameAdapter.e(writer, chatJoinEventBody.firstName);
        writer.f();
    }

    @Override
    public String toString() {
        return n_2.H(39, "GeneratedJsonAdapter(ChatJoinEventBody)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
