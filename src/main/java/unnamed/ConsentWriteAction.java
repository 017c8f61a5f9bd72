/*
 * Writes a consent entry into a ContentValuesWriter: kind 0 stores value under phone, any other
 * kind stores it under username, and both add allow_parent from the stored flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConsentWriteAction implements Function1 {
    public final int kind;
    public final String value;
    public final boolean allowParent;

    /**
     * The constructor takes its arguments in a different order from the fields: value, then kind,
     * then allowParent.
     */
    public ConsentWriteAction(String str, int i, boolean z) {
        this.kind = i;
        this.value = str;
        this.allowParent = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit2 = Unit2.INSTANCE;
        boolean z = this.allowParent;
        String str = this.value;
        ContentValuesWriter uri = (ContentValuesWriter) obj;
        switch (i) {
            case 0:
                uri.getClass();
                if (str == null) {
                    uri.put("phone", str);
                } else {
                    uri.put("phone", str);
                }
                uri.putBoolean("allow_parent", z);
                return unit2;
            default:
                uri.getClass();
                uri.put("username", str);
                uri.putBoolean("allow_parent", z);
                return unit2;
        }
    }
}
