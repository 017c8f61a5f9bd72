package com.garvivel.messenger.voip.call;

import java.util.List;
import java.util.UUID;

import org.webrtc.SessionDescription;

import B1.n_2;

import ib.u_2;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.N_2;
import z8.t_2;
import z8.w_2;

/**
* {@link z8.t_2} for {@link GroupSignaling.JoinResponse}.
*/
public final class GroupSignaling_JoinResponseJsonAdapter extends t_2 {
    /**
     * The session description is read from the JSON key "jsep" but held as the property "sdp". The
     * four option indexes match the cases below.
     */
    public final e_2 options;
    public final t_2 roomAdapter;
    public final t_2 sdpAdapter;
    public final t_2 publishersAdapter;
    public final t_2 usersAdapter;

    public GroupSignaling_JoinResponseJsonAdapter(J_2 moshi) {
        i_2.f(moshi, "moshi");
        this.options = e_2.s("room", "jsep", "publishers", "users");
        this.roomAdapter = moshi.b(UUID.class, u_2.X, "room");
        this.sdpAdapter = moshi.b(SessionDescription.class, u_2.X, "sdp");
        this.publishersAdapter = moshi.b(N_2.d(List.class, GroupSignaling.Publisher.class), u_2.X, "publishers");
        this.usersAdapter = moshi.b(N_2.d(List.class, GroupSignaling.CallMember.class), u_2.X, "users");
    }

    @Override
    public final GroupSignaling.JoinResponse b(w_2 reader) {
        i_2.f(reader, "reader");
        reader.b();
        UUID room = null;
        SessionDescription sdp = null;
        List<GroupSignaling.Publisher> publishers = null;
        List<GroupSignaling.CallMember> users = null;
        while (reader.l()) {
             switch (reader.L(this.options)) {
                case -1:
                    // Unknown keys are dropped together with their values.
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
                case 2:
                    publishers  = (List) this.publishersAdapter.b(reader);
                    if (publishers  == null) {throw B8.e_2.l("publishers", "publishers", reader);
                    }
                    break;
                case 3:
                    users  = (List) this.usersAdapter.b(reader);
                    if (users  == null) {throw B8.e_2.l("users", "users", reader);
                    }
                    break;
             }
        }
        // With several keys missing, only the first in the order room, sdp, publishers, users is
        // reported.
        reader.f();
        if (room  == null) {throw B8.e_2.f("room", "room", reader);
        }  if (sdp  == null) {throw B8.e_2.f("sdp", "jsep", reader);
        }  if (publishers  == null) {throw B8.e_2.f("publishers", "publishers", reader);
        }  if (users  == null) {throw B8.e_2.f("users", "users", reader);
        }
        return new GroupSignaling.JoinResponse(room , sdp , publishers , users );
    }

    @Override
    public final void e(z8.z_2 writer, Object o) {
        GroupSignaling.JoinResponse value_ = (GroupSignaling.JoinResponse) o;
        i_2.f(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("room");
        this.roomAdapter.e(writer, value_.room );
        // Written under "jsep" to match the key the reader expects.
        writer.o("jsep");
        this.sdpAdapter.e(writer, value_.sdp);
        writer.o("publishers");
        this.publishersAdapter.e(writer, value_.publishers);
        writer.o("users");
        this.usersAdapter.e(writer, value_.users);
        writer.f();
    }

    @Override
    public final String toString() {
        return n_2.H(49, "GeneratedJsonAdapter(GroupSignaling.JoinResponse)");
    }
}
