package com.garvivel.messenger.changeroom.wardrobe;

import c9.r_2;

import ib.u_2;

import json.ByteArrayQualifier;

import strings.StringConcat;

import time.DateQualifier;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.t_2;
import z8.w_2;
import z8.z_2;

/**
 * JSON adapter for ApiWardrobeItem. Key names must match the options below.
 */
public final class ApiWardrobeItemJsonAdapter extends t_2 {
    public final e_2 options;
    public final t_2 stringAdapter;
    public final t_2 longAdapter;
    public final t_2 byteArrayAdapter;

    public ApiWardrobeItemJsonAdapter(J_2 moshi) {
        i_2.f(moshi, "moshi");
        // The option order fixes the case numbers in b: 0 is xavatar, 1 is checksum, 2 is
        // date_added.
        this.options = e_2.s("xavatar", "checksum", "date_added");
        // The byte array and the date go through qualified adapters, so their JSON form is set by
        // those qualifiers and not by the plain type.
        this.byteArrayAdapter = moshi.b(byte[].class, r_2.G(new ByteArrayQualifier(3)), "xavatar");
        this.stringAdapter = moshi.b(String.class, u_2.X, "checksum");
        this.longAdapter = moshi.b(long.class, r_2.G(new DateQualifier(14)), "date");
    }

    @Override // z8.t_2
    public final Object b(w_2 reader) {
        i_2.f(reader, "reader");
        reader.b();
        byte[] xavatar = null;
        String checksum = null;
        Long dateAdded = null;
        while (reader.l()) {
            int selectName = reader.L(options);
            switch (selectName) {
                // A key not in the options returns -1. Its value is passed over and not stored.
                case -1:
                    reader.P();
                    reader.S();
                    continue;
                case 0:
                    xavatar = (byte[]) byteArrayAdapter.b(reader);
                    // A key that is present but holds null fails at once. A key that is missing
                    // fails only after the whole object has been read.
                    if (xavatar == null) {
                        throw B8.e_2.l("xavatar", "xavatar", reader);
                    }
                    continue;
                case 1:
                    checksum = (String) stringAdapter.b(reader);
                    if (checksum == null) {
                        throw B8.e_2.l("checksum", "checksum", reader);
                    }
                    continue;
                case 2:
                    dateAdded = (Long) longAdapter.b(reader);
                    if (dateAdded == null) {
                        throw B8.e_2.l("date", "date_added", reader);
                    }
                    continue;
                default:
                    continue;
            }
        }
        // Each field checked here was never seen. This is how required keys are enforced.
        reader.f();
        if (xavatar == null) {
            throw B8.e_2.f("xavatar", "xavatar", reader);
        }

        if (checksum == null) {
            throw B8.e_2.f("checksum", "checksum", reader);
        }

        if (dateAdded == null) {
            throw B8.e_2.f("date", "date_added", reader);
        }
        return new ApiWardrobeItem(xavatar, checksum, dateAdded);
    }

    @Override // z8.t_2
    public final void e(z_2 writer, Object value) {
        ApiWardrobeItem item = (ApiWardrobeItem) value;
        i_2.f(writer, "writer");
        // This adapter never writes null. Callers must wrap it if the value can be absent.
        if (item == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("xavatar");
        byteArrayAdapter.e(writer, item.avatar);
        writer.o("checksum");
        String checksum = item.checksum;
        stringAdapter.e(writer, checksum);
        writer.o("date_added");
        // The long is boxed so the qualified adapter receives it as an Object.
        Long dateAdded = item.dateAdded;
        longAdapter.e(writer, dateAdded);
        writer.f();
    }

    @Override // z8.t_2
    public final String toString() {
        return StringConcat.build(37, "GeneratedJsonAdapter(ApiWardrobeItem)");
    }
}
