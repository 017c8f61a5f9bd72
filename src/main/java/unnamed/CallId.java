/*
 * Declares a three-float operation and a config getter, defaulting to hd1.a.
 */
package unnamed;

public interface CallId {
    hd1 DEFAULT_INSTANCE = hd1.a;

    float mix(float f, float f2, float f3);

    h2c getConfig();
}
