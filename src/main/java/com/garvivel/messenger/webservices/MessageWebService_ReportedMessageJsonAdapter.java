package com.garvivel.messenger.webservices;

import com.garvivel.messenger.model.messages.JsonMessage;

import y3.e_2;

public final class MessageWebService_ReportedMessageJsonAdapter extends z8.t_2 {
    public final z8.t_2 createDateAdapter;
    public final z8.t_2 messageAdapter;
    public final e_2 options = e_2.s("message", "reason", "creation_date");
    public final z8.t_2 reasonAdapter;

    /**
     * Reads JSON into MessageWebService$ReportedMessage; message and creation_date are required,
     * while reason may be missing or null.
     */
    public MessageWebService_ReportedMessageJsonAdapter(z8.J_2 moshi) {
        vb.i_2.f(moshi, "moshi");
        this.messageAdapter = moshi.b(JsonMessage.class, ib.u_2.X, "message");
        this.reasonAdapter = moshi.b(String.class, ib.u_2.X, "reason");
        // creation_date uses a long adapter chosen with an extra annotation, so its JSON form can
        // differ from a plain number.
        this.createDateAdapter = moshi.b(Long.TYPE, c9.r_2.G(new Pa.w_2(1)), "createDate");
    }

    @Override
    public final Object b(z8.w_2 reader) {
        vb.i_2.f(reader, "reader");
        reader.b();
        JsonMessage jsonMessage = null;
        String reason = null;
        Long l = null;
        while (reader.l()) {
            int index = reader.L(this.options);
            if (index != -1) {
                if (index == 0) {
                    jsonMessage = (JsonMessage) this.messageAdapter.b(reader);
                    if (jsonMessage == null) {
                        throw B8.e_2.l("message", "message", reader);
                    }
                } else if (index == 1) {
                    // reason has no null check; a missing or null reason becomes null.
                    reason = (String) this.reasonAdapter.b(reader);
                } else if (index == 2 && (l = (Long) this.createDateAdapter.b(reader)) == null) {
                    throw B8.e_2.l("createDate", "creation_date", reader);
                }
            } else {
                reader.P();
                reader.S();
            }
        }
        reader.f();
        if (jsonMessage == null) {
            throw B8.e_2.f("message", "message", reader);
        }
        // creation_date must appear; a missing one fails even when message was read.
        if (l != null) {
            return new MessageWebService$ReportedMessage(jsonMessage, reason, l.longValue());
        }
        throw B8.e_2.f("createDate", "creation_date", reader);
    }

    @Override
    public final void e(z8.z_2 writer, Object o) {
        MessageWebService$ReportedMessage value_ = (MessageWebService$ReportedMessage) o;
        vb.i_2.f(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("message");
        this.messageAdapter.e(writer, value_.message);
        writer.o("reason");
        this.reasonAdapter.e(writer, value_.reason);
        writer.o("creation_date");
        // createDate is a primitive long, so it is boxed before the adapter writes it.
        this.createDateAdapter.e(writer, Long.valueOf(value_.createDate));
        writer.f();
    }

    public final String toString() {
        return B1.n_2.H(55, "GeneratedJsonAdapter(MessageWebService.ReportedMessage)");
    }
}
