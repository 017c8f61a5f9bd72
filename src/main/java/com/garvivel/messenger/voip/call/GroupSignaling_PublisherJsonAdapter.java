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
* {@link z8.t_2} for {@link GroupSignaling.Publisher}.
*/
public final class GroupSignaling_PublisherJsonAdapter extends t_2 {
    /**
     * Index 0 is "user" and index 1 is "streams", matching the switch cases.
     */
    public final e_2 options;
    public final t_2 userAdapter;
    public final t_2 streamsAdapter;

    public GroupSignaling_PublisherJsonAdapter(J_2 moshi) {
        i_2.f(moshi, "moshi");
        this.options = e_2.s("user", "streams");
        this.userAdapter = moshi.b(UUID.class, u_2.X, "user");
        this.streamsAdapter = moshi.b(N_2.d(List.class, GroupSignaling.PublishedStream.class), u_2.X, "streams");
    }

    @Override
    public final GroupSignaling.Publisher b(w_2 reader) {
        i_2.f(reader, "reader");
        reader.b();
        UUID user = null;
        List<GroupSignaling.PublishedStream> streams = null;
        while (reader.l()) {
             switch (reader.L(this.options)) {
                case -1:
                    // Skip unknown keys and their values.
                    reader.P();
                    reader.S();
                    break;
                case 0:
                    user  = (UUID) this.userAdapter.b(reader);
                    if (user  == null) {throw B8.e_2.l("user", "user", reader);
                    }
                    break;
                case 1:
                    streams  = (List) this.streamsAdapter.b(reader);
                    if (streams  == null) {throw B8.e_2.l("streams", "streams", reader);
                    }
                    break;
             }
        }
        // Missing required keys are reported only after the object is fully read.
        reader.f();
        if (user  == null) {throw B8.e_2.f("user", "user", reader);
        }  if (streams  == null) {throw B8.e_2.f("streams", "streams", reader);
        }
        return new GroupSignaling.Publisher(user , streams );
    }

    @Override
    public final void e(z8.z_2 writer, Object o) {
        GroupSignaling.Publisher value_ = (GroupSignaling.Publisher) o;
        i_2.f(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("user");
        this.userAdapter.e(writer, value_.user );
        writer.o("streams");
        this.streamsAdapter.e(writer, value_.streams);
        writer.f();
    }

    @Override
    public final String toString() {
        return n_2.H(46, "GeneratedJsonAdapter(GroupSignaling.Publisher)");
    }
}
