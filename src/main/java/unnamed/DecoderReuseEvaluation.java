/*
 * Value object for a non-empty string a, two media3 Formats and two int codes. The arguments are
 * checked in the constructor, and equality and hashing use all five fields.
 */
package unnamed;

import android.text.TextUtils;

public final class DecoderReuseEvaluation {
    public final String a;
    public final androidx.media3.common.Format b;
    public final androidx.media3.common.Format c;
    public final int d;
    public final int e;

    public DecoderReuseEvaluation(String a, androidx.media3.common.Format b, androidx.media3.common.Format c, int d, int e) {
        // ej3.f receives two conditions: that at least one of d and e is zero, and that a is
        // non-empty.
        ej3.f(d == 0 || e == 0);
        ej3.f(!TextUtils.isEmpty(a));
        this.a = a;
        // getClass() throws NullPointerException for a null format before it is stored.
        b.getClass();
        this.b = b;
        c.getClass();
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class type = o.getClass();
            // Needs exactly this class; a subclass instance never compares equal.
            if (DecoderReuseEvaluation.class == type) {
                DecoderReuseEvaluation other = (DecoderReuseEvaluation) o;
                if (d == other.d && e == other.e && a.equals(other.a) && b.equals(other.b) && c.equals(other.c)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 17 × 31 = 527, folds in d and e, passes that and a through combineHash, then
        // adds the hashes of b and c with a multiply by 31 between.
        int p = CallableStatement2.combineHash(((527 + d) * 31 + e) * 31, 31, a);
        int i = (b.hashCode() + p) * 31;
        return c.hashCode() + i;
    }
}
