/*
 * Wraps PhoneNumberUtil to turn region codes into Region values and to pick a default region from
 * the SIM, the network or the device locale. It also parses and validates text into a
 * PhoneNumberResult and formats numbers in E.164, national or international form. parseNumber
 * produces the PhoneNumberResult that formatNumber and formatNumberForDisplay require, and
 * formatText chains the two. Display output swaps spaces for no-break spaces. Nothing in the class
 * resets the two cached fields.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.core.os.ConfigurationCompat;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.garvivel.phonenumbers.Region;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Phone-number helper built on libphonenumber; it caches the default region and the supported-region list.
 */
public final class PhoneNumberHelper2 implements PhoneNumberHelper {
    /**
     * Set by the first getDefaultRegion call, even to Region.UNKNOWN; the locale fallback is never
     * stored here, so an unknown region is worked out from the locale again on each call.
     */
    public Region defaultRegion;
    /**
     * Filled on the first getMetadata call, and the same instance is returned afterwards.
     */
    public ItemList cachedSupportedRegions;
    public final PhoneNumberUtil phoneUtil;

    public PhoneNumberHelper2(PhoneNumberUtil phoneUtil) {
        this.phoneUtil = phoneUtil;
    }

    @Override
    public final Region parseRegion(String str) {
        str.getClass();
        // Upper-casing with Locale.ROOT keeps lookups independent of the device locale; for
        // example, "us" and "US" both give Region("US", 1).
        String upperCase = str.toUpperCase(Locale.ROOT);
        upperCase.getClass();
        int countryCode = phoneUtil.getCountryCodeForRegion(upperCase);
        // A country code of 0 marks an unknown region and maps to the Region.UNKNOWN sentinel.
        if (countryCode == 0) {
            return Region.UNKNOWN;
        }
        return new Region(upperCase, countryCode);
    }

    @Override
    public final Region getDefaultRegion(Context context) {
        context.getClass();
        // A cached value skips the telephony lookup entirely.
        Region region = this.defaultRegion;
        Region region2 = Region.UNKNOWN;
        if (region == null) {
            try {
                TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
                String str = null;
                if (telephonyManager != null) {
                    // The SIM country is preferred; the network country is used only when the SIM
                    // value is null.
                    String simCountryIso = telephonyManager.getSimCountryIso();
                    if (simCountryIso == null) {
                        simCountryIso = telephonyManager.getNetworkCountryIso();
                    }
                    if (simCountryIso != null) {
                        Locale locale = Locale.ROOT;
                        locale.getClass();
                        str = simCountryIso.toUpperCase(locale);
                        str.getClass();
                    }
                }
                if (str != null) {
                    region = parseRegion(str);
                    if (region == null) {
                        region = region2;
                    }
                } else {
                    region = region2;
                }
            } catch (Throwable th) {
                LogUtils.error("phonenumbers", th);
                region = region2;
            }
            this.defaultRegion = region;
        }
        if (region == null || region.equals(region2)) {
            // Fall back to the first locale of the device configuration.
            Locale locale2 = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
            // If the configuration's locale list gives null at index 0, the JVM default locale is
            // used.
            if (locale2 == null) {
                locale2 = Locale.getDefault();
                locale2.getClass();
            }
            String country = locale2.getCountry();
            country.getClass();
            // Goes through parseRegion, so a country the library does not support gives
            // Region.UNKNOWN.
            return parseRegion(country);
        }
        return region;
    }

    @Override
    public final String formatRegion(Context context, Region region) {
        context.getClass();
        region.getClass();
        // The ISO code is used as stored, without the upper-casing that parseRegion applies.
        String str = region.isoCode;
        PhoneNumberUtil phoneUtil = this.phoneUtil;
        // An unknown region code, or a region without a mobile example, gives no example (the
        // library logs why), so the method returns null.
        Phonenumber.PhoneNumber exampleNumber = phoneUtil.getExampleNumberForType(str, PhoneNumberUtil.PhoneNumberType.MOBILE);
        // Even when an example number exists, it must also pass isValidNumber to be shown.
        if (exampleNumber != null && phoneUtil.isValidNumber(exampleNumber)) {
            // The national format is used, with spaces swapped for no-break spaces so the number
            // does not wrap mid-way.
            return ParseUtil.s(phoneUtil.format(exampleNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL), " ", "\u00a0");
        }
        return null;
    }

    /**
     * Lists every region code the library maps to calling code i, each wrapped as a Region that
     * carries i; for example, for 1 every returned Region has country code 1.
     */
    @Override
    public final ItemList getExampleNumber(int i) {
        PhoneNumberUtil phoneUtil = this.phoneUtil;
        List list = phoneUtil.getRegionCodesForCountryCode(i);
        // A null list from the library is treated as empty, so an unknown code gives an empty
        // ItemList.
        Collection unmodifiableList = Collections.unmodifiableList(list == null ? new ArrayList(0) : list);
        unmodifiableList.getClass();
        ItemList itemList = new ItemList(unmodifiableList.size());
        int i2 = itemList.size;
        int size = unmodifiableList.size() + i2;
        Object[] objArr = itemList.content;
        // Storage is grown once to the final size before the loop, so the adds need no further
        // resizing.
        if (objArr.length < size) {
            itemList.resizeStorage(size, objArr);
        }
        for (String str : (Collection<String>) unmodifiableList) {
            itemList.add(new Region(Objects.requireNonNull(str), i));
        }
        return itemList;
    }

    @Override
    public final String formatNumber(Result2 result2, FormatStyle numberFormat) {
        result2.getClass();
        // Only a PhoneNumberResult is accepted; any other input goes to Checks.throwIllegalState.
        if (result2 instanceof PhoneNumberResult) {
            // Ordinal 0 maps to format 3 and ordinal 1 to format 2; any other style is an illegal
            // state. Format n is PhoneNumberFormat with ordinal n - 1 (3 NATIONAL, 2 INTERNATIONAL).
            int i = numberFormat.ordinal();
            int i2 = 3;
            if (i != 0) {
                if (i == 1) {
                    i2 = 2;
                } else {
                    Checks.noMatchingBranch();
                    return null;
                }
            }
            return this.phoneUtil.format(((PhoneNumberResult) result2).d(), PhoneNumberUtil.PhoneNumberFormat.values()[i2 - 1]);
        }
        Checks.throwIllegalState("Check failed.");
        return null;
    }

    @Override
    public final Result2 parseNumber(CharSequence charSequence, Region region) {
        Region region2;
        PhoneNumberUtil phoneUtil = this.phoneUtil;
        charSequence.getClass();
        region.getClass();
        // Any parsing failure is reported as no number.
        try {
            // Surrounding whitespace is trimmed, and the region's ISO code is the default region
            // for numbers written without a + prefix.
            Phonenumber.PhoneNumber parsed = phoneUtil.parse(StringsKt.trim(charSequence), region.isoCode);
            // A number that parses but fails validation also returns null.
            if (phoneUtil.isValidNumber(parsed)) {
                // The stored text is the E.164 form: a + and the country code followed by the
                // national number, without spaces.
                String formatted = phoneUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164);
                int countryCode = parsed.getCountryCode();
                Region region3 = Region.UNKNOWN;
                try {
                    // The result's region comes from the number itself, not from the region
                    // argument; a country code of 0 or no matching region code gives
                    // Region.UNKNOWN.
                    if (countryCode != 0) {
                        String regionCode = phoneUtil.getRegionCodeForNumber(parsed);
                        if (regionCode != null) {
                            region2 = new Region(regionCode, countryCode);
                        } else {
                            region2 = region3;
                        }
                    } else {
                        region2 = region3;
                    }
                    return new PhoneNumberResult(parsed, formatted, region2);
                } catch (Throwable th) {
                }
            }
        } catch (Throwable th3) {
        }
        return null;
    }

    @Override
    public final ItemList getMetadata() {
        ItemList itemList = this.cachedSupportedRegions;
        // Built once: each supported region code becomes a Region with its calling code, and the
        // list is then cached.
        if (itemList == null) {
            PhoneNumberUtil phoneUtil = this.phoneUtil;
            Collection<String> unmodifiableSet = Collections.unmodifiableSet(phoneUtil.getSupportedRegions());
            unmodifiableSet.getClass();
            ItemList itemList2 = new ItemList(unmodifiableSet.size());
            int i = itemList2.size;
            int size = unmodifiableSet.size() + i;
            Object[] objArr = itemList2.content;
            if (objArr.length < size) {
                itemList2.resizeStorage(size, objArr);
            }
            for (String str : unmodifiableSet) {
                itemList2.add(new Region(Objects.requireNonNull(str), phoneUtil.getCountryCodeForRegion(str)));
            }
            this.cachedSupportedRegions = itemList2;
            return itemList2;
        }
        return itemList;
    }

    @Override
    public final String formatNumberForDisplay(Context context, Result2 result2, Region region) {
        context.getClass();
        region.getClass();
        // Any input other than a PhoneNumberResult goes to Checks.throwIllegalState.
        if (result2 instanceof PhoneNumberResult) {
            boolean equals = region.equals(Region.UNKNOWN);
            PhoneNumberUtil phoneUtil = this.phoneUtil;
            // With no target region, or one equal to the number's own region, format 3 is used;
            // otherwise format 2 (NATIONAL and INTERNATIONAL).
            if (equals) {
                return ParseUtil.s(phoneUtil.format(((PhoneNumberResult) result2).d(), PhoneNumberUtil.PhoneNumberFormat.NATIONAL), " ", "\u00a0");
            }
            PhoneNumberResult parsedNumber = (PhoneNumberResult) result2;
            // c() gives the number's own region; a target equal to it keeps the national form, and
            // any other known target gets the international form with the + prefix.
            if (region.equals(parsedNumber.c())) {
                return ParseUtil.s(phoneUtil.format(parsedNumber.d(), PhoneNumberUtil.PhoneNumberFormat.NATIONAL), " ", "\u00a0");
            }
            return ParseUtil.s(phoneUtil.format(parsedNumber.d(), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL), " ", "\u00a0");
        }
        Checks.throwIllegalState("Check failed.");
        return null;
    }

    @Override
    public final TextPatternFactory getRegionMetadata(Region region) {
        region.getClass();
        return new AsYouTypePatternFactory(this.phoneUtil, region);
    }

    /**
     * Parses with Region.UNKNOWN as the default region and formats the result for display relative
     * to region; text that fails parsing or validation is returned unchanged.
     */
    public final String formatText(Context context, String str, Region region) {
        str.getClass();
        region.getClass();
        Result2 parseNumber = parseNumber(str, Region.UNKNOWN);
        if (parseNumber != null) {
            return formatNumberForDisplay(context, parseNumber, region);
        }
        return str;
    }
}
