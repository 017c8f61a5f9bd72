package unnamed;

import android.content.Context;

/**
 * ItemFactory's concatFormatted(PhoneNumberHelper, Context, Result2), set aside: this file stays out
 * of the build. ItemFactory is R8's merge of many small classes' static helpers; nothing in the app
 * calls this one (no caller under any name), and it tied every class that uses ItemFactory to the
 * phone-number and account model. The lines below are the first commit's, unchanged.
 */
final class ItemFactorySetAside {
    /**
     * Formats for display using the helper's default region for this context.
     */
    public static String concatFormatted(PhoneNumberHelper helper, Context context, Result2 number) {
        return helper.formatNumberForDisplay(context, number, helper.getDefaultRegion(context));
    }
}
