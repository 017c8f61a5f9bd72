package unnamed;

/**
 * The navigation arguments of the parent's suggestion screen (SuggestionsFragment, read by its
 * UserFormViewModel from the saved state): the ids of the children the parent picked on the screen
 * before, as a Uuid array (UuidNavType's array type).
 */
public final class StateKeys {
    public static final RequestContext SELECTED_IDS = new RequestContext("selected_ids", UuidNavType.uuidArrayType);

    private StateKeys() {
    }
}
