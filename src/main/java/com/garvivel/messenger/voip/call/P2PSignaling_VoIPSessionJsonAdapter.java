package com.garvivel.messenger.voip.call;

import java.util.List;
import java.util.UUID;

/**
 * Maps a JSON object with user_id, room_id and ice_servers to P2PSignaling$VoIPSession and back;
 * all three fields are required.
 */
public final class P2PSignaling_VoIPSessionJsonAdapter extends z8.t_2 {
    public final z8.t_2 iceServersAdapter;
    /**
     * The order of these names fixes the indexes 0, 1 and 2 tested in b.
     */
    public final y3.e_2 options = y3.e_2.s("user_id", "room_id", "ice_servers");
    public final z8.t_2 uuidAdapter;

    public P2PSignaling_VoIPSessionJsonAdapter(z8.J_2 moshi) {
        vb.i_2.f(moshi, "moshi");
        // One UUID adapter serves both user_id and room_id.
        this.uuidAdapter = moshi.b(UUID.class, ib.u_2.X, "user");
        this.iceServersAdapter = moshi.b(z8.N_2.d(List.class, IceSignaling$IceServer.class), ib.u_2.X, "iceServers");
    }

    @Override
    public final Object b(z8.w_2 reader) {
        vb.i_2.f(reader, "reader");
        reader.b();
        UUID user = null;
        UUID room = null;
        List list = null;
        while (reader.l()) {
            int index = reader.L(this.options);
            if (index != -1) {
                z8.t_2 uuidAdapter = this.uuidAdapter;
                if (index == 0) {
                    user = (UUID) uuidAdapter.b(reader);
                    // An explicit JSON null for a required field fails here, before the object
                    // ends.
                    if (user == null) {
                        throw B8.e_2.l("user", "user_id", reader);
                    }
                } else if (index == 1) {
                    room = (UUID) uuidAdapter.b(reader);
                    if (room == null) {
                        throw B8.e_2.l("room", "room_id", reader);
                    }
                } else if (index == 2 && (list = (List) this.iceServersAdapter.b(reader)) == null) {
                    throw B8.e_2.l("iceServers", "ice_servers", reader);
                }
            } else {
                // Index -1 means the name is not in options; its value is passed over so unknown
                // keys do not stop the read.
                reader.P();
                reader.S();
            }
        }
        reader.f();
        // A key that never appeared leaves its variable null and fails after the whole object is
        // read.
        if (user == null) {
            throw B8.e_2.f("user", "user_id", reader);
        }
        if (room == null) {
            throw B8.e_2.f("room", "room_id", reader);
        }
        if (list != null) {
            return new P2PSignaling$VoIPSession(user, room, list);
        }
        throw B8.e_2.f("iceServers", "ice_servers", reader);
    }

    @Override
    public final void e(z8.z_2 writer, Object o) {
        P2PSignaling$VoIPSession value_ = (P2PSignaling$VoIPSession) o;
        vb.i_2.f(writer, "writer");
        // This adapter never writes JSON null for a missing session.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("user_id");
        UUID uuid = value_.user;
        z8.t_2 uuidAdapter = this.uuidAdapter;
        uuidAdapter.e(writer, uuid);
        writer.o("room_id");
        uuidAdapter.e(writer, value_.room);
        writer.o("ice_servers");
        this.iceServersAdapter.e(writer, value_.iceServers);
        writer.f();
    }

    public final String toString() {
        return B1.n_2.H(46, "GeneratedJsonAdapter(P2PSignaling.VoIPSession)");
    }
}
