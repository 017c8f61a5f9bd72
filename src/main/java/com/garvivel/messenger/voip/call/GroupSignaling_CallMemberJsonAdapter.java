package com.garvivel.messenger.voip.call;

import java.util.UUID;

import B1.n_2;

import ib.u_2;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.t_2;
import z8.w_2;

/**
* {@link z8.t_2} for {@link GroupSignaling.CallMember}.
*/
public final class GroupSignaling_CallMemberJsonAdapter extends t_2 {
    /**
     * JSON key "status" is index 1 but fills the Java property "state". Both names go into error
     * messages, so keep them paired.
     */
    public final e_2 options;
    public final t_2 uuidAdapter;
    public final t_2 stateAdapter;

    public GroupSignaling_CallMemberJsonAdapter(J_2 moshi) {
        i_2.f(moshi, "moshi");
        this.options = e_2.s("uuid", "status");
        this.uuidAdapter = moshi.b(UUID.class, u_2.X, "uuid");
        this.stateAdapter = moshi.b(CallMemberState.class, u_2.X, "state");
    }

    /**
     * Reads a call member whose uuid and status are both required. A null value fails when it is
     * read. A missing key fails after the object ends.
     */
    @Override
    public final GroupSignaling.CallMember b(w_2 reader) {
        i_2.f(reader, "reader");
        reader.b();
        UUID uuid = null;
        CallMemberState state = null;
        while (reader.l()) {
             switch (reader.L(this.options)) {
                case -1:
                    // Unknown keys and their values are skipped, so newer server fields do not
                    // break parsing.
                    reader.P();
                    reader.S();
                    break;
                case 0:
                    uuid  = (UUID) this.uuidAdapter.b(reader);
                    if (uuid  == null) {throw B8.e_2.l("uuid", "uuid", reader);
                    }
                    break;
                case 1:
                    state  = (CallMemberState) this.stateAdapter.b(reader);
                    // Error names the property "state" and the JSON key "status".
                    if (state  == null) {throw B8.e_2.l("state", "status", reader);
                    }
                    break;
             }
        }
        reader.f();
        if (uuid  == null) {throw B8.e_2.f("uuid", "uuid", reader);
        }  if (state  == null) {throw B8.e_2.f("state", "status", reader);
        }
        return new GroupSignaling.CallMember(uuid , state);
    }

    @Override
    public final void e(z8.z_2 writer, Object o) {
        GroupSignaling.CallMember value_ = (GroupSignaling.CallMember) o;
        i_2.f(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("uuid");
        this.uuidAdapter.e(writer, value_.uuid );
        writer.o("status");
        this.stateAdapter.e(writer, value_.state);
        writer.f();
    }

    @Override
    public final String toString() {
        return n_2.H(47, "GeneratedJsonAdapter(GroupSignaling.CallMember)");
    }
}
