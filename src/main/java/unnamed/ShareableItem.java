package unnamed;

/**
 * A deep link that can be shared as a web address (XavatarItemUrl); it is encoded as that address.
 */
public abstract class ShareableItem implements DeepLink {
    public abstract String getUrl();

    @Override
    public String encode() {
        return getUrl();
    }
}
