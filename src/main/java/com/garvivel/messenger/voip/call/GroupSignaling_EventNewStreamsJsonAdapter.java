package com.garvivel.messenger.voip.call;

import java.util.List;
import java.util.UUID;

import B1.n_2;

import ib.u_2;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.N_2;
import z8.t_2;
import z8.w_2;

/**
* {@link z8.t_2} for {@link GroupSignaling.EventNewStreams}.
*/
public final class GroupSignaling_EventNewStreamsJsonAdapter extends t_2 {
    /**
     * Index 0 is "room", index 1 is "publishers". This order must match the switch cases.
     */
    public final e_2 options;
    public final t_2 roomAdapter;
    public final t_2 publishersAdapter;

    public GroupSignaling_EventNewStreamsJsonAdapter(J_2 moshi) {
        i_2.f(moshi, "moshi");
        this.options = e_2.s("room", "publishers");
        this.roomAdapter = moshi.b(UUID.class, u_2.X, "room");
        // The adapter is built for List of Publisher, so each element goes through the Publisher
        // adapter.
        this.publishersAdapter = moshi.b(N_2.d(List.class, GroupSignaling.Publisher.class), u_2.X, "publishers");
    }

    @Override
    public final GroupSignaling.EventNewStreams b(w_2 reader) {
        i_2.f(reader, "reader");
        reader.b();
        UUID room = null;
        List<GroupSignaling.Publisher> publishers = null;
        while (reader.l()) {
             switch (reader.L(this.options)) {
                case -1:
                    // Skip the unknown name and then its value so the reader stays aligned on key
                    // boundaries.
                    reader.P();
                    reader.S();
                    break;
                case 0:
                    room  = (UUID) this.roomAdapter.b(reader);
                    if (room  == null) {throw B8.e_2.l("room", "room", reader);
                    }
                    break;
                case 1:
                    publishers  = (List) this.publishersAdapter.b(reader);
                    if (publishers  == null) {throw B8.e_2.l("publishers", "publishers", reader);
                    }
                    break;
             }
        }
        // Missing keys are only known once the whole object has been read, so the checks come
        // after the end of the object.
        reader.f();
        if (room  == null) {throw B8.e_2.f("room", "room", reader);
        }  if (publishers  == null) {throw B8.e_2.f("publishers", "publishers", reader);
        }
        return new GroupSignaling.EventNewStreams(room , publishers );
    }

    @Override
    public final void e(z8.z_2 writer, Object o) {
        GroupSignaling.EventNewStreams value_ = (GroupSignaling.EventNewStreams) o;
        i_2.f(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("room");
        this.roomAdapter.e(writer, value_.room );
        writer.o("publishers");
        this.publishersAdapter.e(writer, value_.publishers);
        writer.f();
    }

    @Override
    public final String toString() {
        return n_2.H(52, "GeneratedJsonAdapter(GroupSignaling.EventNewStreams)");
    }
}
