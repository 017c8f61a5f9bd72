package unnamed;

import com.squareup.moshi.Json;

import java.util.AbstractList;

/**
 * How a server pop-up's icon data is read (JSON key "type" of ApiPopUp.Icon), sent as its
 * {@link Json} name: an image URL, an emoji, or the uuid of a user whose xavatar is drawn. A kind
 * this version does not know is read as Unsupported (PopupIcon, the "popup.icon" serializer).
 */
public enum PopupSettings {
    @Json(name = "image")
    Image,
    @Json(name = "emoji")
    Emoticon,
    @Json(name = "xavatar")
    Xavatar,
    @Json(name = "unsupported")
    Unsupported;

    /** The constants in declaration order, as the PopupIcon serializer reads them. */
    public static final SizedTypedList typeList = new Entries();

    private static final class Entries extends AbstractList implements SizedTypedList {
        private final PopupSettings[] values = values();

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
