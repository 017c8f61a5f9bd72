package com.garvivel.messenger.changeroom.wardrobe;

import ib.u_2;

import strings.StringConcat;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.t_2;
import z8.w_2;
import z8.z_2;

/**
 * JSON adapter for WardrobeItemChecksum, with one required key "checksum".
 */
public final class WardrobeItemChecksumJsonAdapter extends t_2 {
    public final e_2 options;
    public final t_2 stringAdapter;

    public WardrobeItemChecksumJsonAdapter(J_2 moshi) {
        i_2.f(moshi, "moshi");
        this.options = e_2.s("checksum");
        this.stringAdapter = moshi.b(String.class, u_2.X, "checksum");
    }

    @Override // z8.t_2
    public final Object b(w_2 reader) {
        i_2.f(reader, "reader");
        reader.b();
        String str = null;

        while (reader.l()) {
            int selectName = reader.L(options);
            // Unknown keys return -1 and their values are dropped.
            if (selectName == -1) {
                reader.P();
                reader.S();
                continue;
            }
            if (selectName != 0) {
                continue;
            }
            Object v = stringAdapter.b(reader);
            str = (String) v;
            // An explicit null fails at once. This check comes after the assignment, so str may
            // briefly hold null.
            if (v == null) {
                throw B8.e_2.l("checksum", "checksum", reader);
            }
        }
        reader.f();
        // The key never appeared in the object.
        if (str == null) {
            throw B8.e_2.f("checksum", "checksum", reader);
        } else {
            return new WardrobeItemChecksum(str);
        }
    }

    @Override // z8.t_2
    public final void e(z_2 writer, Object value) {
        WardrobeItemChecksum item = (WardrobeItemChecksum) value;
        i_2.f(writer, "writer");
        // A null value is rejected. Callers must wrap the adapter to allow nulls.
        if (item == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("checksum");
        String checksum = item.checksum;
        stringAdapter.e(writer, checksum);
        writer.f();
    }

    @Override // z8.t_2
    public final String toString() {
        return StringConcat.build(42, "GeneratedJsonAdapter(WardrobeItemChecksum)");
    }
}
