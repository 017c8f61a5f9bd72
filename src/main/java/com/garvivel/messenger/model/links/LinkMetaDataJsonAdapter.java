package com.garvivel.messenger.model.links;

import strings.StringFactory;

import ib.u_2;

import java.lang.reflect.Type;
import java.util.List;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.N_2;
import z8.t_2;
import z8.w_2;
import z8.z_2;

/**
 * A missing or null "filtered" is an error; all other keys are optional.
 */
public final class LinkMetaDataJsonAdapter extends t_2 {
    public final t_2 booleanAdapter;

    public final t_2 stringAdapter;

    public final t_2 iconsAdapter;

    public final e_2 options =
            e_2.s("filtered", "title", "description", "image",
                    "icons");

    @Override
    public Object b(w_2 reader) {
        i_2.f(reader, "reader");
        reader.b();

        Boolean filtered = null;
        String title = null;
        String description = null;
        String image = null;
        List icons = null;

        while (reader.l()) {
            switch (reader.L(this.options)) {
                case 0: {
                    // A JSON null here is rejected at once instead of being defaulted to false.
                    filtered = (Boolean) this.booleanAdapter.b(reader);
                    if (filtered == null) {
                        throw B8.e_2.l("filtered", "filtered",
                                reader);
                    }
                }
                continue;
                case 1:
                    title = (String) this.stringAdapter.b(reader);
                    continue;
                case 2:
                    description = (String) this.stringAdapter.b(reader);
                    continue;
                case 3:
                    image = (String) this.stringAdapter.b(reader);
                    continue;
                case 4:
                    icons = (List) this.iconsAdapter.b(reader);
                    continue;
                // An unrecognised key has its name and value skipped, and reading continues.
                case -1:
                    reader.P();
                    reader.S();
                    continue;
            }
        }

        reader.f();

        // If the key never appears, parsing fails after the object is closed.
        if (filtered == null) {
            throw B8.e_2.f("filtered", "filtered", reader);
        }
        return new LinkMetaData(filtered, title, description, image, icons);
    }

    @Override
    public void e(z_2 writer, Object value_) {
        LinkMetaData linkMetaData = (LinkMetaData) value_;
        i_2.f(writer, "writer");
        if (linkMetaData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("filtered");
        // The primitive is boxed before being passed to the adapter.
        booleanAdapter.e(writer, linkMetaData.filtered);
        writer.o("title");
        stringAdapter.e(writer, linkMetaData.title);
        writer.o("description");
        stringAdapter.e(writer, linkMetaData.description);
        writer.o("image");
        stringAdapter.e(writer, linkMetaData.image);
        writer.o("icons");

        iconsAdapter.e(writer, linkMetaData.icons);
        writer.f();
    }

    public String toString() {
        return StringFactory.build(34, "GeneratedJsonAdapter(LinkMetaData)");
    }


    public LinkMetaDataJsonAdapter(J_2 moshi) {

        i_2.f(moshi, "moshi");

        final Class<Boolean> booleanClass =
                boolean.class;
        final u_2 emptySet = u_2.X;
        this.booleanAdapter =
                moshi.b(booleanClass, emptySet, "filtered");

        // One String adapter is shared by title, description and image; the "title" label is only
        // used in error messages.
        this.stringAdapter =
                moshi.b(String.class, u_2.X, "title");

        final Type iconsType =
                N_2.d(List.class, Favicon.class);
        this.iconsAdapter = moshi.b(iconsType, u_2.X, "icons");
    }
}
