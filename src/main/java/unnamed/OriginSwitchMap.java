/*
 * Maps each friend-request origin to a fixed case number by ordinal, so a switch over origins
 * stays stable if the constants are reordered.
 */
package unnamed;

/** Switch table of the friend-request banner: the case number of each origin. */
final class OriginSwitchMap {
    /**
     * Sized by the constant count; an origin without an entry keeps 0, which a switch treats as
     * its default case.
     */
    static final int[] $SwitchMap$unnamed$ItemSlugValue = new int[ItemSlugValue.values().length];

    static {
        $SwitchMap$unnamed$ItemSlugValue[ItemSlugValue.Invite.ordinal()] = 1;
        $SwitchMap$unnamed$ItemSlugValue[ItemSlugValue.Link.ordinal()] = 2;
        $SwitchMap$unnamed$ItemSlugValue[ItemSlugValue.DeviceContacts.ordinal()] = 3;
        $SwitchMap$unnamed$ItemSlugValue[ItemSlugValue.Suggestion.ordinal()] = 4;
        $SwitchMap$unnamed$ItemSlugValue[ItemSlugValue.Group.ordinal()] = 5;
        $SwitchMap$unnamed$ItemSlugValue[ItemSlugValue.Classroom.ordinal()] = 6;
        $SwitchMap$unnamed$ItemSlugValue[ItemSlugValue.Other.ordinal()] = 7;
    }
}
