/*
 * Holds one page view as public final fields, all set once by the constructor with no checks.
 * writeToParameters copies them into a Ktor ParametersBuilder under the same names the
 * WysistatEventDao insert uses as columns, with the cookie's five fields flattened under a cookie_
 * prefix, so a stored row and the request built from it line up name for name.
 */
package unnamed;

import io.ktor.http.ParametersBuilder;

/**
 * One page view waiting to be counted by Wysistat (table WysistatEvent): the page, the screen width
 * and the visitor cookie with its day and month counters. internalId 0 gets a new row id.
 */
public final class WysistatEvent {
    public final long internalId;
    public final long timestamp;
    public final String account;
    public final int widthSize;
    public final Cookie cookie;
    public final String page;
    public final String frame;
    public final String counterSpecial;
    public final String counterExtranet;
    public final String roi;
    public final String profil;
    public final String paraCompte;
    public final String time;
    /**
     * dejaId is 1 when the visitor cookie existed before this view and 0 on the first; diffView is
     * the whole seconds since that earlier view, so views 30,500 ms apart give 30 by integer
     * division.
     */
    public final int dejaId;
    public final int diffView;
    public final String subAccounts;

    public WysistatEvent(long internalId, long timestamp, String account, int widthSize, Cookie cookie, String page, String frame, String counterSpecial, String counterExtranet, String roi, String profil, String paraCompte, String time, int dejaId, int diffView, String subAccounts) {
        this.internalId = internalId;
        this.timestamp = timestamp;
        this.account = account;
        this.widthSize = widthSize;
        this.cookie = cookie;
        this.page = page;
        this.frame = frame;
        this.counterSpecial = counterSpecial;
        this.counterExtranet = counterExtranet;
        this.roi = roi;
        this.profil = profil;
        this.paraCompte = paraCompte;
        this.time = time;
        this.dejaId = dejaId;
        this.diffView = diffView;
        this.subAccounts = subAccounts;
    }

    /** The event as the query of the counter request: one parameter per stored column. */
    public final void writeToParameters(ParametersBuilder parameters) {
        // Numbers go out as decimal strings, and internalId and account are not among the
        // parameters. append adds to any values already under a name, so calling this twice on one
        // builder sends each parameter twice.
        parameters.append("timestamp", String.valueOf(this.timestamp));
        parameters.append("widthSize", String.valueOf(this.widthSize));
        parameters.append("page", this.page);
        parameters.append("frame", this.frame);
        parameters.append("counterSpecial", this.counterSpecial);
        parameters.append("counterExtranet", this.counterExtranet);
        parameters.append("roi", this.roi);
        parameters.append("profil", this.profil);
        parameters.append("paraCompte", this.paraCompte);
        parameters.append("time", this.time);
        parameters.append("dejaId", String.valueOf(this.dejaId));
        parameters.append("diffView", String.valueOf(this.diffView));
        parameters.append("subAccounts", this.subAccounts);
        // A null cookie throws NullPointerException here, after the parameters above have already
        // been appended.
        parameters.append("cookie_id", this.cookie.id);
        parameters.append("cookie_counterDay", String.valueOf(this.cookie.counterDay));
        parameters.append("cookie_counterMonth", String.valueOf(this.cookie.counterMonth));
        parameters.append("cookie_idIntCookie", this.cookie.idIntCookie);
        parameters.append("cookie_updateTime", String.valueOf(this.cookie.updateTime));
    }

    @Override
    public final String toString() {
        // Only four fields are printed; the cookie appears through its own toString.
        return "WysistatEvent(internalId=" + this.internalId + ", account=" + this.account + ", page=" + this.page + ", cookie=" + this.cookie + ')';
    }
}
