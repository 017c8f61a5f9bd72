package unnamed;

import java.util.Set;

/**
 * The regions a phone field offers in its country picker, in the order they are listed. The phone
 * field starts from the default set and adds a caller's extra regions after it.
 */
public final class CountrySet {
    public final Set regions;

    public CountrySet(Set regions) {
        this.regions = regions;
    }
}
