package com.garvivel.messenger.classrooms;

import ib.u_2;

import strings.StringConcat;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.t_2;
import z8.w_2;
import z8.z_2;

/**
 * JSON adapter for Country. JSON "id" maps to countryCode and "name" maps to countryName when
 * written.
 */
public final class ClassroomWebServices_CountryJsonAdapter extends t_2 {
    public final e_2 options;
    public final t_2 stringAdapter;

    public ClassroomWebServices_CountryJsonAdapter(J_2 moshi) {
        i_2.f(moshi, "moshi");
        this.options = e_2.s("id", "name");
        this.stringAdapter = moshi.b(String.class, u_2.X, "id");
    }

    @Override // z8.t_2
    public final Object b(w_2 reader) {
        i_2.f(reader, "reader");
        reader.b();
        String id = null;
        String name = null;

        while (reader.l()) {
            int index = reader.L(options);
            // -1 means an unknown key. Index 0 is id and index 1 is name, following the options
            // order.
            if (index != -1) {
                t_2 adapter = stringAdapter;
                if (index != 0) {
                    if (index == 1) {
                        name = (String) adapter.b(reader);
                        // Explicit nulls are refused for both keys.
                        if (name == null) {
                            throw B8.e_2.l("name", "name", reader);
                        }
                    }
                } else {
                    id = (String) adapter.b(reader);
                    if (id == null) {
                        throw B8.e_2.l("id", "id", reader);
                    }
                }
            } else {
                reader.P();
                reader.S();
            }
        }
        reader.f();

        // Both keys must have appeared somewhere in the object.
        if (id == null) {
            throw B8.e_2.f("id", "id", reader);
        }
        if (name == null) {
            throw B8.e_2.f("name", "name", reader);
        }
        return new ClassroomWebServices.Country(id, name);
    }

    @Override // z8.t_2
    public final void e(z_2 writer, Object value) {
        ClassroomWebServices.Country country = (ClassroomWebServices.Country) value;
        i_2.f(writer, "writer");
        // A null Country is never written. Callers must make the adapter null-safe if needed.
        if (country == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.b();
            writer.o("id");
            String countryCode = country.countryCode;
            t_2 adapter = stringAdapter;
            adapter.e(writer, countryCode);
            writer.o("name");
            adapter.e(writer, country.countryName);
            writer.f();
        }
    }

    @Override // z8.t_2
    public final String toString() {
        return StringConcat.build(50, "GeneratedJsonAdapter(ClassroomWebServices.Country)");
    }
}
