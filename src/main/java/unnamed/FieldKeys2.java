/*
 * Holds one shared KeyOptions instance built from six short key strings.
 */
package unnamed;

public abstract class FieldKeys2 {
    public static final KeyOptions KEYS=KeyOptions.of("s", "e", "o", "nm", "m", "hd");
}
