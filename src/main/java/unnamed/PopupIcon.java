/*
 * Exposes one shared instance keyed "popup.icon", built from PopupSettings.typeList with
 * PopupSettings.Unsupported as its fallback.
 */
package unnamed;

public final class PopupIcon extends ApiGenderBase {
    public static final PopupIcon INSTANCE;

    public PopupIcon(String key, SizedTypedList type, Enum fallback) {
        super(key, type, fallback);
    }

    static {
        INSTANCE = new PopupIcon("popup.icon", PopupSettings.typeList, PopupSettings.Unsupported);
    }
}
