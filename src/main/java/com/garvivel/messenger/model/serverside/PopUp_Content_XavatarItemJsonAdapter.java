package com.garvivel.messenger.model.serverside;

import ib.u_2;

import java.util.List;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.N_2;
import z8.t_2;
import z8.w_2;
import z8.z_2;

/**
 * Reads and writes PopUp.Content.XavatarItem, whose only key "items" is a required list of
 * strings.
 */
public final class PopUp_Content_XavatarItemJsonAdapter extends t_2 {
    public final t_2 itemsAdapter;
    public final e_2 options = e_2.s("items");

    public PopUp_Content_XavatarItemJsonAdapter(J_2 moshi) {
        i_2.f(moshi, "moshi");
        // N_2.d builds the parameterized type List<String> so the element type reaches the lookup.
        this.itemsAdapter = moshi.b(N_2.d(List.class, String.class), u_2.X, "items");
    }

    @Override
    public PopUp.Content.XavatarItem b(w_2 reader) {
        i_2.f(reader, "reader");
        reader.b();
        List list = null;
        while (reader.l()) {
            int index = reader.L(this.options);
            if (index != -1) {
                if (index == 0) {
                    // An empty array is accepted; only a JSON null or a missing key fails.
                    list = (List) this.itemsAdapter.b(reader);
                    if (list == null) {
                        throw B8.e_2.l("items", "items", reader);
                    }
                }
            } else {
                // Unknown keys are skipped by name and value, so extra server fields do not fail
                // parsing.
                reader.P();
                reader.S();
            }
        }
        reader.f();
        if (list != null) {
            return new PopUp.Content.XavatarItem(list);
        }
        throw B8.e_2.f("items", "items", reader);
    }

    @Override
    public void e(z_2 writer, Object value) {
        PopUp.Content.XavatarItem xavatarItem = (PopUp.Content.XavatarItem) value;
        i_2.f(writer, "writer");
        if (xavatarItem != null) {
            writer.b();
            writer.o("items");
            // The list is written as-is through the same list adapter used for reading.
            this.itemsAdapter.e(writer, xavatarItem.items);
            writer.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(47);
        sb.append("GeneratedJsonAdapter(");
        sb.append("PopUp.Content.XavatarItem");
        sb.append(')');
        return sb.toString();
    }
}
