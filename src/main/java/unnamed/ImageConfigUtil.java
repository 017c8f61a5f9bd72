package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for reading and checking options of an
 * {@link ImageConfig}.
 */
public abstract class ImageConfigUtil {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ConfigOption defaultTargetRotation = ImageConfig.DEFAULT_TARGET_ROTATION;
    }

    /** Returns the value if it was set. Otherwise, returns the given default. */
    public static int getValueOr(ImageConfig imageInputConfig, int defaultValue) {
        // The stored value is unboxed, so it must be an Integer.
        return (Integer) imageInputConfig.getOrDefault(ImageConfig.VALUE, defaultValue);
    }

    /**
     * Returns the default target rotation value.
     */
    public static int getDefaultTargetRotation(ImageConfig imageInputConfig) {
        // Unlike the other getters, no default is given here.
        return (Integer) imageInputConfig.get(ImageConfig.DEFAULT_TARGET_ROTATION);
    }

    /**
     * Returns a copy of the supported resolutions if they are set.
     * Otherwise, returns {@code null}.
     */
    public static ArrayList getSupportedResolutions(ImageConfig imageInputConfig) {
        List supportedResolutions = (List) imageInputConfig.getOrDefault(ImageConfig.SUPPORTED_RESOLUTIONS, null);
        if (supportedResolutions != null) {
            // Returns a new list, so changes made by the caller do not reach the config.
            return new ArrayList(supportedResolutions);
        }
        return null;
    }

    /** Returns the target rotation value if it is set. Otherwise, returns -1. */
    public static int getTargetRotation(ImageConfig imageInputConfig) {
        return (Integer) imageInputConfig.getOrDefault(ImageConfig.TARGET_ROTATION, -1);
    }

    /** Returns the max resolution value if it is set. Otherwise, returns -1. */
    public static int getMaxResolution(ImageConfig imageInputConfig) {
        return (Integer) imageInputConfig.getOrDefault(ImageConfig.MAX_RESOLUTION, -1);
    }

    /**
     * Reports configs that combine target resolution, target aspect ratio
     * and resolution selector in an invalid way.
     *
     * @param config the config to check.
     */
    public static void validateTargetConfig(ImageConfig config) {
        final boolean hasTargetResolution = config.hasTargetResolution();
        final boolean hasTargetAspectRatio = config.getTargetAspectRatio() != null;
        // Setting both a target resolution and a target aspect ratio is always rejected, even
        // without a selector. With a selector, either one alone is also rejected. A config with
        // only one of the three passes.
        if (hasTargetResolution && hasTargetAspectRatio) {
            Preconditions.throwIllegalArgument(
                "Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        } else if (config.getResolutionSelector() != null) {
            if (hasTargetResolution || hasTargetAspectRatio) {
                Preconditions.throwIllegalArgument(
                    "Cannot use setTargetResolution or setTargetAspectRatio with setResolutionSelector"
                        + " on the same config.");
            }
        }
    }
}
