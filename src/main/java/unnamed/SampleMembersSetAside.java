package unnamed;

import java.time.LocalDate;
import java.time.Month;

import kotlin.uuid.Uuid;

/*
 * SampleMembers' sample data, set aside: this file stays out of the build (not in build/sources.txt).
 * The static block builds four sample member records and drops them (preview data: nothing reads
 * them), and createMemberFull / createMember are called only by that block and by each other. They
 * need the member card's row model, which no file shows: MemberRecord, MemberData, MemberRole,
 * MemberStatus.Invited, ProfileUtils (nameToUuid, createChildProfile). MembersContent stays in
 * SampleMembers (ClassroomsJoinContent draws the classroom screen with it).
 * The lines are SampleMembers' own, unchanged.
 */
final class SampleMembersSetAside {
    private SampleMembersSetAside() {
    }

    // Sample member records built when the class is initialized
    static {
        ListUtils.itemsOf(new MemberRecord[]{
                createMember(UuidUtils.parse("0D4DAA00-AAAA-4104-8230-0941E16F82A9"), "boby.tref", "Boby", "Lapointe", 224),
                createMember(UuidUtils.parse("0D4DAA00-AAAA-4104-8230-0941E16F82A9"), "louis.tref", "Louis", "Bernard", 192),
                createMemberFull(UuidUtils.parse("0D4DAA00-AAAA-4104-8230-0941E16F82A9"), "boby.trac", "Boby", "Lapointe", Gender.Boy, "Bobic", MemberRole.Champion, "silver,silver,none,gold,bronze"),
                createMemberFull(UuidUtils.parse("0D4DAA00-AAAA-4104-8230-0941E16F82A9"), "marie.doe", "Marie", "Doe", Gender.Girl, "Barbie", MemberRole.Buff, "silver,silver,none,gold,bronze")});
    }

    /**
     * Builds a sample classroom member. The profile UUID is derived from the username, and the
     * state is always Unlimited.
     */
    public static final MemberRecord createMemberFull(Uuid classroomUuid, String username, String firstName,
            String lastName, Gender gender, String nick, MemberRole role, String trophies) {
        ClassroomAccess state;
        MemberWithExtra record = new MemberWithExtra(classroomUuid,
                new MemberData(ProfileUtils.nameToUuid(username), username, firstName, lastName, gender, null,
                        state = ClassroomAccess.Unlimited),
                1735689600L, // 2025/01/01 at 00:00:00 UTC
                null, null, role, trophies);
        LocalDate joinDate = LocalDate.of(2025, Month.JANUARY, 15);
        // A user profile with contact info is attached only when a nick is given. A null nick
        // leaves the profile null.
        Args userProfile = nick != null
                ? new Args(ProfileUtils.createChildProfile(username, firstName, lastName, gender),
                        new ContactInfoRecord(nick, false, false, false, false, true, true, false, true, state,
                                1735689600000L), // 2025/01/01 at 00:00:00 UTC
                        "")
                : null;
        return new MemberRecord(record, joinDate, false, userProfile, MemberStatus.Invited);
    }

    /**
     * Sample member with fixed gender, no role and an empty trophy string. For example, a request
     * code of 224 has bit 0x20 set, so no nick is assigned; 192 does not, so a nick is set.
     */
    public static MemberRecord createMember(Uuid classroomUuid, String username, String firstName, String lastName,
            int requestCode) {
        // Bit 0x20 leaves the nick unset
        boolean member = (requestCode & 0x20) != 0;
        String nick = member ? null : "Mar\u00e7o";
        return createMemberFull(classroomUuid, username, firstName, lastName, Gender.Boy, nick, null, "");
    }
}
