package com.garvivel.messenger.webservices;

import java.lang.reflect.Type;

import y3.e_2;

public final class Payload_MessageJsonAdapter<T> extends z8.t_2 {
    public final e_2 options;
    public final z8.t_2 payloadAdapter;
    public final z8.t_2 typeAdapter;

    /**
     * Takes exactly one type argument, the T of Payload$Message, which picks the payload adapter.
     */
    public Payload_MessageJsonAdapter(z8.J_2 moshi, Type[] types) {
        vb.i_2.f(moshi, "moshi");
        vb.i_2.f(types, "types");
        if (types.length != 1) {
            throw new IllegalArgumentException(("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.length).toString());
        }
        // The payload field is keyed as data in JSON, not payload.
        this.options = e_2.s("type", "data");
        this.typeAdapter = moshi.b(String.class, ib.u_2.X, "type");
        this.payloadAdapter = moshi.b(types[0], ib.u_2.X, "payload");
    }

    @Override
    public final Object b(z8.w_2 reader) {
        vb.i_2.f(reader, "reader");
        reader.b();
        Object payload = null;
        String type = null;
        while (reader.l()) {
            int index = reader.L(this.options);
            if (index != -1) {
                if (index == 0) {
                    type = (String) this.typeAdapter.b(reader);
                    if (type == null) {
                        throw B8.e_2.l("type", "type", reader);
                    }
                } else if (index == 1 && (payload = this.payloadAdapter.b(reader)) == null) {
                    throw B8.e_2.l("payload", "data", reader);
                }
            } else {
                reader.P();
                reader.S();
            }
        }
        reader.f();
        if (type == null) {
            throw B8.e_2.f("type", "type", reader);
        }
        if (payload != null) {
            // The payload is checked only for null, not against the type string.
            return new Payload$Message<>(payload, type);
        }
        throw B8.e_2.f("payload", "data", reader);
    }

    @Override
    public final void e(z8.z_2 writer, Object o) {
        Payload$Message value_ = (Payload$Message) o;
        vb.i_2.f(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("type");
        this.typeAdapter.e(writer, value_.type);
        writer.o("data");
        // The payload is written with the adapter for T, so it must match the type this adapter
        // was built with.
        this.payloadAdapter.e(writer, value_.payload);
        writer.f();
    }

    public final String toString() {
        return B1.n_2.H(37, "GeneratedJsonAdapter(Payload.Message)");
    }
}
