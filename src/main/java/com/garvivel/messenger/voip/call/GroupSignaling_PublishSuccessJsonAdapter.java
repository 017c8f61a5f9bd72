package com.garvivel.messenger.voip.call;

import java.util.UUID;

import org.webrtc.SessionDescription;

import B1.n_2;

import ib.u_2;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.t_2;
import z8.w_2;

/**
* {@link z8.t_2} for {@link GroupSignaling.PublishSuccess}.
*/
public final class GroupSignaling_PublishSuccessJsonAdapter extends t_2 {
    /**
     * "jsep" fills the property "sdp". The error helpers below are passed both names.
     */
    public final e_2 options;
    public final t_2 roomAdapter;
    public final t_2 sdpAdapter;

    public GroupSignaling_PublishSuccessJsonAdapter(J_2 moshi) {
        i_2.f(moshi, "moshi");
        this.options = e_2.s("room", "jsep");
        this.roomAdapter = moshi.b(UUID.class, u_2.X, "room");
        this.sdpAdapter = moshi.b(SessionDescription.class, u_2.X, "sdp");
    }

    @Override
    public final GroupSignaling.PublishSuccess b(w_2 reader) {
        i_2.f(reader, "reader");
        reader.b();
        UUID room = null;
        SessionDescription sdp = null;
        while (reader.l()) {
             switch (reader.L(this.options)) {
                case -1:
                    // Skip unrecognised keys and their values.
                    reader.P();
                    reader.S();
                    break;
                case 0:
                    room  = (UUID) this.roomAdapter.b(reader);
                    if (room  == null) {throw B8.e_2.l("room", "room", reader);
                    }
                    break;
                case 1:
                    sdp  = (SessionDescription) this.sdpAdapter.b(reader);
                    if (sdp  == null) {throw B8.e_2.l("sdp", "jsep", reader);
                    }
                    break;
             }
        }
        reader.f();
        if (room  == null) {throw B8.e_2.f("room", "room", reader);
        }  if (sdp  == null) {throw B8.e_2.f("sdp", "jsep", reader);
        }
        return new GroupSignaling.PublishSuccess(room , sdp );
    }

    @Override
    public final void e(z8.z_2 writer, Object o) {
        GroupSignaling.PublishSuccess value_ = (GroupSignaling.PublishSuccess) o;
        i_2.f(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("room");
        this.roomAdapter.e(writer, value_.room );
        // Uses the JSON key "jsep", not the property name.
        writer.o("jsep");
        this.sdpAdapter.e(writer, value_.sdp);
        writer.f();
    }

    @Override
    public final String toString() {
        return n_2.H(51, "GeneratedJsonAdapter(GroupSignaling.PublishSuccess)");
    }
}
