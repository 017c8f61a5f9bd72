package unnamed;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;

/**
 * ParentTask's set-aside kinds: 0, 2, 4, 6, 8, 11, 12, 15, 18, 25. This file stays out of the
 * build: its lines are ParentTask.invoke's branches as they stood (they read `obj` as invoke's
 * argument; put them back to restore a kind).
 *
 * Nothing creates these kinds: ParentTask is built only with 10 (ObservedQueryLambda, DispatchTask),
 * and no file calls its no-argument constructor (kind 9). Each needs more than small mends (names
 * whose content nothing shows): 0, 2 Member; 4, 6 ContactRef; 8 ContactWrapper; 11 ItemHolder.getKey
 * (ItemHolder has no key); 12 SourceItem, SourceItemAdapter; 15 the id of MemberWithExtra.member;
 * 18 FriendItem; 25 ConfigScope, FixedClockFlag.
 * ParentTask's switch now throws for these kinds (its default stays: kinds above 28).
 */
final class ParentTaskSetAside {
    private ParentTaskSetAside() {
    }

    static Object invokeSetAside(ParentTask self, Object obj) {
        switch (self.caseIndex) {
                case 0:
                    Member member = (Member) obj;
                    return member.getKey();
                case 2:
                    Member member3 = (Member) obj;
                    return member3.getKey();
                case 4:
                    ContactRef contactRef = (ContactRef) obj;
                    // Keys get a type prefix so that a contact and a group contact with the same
                    // uuid still yield different keys.
                    return CanvasHelpers.concatUuid("group-contact:", contactRef.uuid);
                case 6:
                    ContactRef contactRef3 = (ContactRef) obj;
                    return CanvasHelpers.concatUuid("contact:", contactRef3.uuid);
                case 8:
                    ContactWrapper contactWrapper = (ContactWrapper) obj;
                    return contactWrapper.contact.id;
                case 11:
                    ItemHolder itemHolder = (ItemHolder) obj;
                    return itemHolder.getKey();
                case 12:
                    SourceItem sourceItem = (SourceItem) obj;
                    return new SourceItemAdapter(sourceItem);
                case 15:
                    ClassroomMemberItem classroomMemberItem = (ClassroomMemberItem) obj;
                    return classroomMemberItem.item.member.id;
                case 18:
                    FriendItem friendItem = (FriendItem) obj;
                    return CanvasHelpers.concatUuid("friend.", friendItem.friend.user.uuid);
                case 25:
                    ConfigScope configScope = (ConfigScope) obj;
                    // The flag switches to a clock fixed at one instant
                    Clock clock = ((Boolean) configScope.getValue(FixedClockFlag.INSTANCE)).booleanValue() ? Clock.fixed(Instant.ofEpochMilli(1767700567000L), ZoneId.systemDefault()) : Clock.systemDefaultZone();
                    return clock;
            default:
                throw new IllegalStateException("ParentTask kind " + self.caseIndex);
        }
    }
}
