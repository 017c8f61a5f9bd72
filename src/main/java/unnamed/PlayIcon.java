package unnamed;

/**
 * What a chat list row shows under its title (ComposeUtils3.showLabel's icon, ShowLabelBlock,
 * SettingsContent): a text (Text2) or, for a sticker message, the sticker (Emotion, in
 * ComposableHelpers' createTextContent). Each kind holds its own values, so the base has none.
 */
public abstract class PlayIcon {
}
