package unnamed;

import java.util.Map;

/**
 * The elements of a xavatar being edited by location (XavatarBuilder's element map): each element
 * under the slug of the location it is worn in, so a later element replaces an earlier one there.
 */
public final class ElementMaps {
    private ElementMaps() {
    }

    public static void put(Map map, XavatarElement element) {
        map.put(new BodySlot(element.entry.item.defaultText), element);
    }
}
