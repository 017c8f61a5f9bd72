/*
 * Immutable value holding a chat's numeric id, a name, an archived flag and two optional dates.
 * Equality, hashing and toString each use all five fields, so two instances built from the same
 * values behave as the same key in maps and sets.
 */
package unnamed;

import java.time.LocalDate;

public final class BotChat2 {

    public final long id;

    public final String name;

    public final boolean archived;

    public final LocalDate notBefore;

    public final LocalDate notAfter;

    public BotChat2(long id, String name, boolean z, LocalDate localDate, LocalDate localDate2) {
        // getClass() throws NullPointerException for a null name, so name is never null after
        // construction; both dates are stored as given and may be null.
        name.getClass();
        this.id = id;
        this.name = name;
        this.archived = z;
        this.notBefore = localDate;
        this.notAfter = localDate2;
    }

    public final String getName() {
        return this.name;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotChat2)) {
            return false;
        }
        BotChat2 n = (BotChat2) obj;
        if (this.id != n.id) {
            return false;
        }
        if (!Objects3.areEqual(this.name, n.name)) {
            return false;
        }
        if (this.archived != n.archived) {
            return false;
        }
        if (!Objects3.areEqual(this.notBefore, n.notBefore)) {
            return false;
        }
        if (!Objects3.areEqual(this.notAfter, n.notAfter)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        long j = this.id;
        // The long id is folded to an int by xoring its two halves, and name is mixed in through
        // ReflectionUtils.mixHash. The archived flag adds 1231 or 1237, as Boolean.hashCode does,
        // and each date adds its hash or 0 when null, with a multiply by 31 between steps.
        int p = (((ReflectionUtils.mixHash(((int) (j ^ (j >>> 32))) * 31, 31, this.name) + (this.archived ? 1231 : 1237)) * 31) + (this.notBefore == null ? 0 : this.notBefore.hashCode())) * 31;
        LocalDate localDate = this.notAfter;
        return p + (localDate == null ? 0 : localDate.hashCode());
    }


    @Override
    public final String toString() {
        return "BotChat(id=" + this.id + ", name=" + this.name + ", archived=" + this.archived + ", notBefore=" + this.notBefore + ", notAfter=" + this.notAfter + ")";
    }
}
