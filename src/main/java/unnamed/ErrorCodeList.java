/*
 * Pairs an error code with a list of values. Its text form is the code's name from ErrorCodes and
 * leaves the values out.
 */
package unnamed;

import java.util.ArrayList;

public final class ErrorCodeList {
    public final int code;
    public final ArrayList values;

    public ErrorCodeList(int code, ArrayList arrayList) {
        this.code = code;
        this.values = arrayList;
    }

    @Override
    public final String toString() {
        return ErrorCodes.nameOf(this.code);
    }
}
