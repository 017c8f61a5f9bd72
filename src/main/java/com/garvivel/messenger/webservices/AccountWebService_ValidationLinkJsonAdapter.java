package com.garvivel.messenger.webservices;

import y3.e_2;

/**
 * Reads and writes a single required validation_url string for AccountWebService$ValidationLink.
 */
public final class AccountWebService_ValidationLinkJsonAdapter extends z8.t_2 {
    public final e_2 options = e_2.s("validation_url");
    public final z8.t_2 stringAdapter;

    public AccountWebService_ValidationLinkJsonAdapter(z8.J_2 moshi) {
        vb.i_2.f(moshi, "moshi");
        this.stringAdapter = moshi.b(String.class, ib.u_2.X, "url");
    }

    @Override
    public final Object b(z8.w_2 reader) {
        vb.i_2.f(reader, "reader");
        reader.b();
        String url = null;
        while (reader.l()) {
            int index = reader.L(this.options);
            if (index != -1) {
                // A present validation_url must not be null; other keys are passed over.
                if (index == 0 && (url = (String) this.stringAdapter.b(reader)) == null) {
                    throw B8.e_2.l("url", "validation_url", reader);
                }
            } else {
                reader.P();
                reader.S();
            }
        }
        reader.f();
        // If validation_url never appeared, url is still null and the read fails.
        if (url != null) {
            return new AccountWebService$ValidationLink(url);
        }
        throw B8.e_2.f("url", "validation_url", reader);
    }

    @Override
    public final void e(z8.z_2 writer, Object o) {
        AccountWebService$ValidationLink value_ = (AccountWebService$ValidationLink) o;
        vb.i_2.f(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("validation_url");
        this.stringAdapter.e(writer, value_.url);
        writer.f();
    }

    public final String toString() {
        return B1.n_2.H(54, "GeneratedJsonAdapter(AccountWebService.ValidationLink)");
    }
}
