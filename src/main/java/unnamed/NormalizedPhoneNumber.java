/*
 * Pairs a phone region with its country name and builds a lowercase search key. The key is the ISO
 * code, a space, the calling code, a space, then the normalized lowercase country name. For
 * example, ISO code "DE" with calling code 49 gives "de 49 " followed by the normalized name.
 */
package unnamed;

import com.garvivel.phonenumbers.Region;

import java.util.Locale;

public final class NormalizedPhoneNumber {
    public final Region region;
    public final String countryName;
    public final String searchKey;

    public NormalizedPhoneNumber(final Region region, final String countryName) {
        // A null country name throws NullPointerException before the key is built.
        countryName.getClass();
        final String lowerCase = region.isoCode.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        final int callingCode = region.callingCode;
        final NormalizerConfig config = PhoneNormalizer.config;
        final String normalized = PhoneNormalizer.normalize(countryName.toLowerCase(Locale.ROOT));
        final StringBuilder sb = new StringBuilder(lowerCase);
        sb.append(" ");
        sb.append(callingCode);
        sb.append(" ");
        sb.append(normalized);
        this.region = region;
        this.countryName = countryName;
        this.searchKey = sb.toString();
    }
}
