package com.garvivel.messenger.model.serverside;

import dg.j0_2;
import dg.s_2;
import dg.v_2;
import dg.y_2;

import fg.e_2;

import ph.b1_2;

import util.AdapterUtils;

import w6.c_2;

/**
 * Reads and writes SuggestedPhone as an object with a single required key "phone".
 */
public final class SuggestedPhoneJsonAdapter extends s_2 {

    public final c_2 options = c_2.p("phone");
    public final s_2 phoneAdapter;

    public SuggestedPhoneJsonAdapter(j0_2 moshi) {
        b1_2.g(moshi, "moshi");
        this.phoneAdapter = moshi.b(String.class, pk.s_2.X, "phone");
    }

    @Override
    public Object a(v_2 reader) {
        b1_2.g(reader, "reader");
        reader.d();
        String phone = null;
        while (reader.w()) {
            int index = reader.i0(this.options);
            if (index != -1) {
                // Explicit JSON null for phone fails immediately with the key name.
                if (index == 0 && (phone = (String) this.phoneAdapter.a(reader)) == null) {
                    throw e_2.l("phone", "phone", reader);
                }
            } else {
                // Any other key is skipped with its value.
                reader.x0();
                reader.y0();
            }
        }
        reader.j();
        // An object without "phone" (including {}) is rejected.
        if (phone != null) {
            return new SuggestedPhone(phone);
        }
        throw e_2.f("phone", "phone", reader);
    }

    @Override
    public void f(y_2 writer, Object obj) {
        b1_2.g(writer, "writer");
        if (((SuggestedPhone) obj) != null) {
            writer.d();
            writer.x("phone");
            this.phoneAdapter.f(writer, ((SuggestedPhone) obj).phone);
            writer.j();
            return;
        }
        // Null values must be wrapped with nullSafe before writing.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterUtils.describe(36, "GeneratedJsonAdapter(" + "SuggestedPhone" + ')', "StringBuilder(capacity).…builderAction).toString()");
    }
}
