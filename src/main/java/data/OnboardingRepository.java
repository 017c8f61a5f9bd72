package data;

import android.content.Context;

import extensions.Texts;

import kotlin.text.StringsKt;

import unnamed.ApiClient;

/**
 * The sign-up steps' repository, as their view models take it (FirstName, LastName,
 * ClassicParentPhone), over the onboarding store of its context and the app's web service. sanitizeName cleans a typed name the way the first-name step does: emojis
 * and digits are dropped and the rest is trimmed.
 */
public class OnboardingRepository {
    /** The application context, whose onboarding store (ContainerProvider) keeps the steps' answers. */
    public final Context context;
    /** The app's web service, for the step that names the user's parent (OnboardingParentCalls.sendParent). */
    public final ApiClient api;

    public OnboardingRepository(Context context) {
        this(context, null);
    }

    public OnboardingRepository(Context context, ApiClient api) {
        this.context = context;
        this.api = api;
    }

    public String sanitizeName(CharSequence input) {
        CharSequence normalized = Texts.normalize(input);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < normalized.length(); i++) {
            char character = normalized.charAt(i);
            if (!Character.isDigit(character)) {
                builder.append(character);
            }
        }
        return StringsKt.trim(builder).toString();
    }
}
