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

public final class AnimationEventBodyJsonAdapter extends t_2 {

    public final e_2 options;
    public final t_2 targetAdapter;

    public AnimationEventBodyJsonAdapter(J_2 moshi) {
        super();
        i_2.f(moshi, "moshi");
        this.options = e_2.s("target");
        this.targetAdapter = moshi.b(UUID.class, u_2.X, "target");
    }

    @Override // z8.t_2
    public Object b(w_2 reader) {
        i_2.f(reader, "reader");
        reader.b();
        UUID uuid = null;
        while (reader.l()) {
            int index = reader.L(this.options);
            if (index != -1) {
                // An explicit JSON null for "target" fails here, before the end of the object is
                // reached.
                if (index == 0 && (uuid = (UUID) this.targetAdapter.b(reader)) == null) {
                    throw B8.e_2.l("target", "target", reader);
                }
            } else {
                // Unrecognised key: its name and value are both skipped so the loop stays aligned
                // on the next key.
                reader.P();
                reader.S();
            }
        }
        reader.f();
        if (uuid != null) {
            return new AnimationEventBody(uuid);
        }
        throw B8.e_2.f("target", "target", reader);
    }

    @Override // z8.t_2
    public void e(z_2 writer, Object obj) {
        AnimationEventBody animationEventBody = (AnimationEventBody) obj;
        i_2.f(writer, "writer");
        if (animationEventBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("target");
        this.targetAdapter.e(writer, animationEventBody.target);
        writer.f();
    }

    @Override
    public String toString() {
        return n_2.H(40, "GeneratedJsonAdapter(AnimationEventBody)");
    }
}
