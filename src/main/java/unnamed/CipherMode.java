/*
 * Two cipher modes, GCM and CBC, with no extra data.
 */
package unnamed;

public enum CipherMode {
    GCM,
    CBC;

    CipherMode() {
    }
}
