package unnamed;

/**
 * How an avatar image is shown (ComposeUtils3.showAvatar/showAvatarRow pass it on to the image).
 * ComposableHelpers.defaultPrivacyMode picks Minimal from API 31 (S) on and None before.
 */
public enum PrivacyMode {
    None,
    Minimal
}
