/*
 * Groups unrelated helpers: layout constants, reflective creation of ViewModelBase subclasses,
 * month-day formatting, a contact title choice and access to a named SharedPreferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import java.time.LocalDate;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

public abstract class MessagingUtils {
    public static final CornerSizeToken defaultShape = CornerSizeToken.CornerFull;
    public static final int initialIndex = 0;
    public static final float largeSpacing = 16.0f;
    public static final float mediumSpacing = 16.0f;
    public static final float smallSpacing = 8.0f;
    public static final float thinStroke = 1.0f;

    /**
     * Rethrows any Throwable, checked or not, unchanged; the return type lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns a new instance from a public no-argument constructor, or logs and returns null when
     * there is no such constructor, it is not public, or access or instantiation fails.
     */
    public static ViewModelBase createInstance(Class cls) {
        Constructor constructor;
        try {
            try {
                constructor = cls.getDeclaredConstructor(new Class[0]);
            } catch (NoSuchMethodException e) {
                IllegalStateHelper.logException("Cannot create an instance of ", cls, e);
                constructor = null;
            }
            if (constructor != null) {
                if (!Modifier.isPublic(constructor.getModifiers())) {
                    IllegalStateHelper.logMessage("Cannot create an instance of ", cls);
                    return null;
                } else {
                    try {
                        Object objNewInstance = constructor.newInstance(new Object[0]);
                        return (ViewModelBase) objNewInstance;
                    } catch (IllegalAccessException e2) {
                        IllegalStateHelper.logException("Cannot create an instance of ", cls, e2);
                        return null;
                    } catch (InstantiationException e3) {
                        IllegalStateHelper.logException("Cannot create an instance of ", cls, e3);
                        return null;
                    }
                }
            }
            return null;
        } catch (Throwable th) {
            // Other failures, such as a constructor that throws or a class that is not a
            // ViewModelBase, escape here without wrapping.
            throw sneakyThrow(th);
        }
    }

    /**
     * No zero padding is added: March 5 gives "3-5" and December 25 gives "12-25".
     */
    public static final String formatMonthDay(LocalDate localDate) {
        StringBuilder sb = new StringBuilder();
        sb.append(localDate.getMonthValue());
        sb.append('-');
        sb.append(localDate.getDayOfMonth());
        return sb.toString();
    }

    /**
     * Uses the target's title unless it is null, empty or equal to the user's first name; in those
     * cases Contacts.fallbackName supplies the name.
     */
    public static final String resolveTitle(CallTarget callTarget) {
        ChildInfo2 childInfo2 = callTarget.user;
        String title = callTarget.getTitle();
        return (title == null || title.length() <= 0 || title.equals(childInfo2.firstName)) ? Contacts.fallbackName(childInfo2) : title;
    }

    /**
     * Prefers the application context and falls back to the given one when that is null; mode 0
     * keeps the file private to the app.
     */
    public static SharedPreferences getMessagingPreferences(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        return applicationContext.getSharedPreferences("com.google.firebase.messaging", 0);
    }
}
