package screens;

import unnamed.ContactKeys;
import unnamed.RequestContext;

/**
 * The argument of the friend request dialog's route (UiHelpers' requests route): the id of the
 * user the request is about, under unnamed.ContactKeys.REQUEST_KEY.
 */
public final class RequestKeys {
    public static final RequestContext USER_ID = ContactKeys.REQUEST_KEY;

    private RequestKeys() {
    }
}
