package unnamed;

import kotlin.uuid.Uuid;

/** A user as the lists show it: the name to display and the user's id. */
public interface DisplayableUser {
    String displayName();

    Uuid uuid();
}
