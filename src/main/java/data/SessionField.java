package data;

import androidx.datastore.preferences.core.Preferences;

import unnamed.ContainerProvider;

/**
 * A sign-up answer the onboarding session holds, under its key in the onboarding store
 * (ContainerProvider). NAME is the user's (first) name, which the classic last-name step greets
 * the user with and shows before the typed last name ("first last").
 */
public enum SessionField {
    NAME(ContainerProvider.firstNameKey),
    LAST_NAME(ContainerProvider.lastNameKey);

    public final Preferences.Key key;

    SessionField(Preferences.Key key) {
        this.key = key;
    }
}
