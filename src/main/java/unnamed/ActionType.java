package unnamed;

import com.squareup.moshi.Json;

import java.util.AbstractList;

/**
 * What a server pop-up's action button does (JSON key "action" of ApiPopUp.Action), sent as its
 * {@link Json} name: GoTo opens the in-app link held in the action's data, Invite opens the
 * invitation screen. A kind this version does not know is read as Unsupported (PopupAction, the
 * "popup.action" serializer), and such pop-ups are not shown.
 */
public enum ActionType {
    @Json(name = "goto")
    GoTo,
    @Json(name = "invite")
    Invite,
    @Json(name = "unsupported")
    Unsupported;

    /** The constants in declaration order, as the PopupAction serializer reads them. */
    public static final SizedTypedList ENTRIES = new Entries();

    private static final class Entries extends AbstractList implements SizedTypedList {
        private final ActionType[] values = values();

        @Override
        public Object get(int index) {
            return values[index];
        }

        @Override
        public int size() {
            return values.length;
        }
    }
}
