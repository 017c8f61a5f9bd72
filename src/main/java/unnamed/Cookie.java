/*
 * Immutable value record of a cookie's two ids, day and month counters and update time, with
 * equality, hashing and text form over all five fields.
 */
package unnamed;

public final class Cookie {
    public final String id;
    public final int counterDay;
    public final int counterMonth;
    public final String idIntCookie;
    public final long updateTime;

    /**
     * Parameter order differs from field order: the three numbers come first, then the two
     * strings; a null string makes getClass() throw NullPointerException before any field is set.
     */
    public Cookie(int counterDay, int counterMonth, long updateTime, String id, String idIntCookie) {
        id.getClass();
        idIntCookie.getClass();
        this.id = id;
        this.counterDay = counterDay;
        this.counterMonth = counterMonth;
        this.idIntCookie = idIntCookie;
        this.updateTime = updateTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cookie)) {
            return false;
        }
        Cookie cookie = (Cookie) obj;
        return Objects3.areEqual(this.id, cookie.id) && this.counterDay == cookie.counterDay && this.counterMonth == cookie.counterMonth && Objects3.areEqual(this.idIntCookie, cookie.idIntCookie) && this.updateTime == cookie.updateTime;
    }

    @Override
    public final int hashCode() {
        // Folds id, counterDay and counterMonth with multiplier 31, e.g. id hash 1, day 2, month 3
        // gives ((1*31+2)*31+3)*31 = 31,806, which goes with idIntCookie to hashString; the
        // updateTime hash is added afterwards.
        int hashString = ReflectionUtils.hashString(((((this.id.hashCode() * 31) + this.counterDay) * 31) + this.counterMonth) * 31, 31, this.idIntCookie);
        return AnchorTypes.hashLong(this.updateTime) + hashString;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Cookie(id=");
        sb.append(this.id);
        sb.append(", counterDay=");
        sb.append(this.counterDay);
        sb.append(", counterMonth=");
        sb.append(this.counterMonth);
        sb.append(", idIntCookie=");
        sb.append(this.idIntCookie);
        sb.append(", updateTime=");
        return ItemFactory.appendAndClose(sb, this.updateTime, ")");
    }
}
