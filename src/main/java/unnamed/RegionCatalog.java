/*
 * A fixed, in-memory phone-number helper over five regions. Lookups scan the region list in order:
 * by ISO code, with a fallback to Region.UNKNOWN, or by calling code, which collects all matches.
 * Parsing wraps the raw text with its region without validating it, and formatting returns the
 * stored number unchanged. Only France has an example number.
 */
package unnamed;

import android.content.Context;

import com.garvivel.phonenumbers.Region;

import java.util.Objects;

public final class RegionCatalog implements PhoneNumberHelper {

    public final ItemList regions;

    public RegionCatalog() {
        // Order matters: first() returns FR as the default region, and US and CA share calling
        // code 1.
        this.regions = ItemLists.of(new Region[]{new Region("FR", 33), new Region("US", 1), new Region("CA", 1), new Region("DE", 49), new Region("BE", 32)});
    }

    @Override
    public final Region findRegion(String code) {
        code.getClass();
        ItemList regions = this.regions;
        Object[] content = regions.content;
        int size = regions.size;
        int i = 0;
        Region region = null;
        while (true) {
            if (i >= size) {
                break;
            }
            Object next = content[i];
            // A case-sensitive exact match; the first match wins, so for example "fr" finds
            // nothing and yields Region.UNKNOWN.
            if (((Region) next).isoCode.equals(code)) {
                region = (Region) next;
                break;
            }
            i++;
        }
        return region == null ? Region.UNKNOWN : region;
    }

    @Override
    public final Region getDefaultRegion(Context context) {
        context.getClass();
        return (Region) this.regions.first();
    }

    @Override
    public final String getExampleNumber(Context context, Region region) {
        context.getClass();
        region.getClass();
        if (region.isoCode.equals("FR")) {
            // Only FR has an example; every other region gets null.
            return "06 12 34 56 78";
        }
        return null;
    }

    @Override
    public final ItemList findRegionsByCallingCode(int callingCode) {
        ItemList regions = this.regions;
        // An empty catalogue returns the shared empty list instead of allocating a new one.
        if (regions.size == 0) {
            ItemList empty = ItemLists.b;
            empty.getClass();
            return empty;
        }
        ItemList matches = new ItemList();
        int size = regions.size;
        if (size != 0) {
            Object[] content = regions.content;
            for (int i = 0; i < size; i++) {
                Object region = content[i];
                // Keeps list order; for example, calling code 1 yields US then CA, and 44 yields
                // an empty new list.
                if (((Region) region).callingCode == callingCode) {
                    matches.add(region);
                }
            }
        }
        return matches;
    }

    @Override
    public final String getTransactionId(Result2 result2, PhoneNumberFormat phoneNumberFormat) {
        result2.getClass();
        // The format argument is ignored; the stored number string is returned as it is.
        return result2.getNumber();
    }

    @Override
    public final Result2 parse(CharSequence phoneNumber, Region region) {
        phoneNumber.getClass();
        region.getClass();
        // No validation is done: any text, even an empty string, becomes a number tied to the
        // given region.
        return new SimplePhoneNumber(region, Objects.requireNonNull(phoneNumber.toString()));
    }

    @Override
    public final ItemList getMetadata() {
        return this.regions;
    }

    @Override
    public final String formatForDisplay(Context context, Result2 result2, Region region) {
        context.getClass();
        region.getClass();
        // The display form is identical to the stored number; context and region are only checked
        // for null.
        return result2.getNumber();
    }

    @Override
    public final TextPatternFactory createTextPatternFactory(Region region) {
        region.getClass();
        return new RegionPatternFactory(region);
    }
}
