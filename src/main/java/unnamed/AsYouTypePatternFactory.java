package unnamed;

import com.garvivel.phonenumbers.Region;
import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * The as-you-type formatter of one region (PhoneNumberHelper2.getRegionMetadata): formats the
 * typed text with libphonenumber's AsYouTypeFormatter. A number typed with a leading "+" belongs
 * to the region of the calling code it starts with; any other number to this formatter's region.
 */
public final class AsYouTypePatternFactory implements TextPatternFactory {
    public final PhoneNumberUtil phoneUtil;
    public final Region region;

    public AsYouTypePatternFactory(PhoneNumberUtil phoneUtil, Region region) {
        this.phoneUtil = phoneUtil;
        this.region = region;
    }

    @Override
    public final TextPattern createPattern(CharSequence patternSrc) {
        AsYouTypeFormatter formatter = this.phoneUtil.getAsYouTypeFormatter(this.region.isoCode);
        StringBuilder digits = new StringBuilder();
        boolean international = false;
        String formatted = "";
        for (int i = 0; i < patternSrc.length(); i++) {
            char c = patternSrc.charAt(i);
            // Only the first dialable character may be a plus; other signs are left out.
            boolean plus = c == '+' && digits.length() == 0 && !international;
            if (Character.isDigit(c) || plus) {
                formatted = formatter.inputDigit(c);
                if (plus) {
                    international = true;
                } else {
                    digits.append(c);
                }
            }
        }
        if (!international) {
            return new TextPattern(formatted, this.region, this.region.callingCode);
        }
        // Calling codes are prefix-free and one to three digits long: the first known prefix is it.
        int callingCode = 0;
        for (int length = 1; length <= 3 && length <= digits.length() && callingCode == 0; length++) {
            int code = Integer.parseInt(digits.substring(0, length));
            if (this.phoneUtil.getSupportedCallingCodes().contains(code)) {
                callingCode = code;
            }
        }
        if (callingCode == 0) {
            // No calling code typed yet: the number stays with this region.
            return new TextPattern(formatted, this.region, this.region.callingCode);
        }
        String regionCode = this.phoneUtil.getRegionCodeForCountryCode(callingCode);
        Region matched = regionCode.equals(this.region.isoCode) || this.region.callingCode == callingCode
                ? this.region
                : new Region(regionCode, callingCode);
        return new TextPattern(formatted, matched, callingCode);
    }
}
