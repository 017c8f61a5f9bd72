/*
 * Builds two shared KeyOptions once at class load, one from a single key name and one from two.
 */
package unnamed;

public abstract class FieldKeys {
    public static final KeyOptions effectKeys;
    public static final KeyOptions typeKeys;
    static {
        effectKeys = KeyOptions.of(new String[]{"ef"});
        typeKeys = KeyOptions.of(new String[]{"ty", "v"});
    }
}
