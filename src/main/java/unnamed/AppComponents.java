package unnamed;

import android.content.Context;

/**
 * The app's phone-number helper (a PhoneNumberHelper) as a screen reaches it from its context:
 * the one PhoneNumbersInitializer publishes at start (ColorFactory.instance).
 */
public final class AppComponents {
    private AppComponents() {
    }

    public static Object of(Context context) {
        context.getClass();
        return ColorFactory.instance;
    }
}
