package com.garvivel.messenger.model.links;

import strings.StringFactory;

import ib.u_2;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.t_2;
import z8.w_2;
import z8.z_2;

/**
 * Maps the JSON key "href" onto url and "sizes" onto sizes.
 */
public final class FaviconJsonAdapter extends t_2 {
    public final t_2 sizesAdapter;

    public final t_2 urlAdapter;

    public final e_2 options =
            e_2.s("href", "sizes");

    @Override
    public Object b(w_2 reader) {
        i_2.f(reader, "reader");
        reader.b();
        String url = null;
        String sizes = null;

        // Unknown keys are skipped, name and value together, so extra fields in the payload are
        // tolerated.
        while (reader.l()) {
            switch (reader.L(this.options)) {
                case 0:
                    url = (String) this.urlAdapter.b(reader);
                    // An explicit null href fails at once, naming both the property and the JSON
                    // key.
                    if (url == null) {
                        throw B8.e_2.l("url", "href", reader);
                    }

                    break;
                case 1:
                    sizes = (String) this.sizesAdapter.b(reader);
                    break;
                case -1:
                    reader.P();
                    reader.S();
            }
        }

        reader.f();
        {
            // A missing href fails only after the whole object has been read.
            if (url == null) {
                throw B8.e_2.f("url", "href", reader);
            } else {
                return new Favicon(url, sizes);
            }
        }
    }

    @Override
    public void e(z_2 writer, Object value_) {
        Favicon favicon = (Favicon) value_;
        i_2.f(writer, "writer");
        // This adapter never writes JSON null; callers must wrap it to allow a null value.
        if (favicon == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("href");
        urlAdapter.e(writer, favicon.url);
        writer.o("sizes");

        sizesAdapter.e(writer, favicon.sizes);
        writer.f();
    }

    public String toString() {
        return StringFactory.build(29, "GeneratedJsonAdapter(Favicon)");
    }


    public FaviconJsonAdapter(J_2 moshi) {

        i_2.f(moshi, "moshi");

        final Class<String> stringClass = String.class;
        final u_2 emptySet = u_2.X;
        // Both properties use the plain String adapter with no qualifier annotations.
        this.urlAdapter = moshi.b(stringClass, emptySet, "url");

        this.sizesAdapter = moshi.b(String.class, u_2.X, "sizes");
    }
}
