package unnamed;

import java.util.Iterator;

import kotlin.uuid.Uuid;

/**
 * ReflectionUtils' getFirstMatchingSession(ChatInfo2, Uuid) and getSessionInfo(ChatInfo2, Uuid),
 * set aside: this file stays out of the build. ReflectionUtils is R8's merge of many small
 * classes' static helpers; nothing in the app calls these two (no caller under any name), and
 * they tie every class that uses ReflectionUtils (EmptySlot, MapJson, CrashReporter,
 * QueryDispatcher, ...) to the contacts/account model (Contacts -> CallerIdentity -> the
 * ApiAccount serializers), whose ~1,100 failing files are far more than small mends. The lines
 * are ReflectionUtils' own, unchanged; they return with the screen that shows a chat's members
 * as UserProfile rows.
 */
final class ReflectionUtilsSetAside {
    private ReflectionUtilsSetAside() {
    }

    /**
     * Despite the shared loop shape, this picks the first item whose id does not match targetId.
     */
    public static UserProfile getFirstMatchingSession(ChatInfo2 snapshot, Uuid targetId) {
        MappedItem matchedItem;
        UserProfile firstOrNull;
        targetId.getClass();
        Iterator iterator = snapshot.members.iterator();
        while (true) {
            if (iterator.hasNext()) {
                MappedItem item = (MappedItem) iterator.next();
                ChildInfo2 child = item.user;
                Uuid id = child.id;
                if (!ErrorHandler.matches(id, targetId)) {
                    matchedItem = item;
                    break;
                }
            } else {
                matchedItem = null;
                break;
            }
        }
        if (matchedItem == null) {
            firstOrNull = null;
        } else {
            ChildInfo2 childData = matchedItem.user;
            Uuid childId = childData.id;
            String displayName = Contacts.displayName(childData);
            String fullName = childData.username;
            boolean isDeleted = !matchedItem.active;
            ContactInfoRecord record = matchedItem.contact;
            // A missing record counts as not pinned.
            boolean pinStatus = (record != null) && record.isPinned;
            boolean actionType = matchedItem.reachable;
            firstOrNull = new UserProfile(childId, displayName, fullName, isDeleted, pinStatus, actionType);
        }
        return firstOrNull;
    }

    /**
     * Same UserProfile mapping as getFirstMatchingSession, but looked up directly by id.
     */
    public static UserProfile getSessionInfo(ChatInfo2 snapshot, Uuid targetId) {
        UserProfile info;
        targetId.getClass();
        MappedItem item = findMatchingSession(snapshot, targetId);
        if (item == null) {
            info = null;
        } else {
            ChildInfo2 child = item.user;
            Uuid id = child.id;
            String displayName = Contacts.displayName(child);
            String fullName = child.username;
            boolean isDeleted = !item.active;
            ContactInfoRecord record = item.contact;
            boolean pinStatus = (record != null) && record.isPinned;
            boolean actionType = item.reachable;
            info = new UserProfile(id, displayName, fullName, isDeleted, pinStatus, actionType);
        }
        return info;
    }
}
