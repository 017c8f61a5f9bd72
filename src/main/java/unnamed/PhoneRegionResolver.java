/*
 * Compose helpers around a PhoneNumberHelper supplied through the REGION_RESOLVER composition
 * local. localizeNumber parses a raw number and formats it for display in the current region, and
 * it keeps the result across recompositions until the string changes. currentRegion returns the
 * helper's default region for the current Context. resolveRegion chooses a Region for a parsed
 * number, limited to those in an allowed ItemList.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.garvivel.phonenumbers.Region;

public abstract class PhoneRegionResolver {
    public static final ProvidableCompositionLocal MATCHER_RESOLVER;
    public static final ProvidableCompositionLocal REGION_RESOLVER;

    static {
        // staticCompositionLocalOf does not track reads, so changing a provided value recomposes
        // the whole subtree under the provider.
        DefaultProvider regionProvider = new DefaultProvider(14);
        REGION_RESOLVER = CompositionLocalKt.staticCompositionLocalOf(regionProvider);
        DefaultProvider matcherProvider = new DefaultProvider(15);
        MATCHER_RESOLVER = CompositionLocalKt.staticCompositionLocalOf(matcherProvider);
    }

    public static final String localizeNumber(String str, Composer composer) {
        // getClass serves as a null check on the input.
        str.getClass();
        Region regionCurrentRegion = currentRegion(composer);
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        PhoneNumberHelper phoneNumberHelper = (PhoneNumberHelper) composer.consume(REGION_RESOLVER);
        boolean changed = composer.changed(str);
        Object remembered = composer.rememberedValue();
        // Parsing runs only when nothing is remembered yet or str has changed; otherwise the
        // remembered string is returned.
        if (changed || remembered == Empty.INSTANCE) {
            Result2 parsedNumber = phoneNumberHelper.parseNumber(str, Region.UNKNOWN);
            // A number that fails to parse is returned as given, unformatted.
            if (parsedNumber != null) {
                str = phoneNumberHelper.formatNumberForDisplay(context, parsedNumber, regionCurrentRegion);
            }
            remembered = str;
            composer.updateRememberedValue(remembered);
        }
        return (String) remembered;
    }

    public static final Region currentRegion(Composer composer) {
        PhoneNumberHelper phoneNumberHelper = (PhoneNumberHelper) composer.consume(REGION_RESOLVER);
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        return phoneNumberHelper.getDefaultRegion(context);
    }

    public static final Region resolveRegion(PhoneNumberHelper phoneNumberHelper, Context context, Result2 result2, Region region, ItemList itemList) {
        phoneNumberHelper.getClass();
        context.getClass();
        result2.getClass();
        region.getClass();
        itemList.getClass();
        Region regionC = result2.getRegion();
        Object found = null;
        // A number whose own region is known is accepted only if itemList contains it; otherwise
        // the result is null.
        if (!Objects3.areEqual(regionC, Region.UNKNOWN)) {
            if (itemList.contains(regionC)) {
                return regionC;
            }
        } else {
            // With no region on the number, the calling code decides. The passed region wins if
            // its callingCode matches. Next comes the default region, if the code's list and
            // itemList both contain it. After that comes the first entry of the code's list that
            // itemList contains.
            int countryCode = result2.getCountryCode();
            if (region.callingCode == countryCode) {
                return region;
            }
            ItemList exampleNumber = phoneNumberHelper.getExampleNumber(countryCode);
            if (!exampleNumber.isEmpty()) {
                Region defaultRegion = phoneNumberHelper.getDefaultRegion(context);
                if (exampleNumber.contains(defaultRegion) && itemList.contains(defaultRegion)) {
                    return defaultRegion;
                }
                Object[] elements = exampleNumber.elements;
                int size = exampleNumber.size;
                for (int i = 0; i < size; i++) {
                    Object candidate = elements[i];
                    if (itemList.contains((Region) candidate)) {
                        found = candidate;
                        break;
                    }
                }
                // found stays null when the list has no entry that itemList contains.
                return (Region) found;
            }
        }
        return null;
    }
}
