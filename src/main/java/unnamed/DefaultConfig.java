/*
 * Exposes ConfigPreset.BASE as the DEFAULT preset constant.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final ConfigPreset DEFAULT = ConfigPreset.BASE;
}
