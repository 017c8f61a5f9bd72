package unnamed;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.internal.Ref;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

/**
 * ComposeTextHelper's set-aside members: combineSegments, buildSegments, buildSegmentsForUuid,
 * findEmotionSpan, findEmotionSpanWithName and minDistanceToEdge. This file stays out of the build:
 * its lines are ComposeTextHelper's own static methods as they stood (put them back to restore one).
 *
 * No live file calls them: findEmotionSpan's only caller was SuspendTaskRunner kind 4, which draws
 * its sticker (an ImageBitmap, as the chats list's rows show it) without it; buildSegmentsForUuid is called only by SuspendTaskRunnerSetAside (kind 2);
 * buildSegments only by buildSegmentsForUuid; combineSegments only by these; findEmotionSpanWithName
 * and minDistanceToEdge by no file. They need more than small mends (names whose content nothing
 * shows): MultiRoleHolder (its avatar form, with primary and buildMatchedEntries), ContentSource
 * (items, colors), MatchTracker, EmotionSpan, Rect3 (and SignInScreenKt.containsPoint).
 */
final class ComposeTextHelperSetAside {
    private ComposeTextHelperSetAside() {
    }

    /**
     * Merges two entry lists into one. Entries in the first list are taken first, so they win any
     * title, tag or option clash with the second. Returns the kept entries, the colors and the
     * collected badge items.
     */
    public static final MultiRoleHolder combineSegments(ItemList itemList, ItemList itemList2, ApiXavatarColors apiXavatarColors, NamedRegistryEntry namedRegistryEntry) {
        MutableScatterSet filter = new MutableScatterSet(36);
        MutableScatterSet filter2 = ImmutableLists.EMPTY_LIST;
        // 6 is MutableScatterSet's default capacity.
        MutableScatterSet filter3 = new MutableScatterSet(6);
        ItemList itemList3 = new ItemList(itemList.size);
        Ref.IntRef collectCounter = new Ref.IntRef();
        AssetRegistry.Companion.getClass();
        // The counter starts at 0, which means no priority has been seen yet.
        collectCounter.element = 0;
        Object[] entries = itemList.items;
        int size = itemList.size;
        for (int i = 0; i < size; i++) {
            collectEntry(namedRegistryEntry, filter, collectCounter, filter3, itemList3, (AvatarItem) entries[i]);
        }
        Object[] entries2 = itemList2.items;
        int size2 = itemList2.size;
        for (int i = 0; i < size2; i++) {
            collectEntry(namedRegistryEntry, filter, collectCounter, filter3, itemList3, (AvatarItem) entries2[i]);
        }
        int hair = apiXavatarColors.hair;
        // A hair value of 0 means unset and falls back to the first nonzero registry priority
        // seen. For priorities 0, 7, 3 in visit order, hair becomes 7.
        if (hair == 0) {
            hair = collectCounter.element;
        }
        return new MultiRoleHolder(itemList3, new ApiXavatarColors(apiXavatarColors.skin, hair), 6, filter3);
    }

    /**
     * extraItems are placed ahead of the item data's own items, so they win any clash in
     * combineSegments.
     */
    public static final ContentSource buildSegments(ItemData itemData, NamedRegistryEntry dataProvider, Gender gender, ItemList extraItems, String uuidString, MatchTracker matchTracker) {
        itemData.getClass();
        ItemList itemList = itemData.items;
        dataProvider.getClass();
        AvatarItems avatarItems = AvatarItems.instance;
        ApiXavatarColors resolveHairTint = AvatarItems.resolveHairTint(itemData, dataProvider);
        ItemList itemList2 = itemData.bodyItems;
        // Version-1 data with a known gender takes its body items from the gender defaults instead
        // of the stored ones.
        if (itemData.version == 1 && gender != null) {
            itemList2 = AvatarItems.defaultsFor(gender);
        }
        if (!extraItems.isEmpty()) {
            ItemList itemList3 = new ItemList(extraItems.size + itemList.size);
            int capacity = itemList3.size + extraItems.size;
            Object[] items = itemList3.items;
            if (items.length < capacity) {
                itemList3.resizeStorage(capacity, items);
            }
            Object[] extraKeys = extraItems.items;
            int size = extraItems.size;
            for (int i = 0; i < size; i++) {
                String key = ((ItemKey2) extraKeys[i]).value;
                itemList3.add(new AvatarItem(0, 6, key));
            }
            itemList3.addAll(itemList);
            itemList = itemList3;
        }
        return combineSegments(itemList, itemList2, resolveHairTint, dataProvider).buildMatchedEntries(dataProvider, matchTracker, false, uuidString);
    }

    /**
     * A uuid equal to Uuid.NIL is passed on as null rather than as its string form.
     */
    public static ContentSource buildSegmentsForUuid(ItemData itemData, NamedRegistryEntry dataProvider, Gender gender, Uuid uuid) {
        MatchTracker matchTracker = MatchTracker.create();
        itemData.getClass();
        dataProvider.getClass();
        uuid.getClass();
        ItemList emptyItems = ItemLists.EMPTY_ITEMS;
        emptyItems.getClass();
        return buildSegments(itemData, dataProvider, gender, emptyItems, uuid.equals(Uuid.Companion.getNIL()) ? null : uuid.toString(), matchTracker);
    }

    /**
     * Finds the first kept entry whose registry title is "emotion" or that carries the "emotion"
     * tag. With no match the key is "". The name comes from the action and falls back to the key
     * when the action returns null.
     */
    public static EmotionSpan findEmotionSpan(ItemData itemData, NamedRegistryEntry dataProvider, Function1 action) {
        MatchTracker matchTracker = MatchTracker.create();
        dataProvider.getClass();
        AvatarItems avatarItems = AvatarItems.instance;
        ApiXavatarColors resolveHairTint = AvatarItems.resolveHairTint(itemData, dataProvider);
        MultiRoleHolder combineSegments = combineSegments(itemData.items, itemData.bodyItems, resolveHairTint, dataProvider);
        ItemList itemList = (ItemList) combineSegments.primary;
        Object[] items = itemList.items;
        int size = itemList.size;
        int i = 0;
        Object found;
        while (true) {
            if (i >= size) {
                found = null;
                break;
            }
            found = items[i];
            ListEntry listEntry = dataProvider.get(((AvatarItem) found).id);
            if (listEntry != null && (Objects3.equal(listEntry.title, "emotion") || listEntry.tags.contains(new BodySlot("emotion")))) {
                break;
            }
            i++;
        }
        AvatarItem fieldEntry = (AvatarItem) found;
        String str;
        if (fieldEntry != null) {
            str = fieldEntry.id;
        } else {
            str = "";
        }
        ContentSource buildMatchedEntries = combineSegments.buildMatchedEntries(dataProvider, matchTracker, true, null);
        String name;
        return new EmotionSpan(str, buildMatchedEntries.items, buildMatchedEntries.colors, (name = (String) action.invoke(new ItemKey2(str))) == null ? str : name);
    }

    /**
     * The given emotion entry is put first, so it beats any emotion already in the items. The name
     * falls back to the found key when emotionName is null.
     */
    public static EmotionSpan findEmotionSpanWithName(ItemData itemData, ListEntry emotionEntry, NamedRegistryEntry dataProvider, String emotionName) {
        MatchTracker create = MatchTracker.create();
        itemData.getClass();
        dataProvider.getClass();
        ItemList itemList = itemData.items;
        ItemList itemList2 = new ItemList(itemList.size + 1);
        int i = 0;
        itemList2.add(new AvatarItem(0, 6, emotionEntry.key));
        itemList2.addAll(itemList);
        AvatarItems avatarItems = AvatarItems.instance;
        ApiXavatarColors resolveHairTint = AvatarItems.resolveHairTint(itemData, dataProvider);
        MultiRoleHolder combineSegments = combineSegments(itemList2, itemData.bodyItems, resolveHairTint, dataProvider);
        ItemList itemList3 = (ItemList) combineSegments.primary;
        Object[] items = itemList3.items;
        int size = itemList3.size;
        Object found;
        while (true) {
            if (i >= size) {
                found = null;
                break;
            }
            found = items[i];
            ListEntry listEntry = dataProvider.get(((AvatarItem) found).id);
            if (listEntry != null && (Objects3.equal(listEntry.title, "emotion") || listEntry.tags.contains(new BodySlot("emotion")))) {
                break;
            }
            i++;
        }
        AvatarItem fieldEntry = (AvatarItem) found;
        String str;
        if (fieldEntry != null) {
            str = fieldEntry.id;
        } else {
            str = "";
        }
        ContentSource buildMatchedEntries = combineSegments.buildMatchedEntries(dataProvider, create, true, null);
        ItemList itemList4 = buildMatchedEntries.items;
        ApiXavatarColors apiXavatarColors = buildMatchedEntries.colors;
        String name = emotionName == null ? str : emotionName;
        return new EmotionSpan(str, itemList4, apiXavatarColors, name);
    }

    /**
     * Returns 0 for a point inside the rectangle. Otherwise it returns the smallest of the four
     * values measured from the point to the rectangle's corners.
     */
    public static final float minDistanceToEdge(long point, Rect3 rect) {
        float bottom = rect.bottom;
        float right = rect.right;
        if (SignInScreenKt.containsPoint(point, rect)) {
            return 0.0f;
        }
        float distance = SelectorOffset.toFloat(SelectorOffset.distanceBetween(rect.packedTopLeft(), point));
        // Written as a negated comparison so that NaN is also capped at Float.MAX_VALUE.
        if (!(distance < Float.MAX_VALUE)) {
            distance = Float.MAX_VALUE;
        }
        float top = rect.top;
        // corners are packed as x << 32 | y
        float topRight = SelectorOffset.toFloat(SelectorOffset.distanceBetween(
                (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, point));
        if (topRight < distance) {
            distance = topRight;
        }
        // Masking the y bits stops a negative y's sign extension from overwriting the x half.
        float bottomLeft = SelectorOffset.toFloat(SelectorOffset.distanceBetween(
                (long) Float.floatToRawIntBits(rect.left) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, point));
        if (bottomLeft < distance) {
            distance = bottomLeft;
        }
        long rightBits = Float.floatToRawIntBits(right);
        float bottomRight = SelectorOffset.toFloat(SelectorOffset.distanceBetween(
                Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32, point));
        if (bottomRight < distance) {
            return bottomRight;
        }
        return distance;
    }
}
