/*
 * Abstract comparison chain: a through d each compare a pair and return a ya3, and e yields the
 * int outcome. The static b and c instances wrap -1 and 1.
 */
package unnamed;

import java.util.Comparator;

public abstract class ya3 {
    public static final wa3 a = new wa3();
    public static final xa3 b = new xa3(-1);
    public static final xa3 c = new xa3(1);

    public abstract ya3 a(int left, int right);

    public abstract ya3 b(Object left, Object right, Comparator comparator);

    public abstract ya3 c(boolean left, boolean right);

    public abstract ya3 d(boolean left, boolean right);

    public abstract int e();
}
