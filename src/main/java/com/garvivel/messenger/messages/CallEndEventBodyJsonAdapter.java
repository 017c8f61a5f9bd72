package com.garvivel.messenger.messages;

import B1.n_2;

import ib.u_2;

import java.util.UUID;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.t_2;
import z8.w_2;
import z8.z_2;

public final class CallEndEventBodyJsonAdapter extends t_2 {

    public final e_2 options;
    public final t_2 roomIdAdapter;
    public final t_2 durationAdapter;

    public CallEndEventBodyJsonAdapter(J_2 moshi) {
        super();
        i_2.f(moshi, "moshi");
        // Index 0 is "room_id" and index 1 is "duration"; the branches in the read method depend
        // on this order.
        this.options = e_2.s("room_id", "duration");
        u_2 noAnnotations = u_2.X;
        this.roomIdAdapter = moshi.b(UUID.class, noAnnotations, "room");
        this.durationAdapter = moshi.b(Integer.TYPE, noAnnotations, "duration");
    }

    @Override // z8.t_2
    public Object b(w_2 reader) {
        i_2.f(reader, "reader");
        reader.b();
        UUID uuid = null;
        // Boxed so that an absent duration can be told apart from 0 after the loop.
        Integer num = null;
        while (reader.l()) {
            int index = reader.L(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (num = (Integer) this.durationAdapter.b(reader)) == null) {
                        throw B8.e_2.l("duration", "duration", reader);
                    }
                } else if ((uuid = (UUID) this.roomIdAdapter.b(reader)) == null) {
                    throw B8.e_2.l("room", "room_id", reader);
                }
            } else {
                reader.P();
                reader.S();
            }
        }
        reader.f();
        // Checked before duration, so a body missing both keys reports the room error.
        if (uuid == null) {
            throw B8.e_2.f("room", "room_id", reader);
        }
        if (num != null) {
            return new CallEndEventBody(uuid, num.intValue());
        }
        throw B8.e_2.f("duration", "duration", reader);
    }

    @Override // z8.t_2
    public void e(z_2 writer, Object obj) {
        CallEndEventBody callEndEventBody = (CallEndEventBody) obj;
        i_2.f(writer, "writer");
        if (callEndEventBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("room_id");
        this.roomIdAdapter.e(writer, callEndEventBody.roomId);
        writer.o("duration");
        this.durationAdapter.e(writer, Integer.valueOf(callEndEventBody.duration));
        writer.f();
    }

    @Override
    public String toString() {
        return n_2.H(38, "GeneratedJsonAdapter(CallEndEventBody)");
    }
}
