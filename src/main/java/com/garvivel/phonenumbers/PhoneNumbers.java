package com.garvivel.phonenumbers;

import android.content.Context;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

/**
 * The app's phone numbers: libphonenumber's engine and the application context, both set by
 * PhoneNumbersInitializer when the app starts. Reading either before that throws.
 */
public final class PhoneNumbers {
    public static PhoneNumberUtil util;
    public static Context context;

    private PhoneNumbers() {
    }

    public static void init(Context appContext, PhoneNumberUtil phoneNumberUtil) {
        context = appContext;
        util = phoneNumberUtil;
    }

    private static PhoneNumberUtil requireUtil() {
        PhoneNumberUtil phoneNumberUtil = util;
        if (phoneNumberUtil == null) {
            throw new IllegalStateException("lateinit property util has not been initialized");
        }
        return phoneNumberUtil;
    }

    /** The text parsed as a number of the region (an ISO code, "ZZ" for none), or null when it does not parse. */
    public static Phonenumber.PhoneNumber parse(CharSequence text, String regionCode) {
        try {
            return requireUtil().parse(text, regionCode);
        } catch (NumberParseException e) {
            return null;
        }
    }

    /**
     * The number written in format n, where n is PhoneNumberFormat's ordinal plus one: 1 E164,
     * 2 INTERNATIONAL, 3 NATIONAL, 4 RFC3966.
     */
    public static String format(Phonenumber.PhoneNumber number, int format) {
        return requireUtil().format(number, PhoneNumberUtil.PhoneNumberFormat.values()[format - 1]);
    }

    /**
     * A mobile example number of the device's country (the first configured locale), in national
     * format; null when the country has none.
     */
    public static String exampleNumber() {
        Context appContext = context;
        if (appContext == null) {
            throw new IllegalStateException("lateinit property context has not been initialized");
        }
        Locale locale = appContext.getResources().getConfiguration().getLocales().get(0);
        Phonenumber.PhoneNumber example = requireUtil().getExampleNumberForType(locale.getCountry(), PhoneNumberUtil.PhoneNumberType.MOBILE);
        if (example == null) {
            return null;
        }
        return format(example, 3);
    }
}
