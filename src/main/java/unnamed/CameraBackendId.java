/*
 * Wraps a camera backend id string in a value type whose equality and hash follow the string, and
 * whose text form is built by formatValue.
 */
package unnamed;

public final class CameraBackendId {
    public final String value;

    public CameraBackendId(String str) {
        this.value = str;
    }

    /**
     * Builds the text CameraBackendId(value=...) ending with a closing parenthesis; toString
     * delegates here.
     */
    public static String formatValue(String value) {
        return CanvasHelpers.concatWithChar(')', "CameraBackendId(value=", value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CameraBackendId) {
            return Objects3.areEqual(this.value, ((CameraBackendId) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return formatValue(this.value);
    }
}
