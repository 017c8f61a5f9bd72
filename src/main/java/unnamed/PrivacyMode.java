package unnamed;

/**
 * How an avatar image is shown (ComposeUtils3.showAvatar/showAvatarRow pass it on to the image).
 * ComposableHelpers.defaultPrivacyMode picks Minimal from API 31 (S) on and None before.
 * ImageContent.AsyncImage and LayoutUtils2.ShapedBox take the same enum: All is the image's
 * default, None the shaped box's default and what a preview (inspection mode) requests.
 */
public enum PrivacyMode {
    None,
    Minimal,
    All
}
