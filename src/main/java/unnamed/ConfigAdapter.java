/*
 * Exposes a CacheConfig through three option interfaces used for camera use-case configuration.
 * The wrapped config is stored once and returned by getConfig. Almost every getter passes this
 * adapter to a shared helper in ConfigDefaults, ConfigHelper or InputConfigDefaults and returns
 * its answer. A few typed getters instead read an OptionKey through retrieveOption or
 * requireOption and cast the result. The adapter keeps no state of its own, so lookups see
 * whatever the wrapped config holds when they run.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import android.util.Range;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.featuregroup.impl.UseCaseType;

public final class ConfigAdapter implements ConfigSource, ConfigKeys, ConfigTarget {
    /**
     * This is the only state, and it is returned as-is by getConfig.
     */
    public final CacheConfig config;

    public ConfigAdapter(CacheConfig coreConfig) {
        this.config = coreConfig;
    }

    @Override
    public final SessionSettings defaultSessionSettings() {
        return ConfigDefaults.defaultSessionSettings(this);
    }

    @Override
    public final String targetNameOr(String fallback) {
        return ConfigDefaults.targetNameOr(this, fallback);
    }

    @Override
    public final Size defaultResolution() {
        int version = ConfigHelper.VERSION;
        // The fallback is null, so an unset default resolution yields null and not an error. The
        // cast assumes the stored value is a Size.
        return (Size) retrieveOption(ConfigKeys.DEFAULT_RESOLUTION, null);
    }

    @Override
    public final void notifyListener(ConfigListener listener) {
        ConfigDefaults.notifyListener(this, listener);
    }

    @Override
    public final SessionUnpacker sessionUnpacker() {
        return ConfigDefaults.sessionUnpacker(this);
    }

    @Override
    public final boolean containsOption(OptionKey option) {
        return ConfigDefaults.containsOption(this, option);
    }

    @Override
    public final Size targetResolution() {
        int version = ConfigHelper.VERSION;
        // An unset target resolution returns null, the same as the other optional Size getters.
        return (Size) retrieveOption(ConfigKeys.TARGET_RESOLUTION, null);
    }

    @Override
    public final UseCaseType useCaseType() {
        return ConfigDefaults.useCaseType(this);
    }

    @Override
    public final int occupancyPriority() {
        return ConfigDefaults.occupancyPriority(this);
    }

    @Override
    public final int sizeIndex(Size size) {
        return ConfigDefaults.sizeIndex(this, size);
    }

    @Override
    public final int previewStabilizationMode() {
        return ConfigDefaults.previewStabilizationMode(this);
    }

    @Override
    public final int imageFormat() {
        return InputConfigDefaults.imageFormat(this);
    }

    @Override
    public final Range targetFrameRate(Range fallback) {
        return ConfigDefaults.targetFrameRate(this, fallback);
    }

    @Override
    public final String targetName() {
        return ConfigDefaults.targetName(this);
    }

    @Override
    public final boolean hasTargetAspectRatio() {
        int version = ConfigHelper.VERSION;
        // This only checks that the key is present and does not read its value.
        return containsOption(ConfigKeys.TARGET_ASPECT_RATIO);
    }

    @Override
    public final CaptureRequest2 optionPriority(OptionKey option) {
        return ConfigDefaults.optionPriority(this, option);
    }

    @Override
    public final int targetRotation() {
        return ConfigHelper.targetRotation(this);
    }

    @Override
    public final int videoStabilizationMode() {
        return ConfigDefaults.videoStabilizationMode(this);
    }

    @Override
    public final boolean isPreviewStabilized() {
        return ConfigDefaults.isPreviewStabilized(this);
    }

    @Override
    public final int inputFormat() {
        // The required value is cast to Integer and unboxed, so the option must hold a non-null
        // Integer for this to return.
        return (Integer) ConfigDefaults.requireOption(this, InputConfigKeys.INPUT_FORMAT);
    }

    @Override
    public final boolean hasUseCaseFlag() {
        // This is a presence check only, using the key declared on ConfigSource rather than
        // ConfigKeys.
        return containsOption(ConfigSource.USE_CASE_FLAG);
    }

    @Override
    public final Size maxResolution() {
        int version = ConfigHelper.VERSION;
        return (Size) retrieveOption(ConfigKeys.MAX_RESOLUTION, null);
    }

    @Override
    public final DynamicRange dynamicRange() {
        return InputConfigDefaults.dynamicRange(this);
    }

    @Override
    public final boolean isStrictFrameRate() {
        return ConfigDefaults.isStrictFrameRate(this);
    }

    @Override
    public final Config getConfig() {
        // A CacheConfig is handed out as a Config, so the caller gets the same object that was
        // passed to the constructor.
        return this.config;
    }

    @Override
    public final int targetRotationOr(int fallback) {
        return ConfigHelper.targetRotationOr(this, fallback);
    }

    @Override
    public final List supportedResolutions() {
        int version = ConfigHelper.VERSION;
        // The list is not copied, and it is null when the option is unset.
        return (List) retrieveOption(ConfigKeys.SUPPORTED_RESOLUTIONS, null);
    }

    @Override
    public final int targetAspectRatio() {
        return ConfigHelper.targetAspectRatio(this);
    }

    @Override
    public final ResolutionSelector requireResolutionSelector() {
        int version = ConfigHelper.VERSION;
        // Unlike resolutionSelector, this goes through requireOption, so an absent selector is
        // left to ConfigDefaults.requireOption to handle rather than yielding null.
        return (ResolutionSelector) requireOption(ConfigKeys.RESOLUTION_SELECTOR);
    }

    @Override
    public final Object retrieveOption(OptionKey option, Object fallback) {
        // The typed getters above all funnel through this method, so the lookup rules of
        // ConfigDefaults apply to them.
        return ConfigDefaults.retrieveOption(this, option, fallback);
    }

    @Override
    public final int mirrorMode() {
        return ConfigHelper.mirrorMode(this);
    }

    @Override
    public final CaptureUnpacker captureUnpacker() {
        return ConfigDefaults.captureUnpacker(this);
    }

    @Override
    public final boolean hasDynamicRange() {
        return containsOption(InputConfigKeys.DYNAMIC_RANGE);
    }

    @Override
    public final Set listOptions() {
        return ConfigDefaults.listOptions(this);
    }

    @Override
    public final Object requireOption(OptionKey option) {
        // This is shared by inputFormat and requireResolutionSelector.
        return ConfigDefaults.requireOption(this, option);
    }

    @Override
    public final SessionSettings sessionSettings() {
        return ConfigDefaults.sessionSettings(this);
    }

    @Override
    public final int captureMode() {
        return ConfigDefaults.captureMode(this);
    }

    @Override
    public final CaptureSettings captureSettings() {
        return ConfigDefaults.captureSettings(this);
    }

    @Override
    public final Set priorities(OptionKey option) {
        return ConfigDefaults.priorities(this, option);
    }

    @Override
    public final boolean isVideoStabilized() {
        return ConfigDefaults.isVideoStabilized(this);
    }

    @Override
    public final ArrayList customResolutions() {
        return ConfigHelper.customResolutions(this);
    }

    @Override
    public final ResolutionSelector resolutionSelector() {
        int version = ConfigHelper.VERSION;
        // This is the optional counterpart of requireResolutionSelector and returns null when the
        // option is unset.
        return (ResolutionSelector) retrieveOption(ConfigKeys.RESOLUTION_SELECTOR, null);
    }

    @Override
    public final Object retrieveOptionWithPriority(OptionKey option, CaptureRequest2 priority) {
        // The priority argument is forwarded unchanged to the helper.
        return ConfigDefaults.retrieveOptionWithPriority(this, option, priority);
    }
}
