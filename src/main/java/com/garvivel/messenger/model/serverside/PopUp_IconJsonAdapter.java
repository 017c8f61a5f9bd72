package com.garvivel.messenger.model.serverside;

import ib.u_2;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.t_2;
import z8.w_2;
import z8.z_2;

/**
 * Reads and writes PopUp.Icon; "type" maps to rawType and "data" to data_, and both are required.
 */
public final class PopUp_IconJsonAdapter extends t_2 {
    public final e_2 options = e_2.s("type", "data");
    /**
     * One String adapter serves both fields since they share the same type and nullability.
     */
    public final t_2 rawTypeAdapter;

    public PopUp_IconJsonAdapter(J_2 moshi) {
        i_2.f(moshi, "moshi");
        this.rawTypeAdapter = moshi.b(String.class, u_2.X, "rawType");
    }

    @Override
    public PopUp.Icon b(w_2 reader) {
        i_2.f(reader, "reader");
        reader.b();
        String rawType = null;
        String data = null;
        while (reader.l()) {
            int index = reader.L(this.options);
            if (index != -1) {
                if (index == 0) {
                    rawType = (String) this.rawTypeAdapter.b(reader);
                    if (rawType == null) {
                        throw B8.e_2.l("rawType", "type", reader);
                    }
                } else if (index == 1) {
                    data = (String) this.rawTypeAdapter.b(reader);
                    if (data == null) {
                        // Errors use the property name data_ and the JSON name data so messages
                        // show both.
                        throw B8.e_2.l("data_", "data", reader);
                    }
                }
            } else {
                // Unknown keys are skipped by name and value.
                reader.P();
                reader.S();
            }
        }
        reader.f();
        // When both are missing, the error names "type" first.
        if (rawType == null) {
            throw B8.e_2.f("rawType", "type", reader);
        } else if (data != null) {
            return new PopUp.Icon(rawType, data);
        } else {
            throw B8.e_2.f("data_", "data", reader);
        }
    }

    @Override
    public void e(z_2 writer, Object value) {
        PopUp.Icon icon = (PopUp.Icon) value;
        i_2.f(writer, "writer");
        if (icon != null) {
            writer.b();
            writer.o("type");
            this.rawTypeAdapter.e(writer, icon.rawType);
            writer.o("data");
            // Fields are written in the order type, data, whatever order they were read in.
            this.rawTypeAdapter.e(writer, icon.data_);
            writer.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(");
        sb.append("PopUp.Icon");
        sb.append(')');
        return sb.toString();
    }
}
