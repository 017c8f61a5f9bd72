/*
 * Pairs a name with a validity flag. The two constructors that take only a name always mark the
 * result valid, while the boolean constructor takes validity from its caller.
 */
package unnamed;

public final class ValidationResult {

    public final boolean isValid;
    public final String name;

    public ValidationResult(String moduleName, int dummy) {
        this.name = moduleName;
        this.isValid = true;
    }

    public ValidationResult(String packageName) {
        this.name = packageName;
        this.isValid = true;
    }

    public ValidationResult(String packageName, boolean valid) {
        this.isValid = valid;
        this.name = packageName;
    }
}
