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
 * JSON adapter for City. The JSON key "city" fills the field name, and "zip_code" fills zip.
 */
public final class ClassroomWebServices_CityJsonAdapter extends t_2 {
    public final e_2 options;
    public final t_2 stringAdapter;

    public ClassroomWebServices_CityJsonAdapter(J_2 moshi) {
        i_2.f(moshi, "moshi");
        // Index 0 is "city" and index 1 is "zip_code". The branches below depend on this order.
        this.options = e_2.s("city", "zip_code");
        this.stringAdapter = moshi.b(String.class, u_2.X, "name");
    }

    @Override // z8.t_2
    public final Object b(w_2 reader) {
        i_2.f(reader, "reader");
        reader.b();
        String name = null;
        String zip = null;

        while (reader.l()) {
            int index = reader.L(options);
            // Unknown keys are passed over.
            if (index == -1) {
                reader.P();
                reader.S();
            } else if (index != 0) {
                if (index != 1) {
                    continue;
                }

                zip = (String) stringAdapter.b(reader);
                // Both keys are required. An explicit null throws at once.
                if (zip == null) {
                    throw B8.e_2.l("zip", "zip_code", reader);
                }
            } else {
                name = (String) stringAdapter.b(reader);
                if (name == null) {
                    throw B8.e_2.l("name", "city", reader);
                }
            }
        }
        reader.f();
        // A missing key throws here, after the object has been read.
        if (name == null) {
            throw B8.e_2.f("name", "city", reader);
        }
        if (zip == null) {
            throw B8.e_2.f("zip", "zip_code", reader);
        }
        return new ClassroomWebServices.City(name, zip);
    }

    @Override // z8.t_2
    public final void e(z_2 writer, Object value) {
        ClassroomWebServices.City city = (ClassroomWebServices.City) value;
        i_2.f(writer, "writer");
        if (city == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.b();
            writer.o("city");
            String name = city.name;
            // The same string adapter writes both fields, so neither may be null.
            t_2 adapter = stringAdapter;
            adapter.e(writer, name);
            writer.o("zip_code");
            adapter.e(writer, city.zip);
            writer.f();
        }
    }

    @Override // z8.t_2
    public final String toString() {
        return StringConcat.build(47, "GeneratedJsonAdapter(ClassroomWebServices.City)");
    }
}
