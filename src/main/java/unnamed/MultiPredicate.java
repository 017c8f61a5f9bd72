/*
 * Runs one of four tests on its argument, chosen by kind; and, negate and or use the standard
 * Predicate defaults. The argument must have the type its kind casts to, or test throws
 * ClassCastException.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;


import java.io.File;
import java.util.function.Predicate;

public final class MultiPredicate implements Predicate {
    public final int kind;

    public MultiPredicate(int i) {
        this.kind = i;
    }

    public Predicate and(Predicate predicate) {
        int kind = this.kind;
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        int kind = this.kind;
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        int kind = this.kind;
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        boolean z = true;
        switch (kind) {
            // Kind 0 is true for any non-zero Integer and false for 0.
            case 0:
                if (((Integer) obj).intValue() == 0) {
                    z = false;
                }
                return z;
            case 1:
                // Kind 1 is true only when the File exists.
                if (!((File) obj).exists()) {
                    z = false;
                }
                return z;
            case 2:
                // Kind 2 is true only when the exit reason is code 6.
                if (((ApplicationExitInfo) obj).getReason() != 6) {
                    z = false;
                }
                return z;
            // Every other kind is true when the reason is 3 and the description contains "OOM", or
            // when the reason is 2 and the status equals SIGKILL.
            default:
                ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) obj;
                boolean z2 = applicationExitInfo.getReason() == 3 && applicationExitInfo.getDescription() != null && applicationExitInfo.getDescription().contains("OOM");
                boolean z3 = applicationExitInfo.getReason() == 2 && applicationExitInfo.getStatus() == OsConstants.SIGKILL;
                if (!z2 && !z3) {
                    z = false;
                }
                return z;
        }
    }
}
