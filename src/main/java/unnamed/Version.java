/*
 * Named version with a numeric code; a null name throws NullPointerException.
 */
package unnamed;

public final class Version {
    public static final Version DEFAULT_VERSION = new Version("1.6.0", 0);
    public final String name;
    public final int code;

    public Version(String name, int code) {
        name.getClass();
        this.name = name;
        this.code = code;
    }
}
