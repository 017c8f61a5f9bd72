/*
 * Gives an android.opengl.EGLConfig value equality and hashing by delegating equals and hashCode
 * to the wrapped config.
 */
package unnamed;

import android.opengl.EGLConfig;

/**
 * Wrapper around the native EGLConfig type.
 */

public final class EglConfigWrapper {
    public final EGLConfig config;

    public EglConfigWrapper(EGLConfig config) {
        this.config = config;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EglConfigWrapper)) return false;
        EglConfigWrapper config2 = (EglConfigWrapper) other;
        if (!config.equals(config2.config)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return config.hashCode();
    }

    @Override
    public String toString() {
        // Formats as EglConfig(native=...), with the wrapped config's own string form inside.
        return "EglConfig(native=" + config + ")";
    }
}
