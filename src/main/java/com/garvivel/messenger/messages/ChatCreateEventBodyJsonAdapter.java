package com.garvivel.messenger.messages;

import B1.n_2;

import ib.u_2;

import java.util.List;
import java.util.UUID;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.N_2;
import z8.t_2;
import z8.w_2;
import z8.z_2;

public final class ChatCreateEventBodyJsonAdapter extends t_2 {

    public final e_2 options;
    public final t_2 usersAdapter;
    public final t_2 firstNamesAdapter;

    public ChatCreateEventBodyJsonAdapter(J_2 moshi) {
        super();
        i_2.f(moshi, "moshi");
        // Index 0 is "users" and index 1 is "first_names"; the read branches depend on this order.
        this.options = e_2.s("users", "first_names");
        u_2 noAnnotations = u_2.X;
        this.usersAdapter = moshi.b(N_2.d(List.class, UUID.class), noAnnotations, "users");
        this.firstNamesAdapter = moshi.b(N_2.d(List.class, String.class), noAnnotations, "firstNames");
    }

    @Override // z8.t_2
    public Object b(w_2 reader) {
        i_2.f(reader, "reader");
        reader.b();
        List list = null;
        List list2 = null;
        while (reader.l()) {
            int index = reader.L(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // No null check here, unlike "users", so an explicit JSON null is
                        // accepted.
                        list2 = (List) this.firstNamesAdapter.b(reader);
                    }
                } else if ((list = (List) this.usersAdapter.b(reader)) == null) {
                    throw B8.e_2.l("users", "users", reader);
                }
            } else {
                reader.P();
                reader.S();
            }
        }
        reader.f();
        if (list != null) {
            return new ChatCreateEventBody(list, list2);
        }
        throw B8.e_2.f("users", "users", reader);
    }

    @Override // z8.t_2
    public void e(z_2 writer, Object obj) {
        ChatCreateEventBody chatCreateEventBody = (ChatCreateEventBody) obj;
        i_2.f(writer, "writer");
        if (chatCreateEventBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("users");
        this.usersAdapter.e(writer, chatCreateEventBody.users);
        writer.o("first_names");
        this.firstNamesAdapter.e(writer, chatCreateEventBody.firstNames);
        writer.f();
    }

    @Override
    public String toString() {
        return n_2.H(41, "GeneratedJsonAdapter(ChatCreateEventBody)");
    }
}
