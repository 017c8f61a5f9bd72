package unnamed;

public final class PopupAction extends ApiGenderBase {
    /**
     * A single shared setting keyed "popup.action", limited to PopupActionKind entries.
     */
    public static final PopupAction POPUP_ACTION = new PopupAction(
            "popup.action",
            PopupActionKind.ENTRIES,
            PopupActionKind.Unsupported
    );

    public PopupAction(String value, SizedTypedList allowedKeys, Enum unknownKey) {
        super(value, allowedKeys, unknownKey);
    }
}
