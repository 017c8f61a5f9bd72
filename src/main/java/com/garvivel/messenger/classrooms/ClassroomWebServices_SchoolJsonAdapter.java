package com.garvivel.messenger.classrooms;

import ib.u_2;

import java.lang.reflect.Constructor;

import strings.StringConcat;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.t_2;
import z8.w_2;
import z8.z_2;

/**
 * JSON adapter for School. Five properties are optional: education_level, state, latitude,
 * longitude and distance. The rest are required.
 */
public final class ClassroomWebServices_SchoolJsonAdapter extends t_2 {
    public final e_2 options;
    public final t_2 intAdapter;
    public final t_2 stringAdapter;
    public final t_2 nullableStringAdapter;
    public final t_2 nullableFloatAdapter;
    /**
     * The defaults-aware constructor is looked up once and kept. It is volatile so other threads
     * see the stored value.
     */
    public volatile Constructor<ClassroomWebServices.School> constructorRef;

    public ClassroomWebServices_SchoolJsonAdapter(J_2 moshi) {
        i_2.f(moshi, "moshi");
        // Each option's index is also the bit cleared in the mask when that property is read. For
        // example, index 6 ("state") clears 0x40.
        this.options = e_2.s("id", "name", "education_level", "address", "zip_code", "city", "state", "latitude",
                "longitude", "distance", "country");
        this.intAdapter = moshi.b(Integer.TYPE, u_2.X, "id");
        this.stringAdapter = moshi.b(String.class, u_2.X, "name");
        this.nullableStringAdapter = moshi.b(String.class, u_2.X, "level");
        this.nullableFloatAdapter = moshi.b(Float.class, u_2.X, "distance");
    }

    @Override // z8.t_2
    public final Object b(w_2 reader) {
        try {
            i_2.f(reader, "reader");
            reader.b();
            // Each optional property that is read clears its bit.
            int mask = -1;
            Integer id = null;
            String name = null;
            String level = null;
            String address = null;
            String zip = null;
            String city = null;
            String state = null;
            String latitude = null;
            String longitude = null;
            Float distance = null;
            String country = null;

            while (reader.l()) {
                switch (reader.L(options)) {
                    case -1:
                        reader.P();
                        reader.S();
                        continue;
                    case 0:
                        id = (Integer) intAdapter.b(reader);
                        if (id == null) {
                            throw B8.e_2.l("id", "id", reader);
                        }
                        continue;
                    case 1:
                        name = (String) stringAdapter.b(reader);
                        if (name == null) {
                            throw B8.e_2.l("name", "name", reader);
                        }
                        continue;
                    case 2:
                        // The bit is cleared even when the value is an explicit null. A key
                        // present with null counts as given, and null is passed on.
                        level = (String) nullableStringAdapter.b(reader);
                        // A nullable property needs no null check, so its bit is cleared right
                        // after reading.
                        mask &= ~4;
                        continue;
                    case 3:
                        address = (String) stringAdapter.b(reader);
                        if (address == null) {
                            throw B8.e_2.l("address", "address", reader);
                        }
                        continue;
                    case 4:
                        zip = (String) stringAdapter.b(reader);
                        if (zip == null) {
                            throw B8.e_2.l("zip", "zip_code", reader);
                        }
                        continue;
                    case 5:
                        city = (String) stringAdapter.b(reader);
                        if (city == null) {
                            throw B8.e_2.l("city", "city", reader);
                        }
                        continue;
                    case 6:
                        state = (String) nullableStringAdapter.b(reader);
                        mask &= ~0x40;
                        continue;
                    case 7:
                        latitude = (String) nullableStringAdapter.b(reader);
                        mask &= ~0x80;
                        continue;
                    case 8:
                        longitude = (String) nullableStringAdapter.b(reader);
                        mask &= ~0x100;
                        continue;
                    case 9:
                        distance = (Float) nullableFloatAdapter.b(reader);
                        mask &= ~0x200;
                        continue;
                    case 10:
                        country = (String) stringAdapter.b(reader);
                        if (country == null) {
                            throw B8.e_2.l("country", "country", reader);
                        }
                        continue;
                    default:
                        continue;
                }
            }
            reader.f();

            ClassroomWebServices.School school;
            // All optional properties were present, so the primary constructor is used.
            if (mask == -965) {
                if (id == null) {
                    throw B8.e_2.f("id", "id", reader);
                }
                int idValue = id;
                if (name == null) {
                    throw B8.e_2.f("name", "name", reader);
                }
                if (address == null) {
                    throw B8.e_2.f("address", "address", reader);
                }
                if (zip == null) {
                    throw B8.e_2.f("zip", "zip_code", reader);
                }
                if (city == null) {
                    throw B8.e_2.f("city", "city", reader);
                }
                if (country == null) {
                    throw B8.e_2.f("country", "country", reader);
                }
                school = new ClassroomWebServices.School(idValue, name, level, address, zip, city, state, latitude, longitude, distance, country);
            } else {
                Constructor<ClassroomWebServices.School> constructor = this.constructorRef;
                if (constructor == null) {
                    // The extra int takes the mask and the last parameter takes the marker type.
                    // This signature must follow the School constructor's parameter list.
                    constructor = ClassroomWebServices.School.class.getDeclaredConstructor(Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Float.class, String.class, Integer.TYPE, B8.e_2.c);
                    this.constructorRef = constructor;
                    i_2.e(constructor, "also(...)");
                }
                // Required properties are checked the same way on both paths.
                if (id == null) {
                    throw B8.e_2.f("id", "id", reader);
                }
                if (name == null) {
                    throw B8.e_2.f("name", "name", reader);
                }
                if (address == null) {
                    throw B8.e_2.f("address", "address", reader);
                }
                if (zip == null) {
                    throw B8.e_2.f("zip", "zip_code", reader);
                }
                if (city == null) {
                    throw B8.e_2.f("city", "city", reader);
                }
                if (country == null) {
                    throw B8.e_2.f("country", "country", reader);
                }
                // The mask passes on which optional properties were missing, so they get their
                // declared defaults.
                Object newInstance = constructor.newInstance(id, name, level, address, zip, city, state, latitude, longitude, distance, country, mask, null);
                i_2.e(newInstance, "newInstance(...)");
                school = (ClassroomWebServices.School) newInstance;
            }
            return school;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // z8.t_2
    public final void e(z_2 writer, Object value) {
        ClassroomWebServices.School school = (ClassroomWebServices.School) value;
        i_2.f(writer, "writer");
        // A null School is refused. Nullable properties are written even when null.
        if (school == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.b();
            writer.o("id");
            Integer id = school.schoolId;
            intAdapter.e(writer, id);
            writer.o("name");
            t_2 adapter = stringAdapter;
            adapter.e(writer, school.schoolName);
            writer.o("education_level");
            t_2 nullableAdapter = this.nullableStringAdapter;
            nullableAdapter.e(writer, school.level);
            writer.o("address");
            adapter.e(writer, school.schoolAddress);
            writer.o("zip_code");
            adapter.e(writer, school.schoolZip);
            writer.o("city");
            adapter.e(writer, school.schoolCity);
            writer.o("state");
            nullableAdapter.e(writer, school.state);
            writer.o("latitude");
            nullableAdapter.e(writer, school.latitude);
            writer.o("longitude");
            nullableAdapter.e(writer, school.longitude);
            writer.o("distance");
            this.nullableFloatAdapter.e(writer, school.distance);
            writer.o("country");
            adapter.e(writer, school.schoolCountry);
            writer.f();
        }
    }

    @Override // z8.t_2
    public final String toString() {
        return StringConcat.build(49, "GeneratedJsonAdapter(ClassroomWebServices.School)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
