/*
 * Turns result states into prefixed strings and back: an error becomes "error:" plus its message,
 * a success becomes "name:" plus its name, and the no-result state becomes null.
 */
package unnamed;

public final class ResultStringConverter extends StringCodec {
    public ResultStringConverter(String str) {
        super(str);
    }

    @Override
    public final Object fromStringValue(String str) {
        if (str != null) {
            // substring(6) drops the six-character "error:" prefix, so "error:timeout" gives the
            // message "timeout". A null string, or one with neither prefix, gives NoResult.
            if (ParseUtil.startsWith(str, "error:", false)) {
                return new ErrorResult(str.substring(6));
            } else if (ParseUtil.startsWith(str, "name:", false)) {
                return new SuccessState(str.substring(5));
            }
        }
        return NoResult.INSTANCE;
    }

    @Override
    public final String toStringValue(Object obj) {
        boolean equals;
        String concat;
        ResultState state = (ResultState) obj;
        equals = state.equals(NoResult.INSTANCE);
        // NoResult encodes as null, and fromStringValue reads null back as NoResult.
        if (!equals) {
            if (state instanceof ErrorResult) {
                concat = TextUtil.concat("error:", ((ErrorResult) state).message);
            } else if (state instanceof SuccessState) {
                concat = "name:".concat(((SuccessState) state).name);
            } else {
                Unreachable.fail();
                return null;
            }
            return concat;
        }
        return null;
    }
}
