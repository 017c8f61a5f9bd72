package unnamed;

/** Room column converters of the xavatar database's generated statements. */
public final class Converters {
    private Converters() {
    }

    /** The text stored in UserItem.source_role: the role's constant name, as Room writes enums. */
    public static String ItemUserSourceToString(ParentRelation role) {
        switch (role) {
            case Mother:
                return "Mother";
            case Father:
                return "Father";
            case Other:
                return "Other";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + role);
        }
    }
}
