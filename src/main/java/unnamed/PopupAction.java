package unnamed;

public final class PopupAction extends ApiGenderBase {
    /**
     * A single shared setting keyed "popup.action", limited to ActionType entries.
     */
    public static final PopupAction POPUP_ACTION = new PopupAction(
            "popup.action",
            ActionType.ENTRIES,
            ActionType.Unsupported
    );

    public PopupAction(String value, SizedTypedList allowedKeys, Enum unknownKey) {
        super(value, allowedKeys, unknownKey);
    }
}
