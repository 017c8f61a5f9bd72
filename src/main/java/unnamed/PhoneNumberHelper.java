/*
 * Phone number services behind one interface: default and parsed regions, example numbers and
 * metadata, and parsing text into a Result2 that the two format methods turn back into display
 * strings.
 */
package unnamed;

import android.content.Context;

import com.garvivel.phonenumbers.Region;

public interface PhoneNumberHelper {
    Region getDefaultRegion(Context context);

    ItemList getExampleNumber(int i);

    ItemList getMetadata();

    TextPatternFactory getRegionMetadata(Region region);

    Region parseRegion(String str);

    String formatNumberForDisplay(Context context, Result2 number, Region region);

    String formatRegion(Context context, Region region);

    String formatNumber(Result2 number, FormatStyle numberFormat);

    Result2 parseNumber(CharSequence charSequence, Region region);
}
