package com.garvivel.messenger.model.serverside;

import ib.u_2;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.t_2;
import z8.w_2;
import z8.z_2;

/**
 * Reads and writes PopUp.Close; both "text" and "delete" are required and neither may be null.
 */
public final class PopUp_CloseJsonAdapter extends t_2 {
    public final e_2 options = e_2.s("text", "delete");
    public final t_2 textAdapter;
    public final t_2 booleanAdapter;

    public PopUp_CloseJsonAdapter(J_2 moshi) {
        i_2.f(moshi, "moshi");
        this.textAdapter = moshi.b(String.class, u_2.X, "text");
        this.booleanAdapter = moshi.b(boolean.class, u_2.X, "delete");
    }

    @Override
    public PopUp.Close b(w_2 reader) {
        i_2.f(reader, "reader");
        reader.b();
        // Boxed so a missing key can be told apart from false.
        Boolean delete = null;
        String text = null;
        while (reader.l()) {
            int index = reader.L(this.options);
            if (index != -1) {
                if (index == 0) {
                    text = (String) this.textAdapter.b(reader);
                    if (text == null) {
                        throw B8.e_2.l("text", "text", reader);
                    }
                } else if (index == 1) {
                    // A JSON null for "delete" throws here, not at the end.
                    delete = (Boolean) this.booleanAdapter.b(reader);
                    if (delete == null) {
                        throw B8.e_2.l("delete", "delete", reader);
                    }
                }
            } else {
                // Unknown keys are skipped by name and value.
                reader.P();
                reader.S();
            }
        }
        reader.f();
        // Missing "text" is reported before missing "delete" when both are absent.
        if (text == null) {
            throw B8.e_2.f("text", "text", reader);
        } else if (delete != null) {
            return new PopUp.Close(text, delete);
        } else {
            throw B8.e_2.f("delete", "delete", reader);
        }
    }

    @Override
    public void e(z_2 writer, Object value) {
        PopUp.Close close = (PopUp.Close) value;
        i_2.f(writer, "writer");
        if (close != null) {
            writer.b();
            writer.o("text");
            this.textAdapter.e(writer, close.text);
            writer.o("delete");
            // The Boolean is auto-boxed for the adapter; JSON output holds the two keys in this
            // fixed order.
            this.booleanAdapter.e(writer, close.delete);
            writer.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(33);
        sb.append("GeneratedJsonAdapter(");
        sb.append("PopUp.Close");
        sb.append(')');
        return sb.toString();
    }
}
