/*
 * Holds four shared presets: no source or the chat preset source, each with the flag off and on.
 */
package unnamed;

public abstract class PresetOptions {

    public static final PresetOption DEFAULT = new PresetOption(null, false);
    public static final PresetOption DEFAULT_FLAGGED = new PresetOption(null, true);
    public static final PresetOption PRIMARY = new PresetOption(ChatProcessor.PRESET_SOURCE, false);
    public static final PresetOption SECONDARY = new PresetOption(ChatProcessor.PRESET_SOURCE, true);
}
