package unnamed;

/**
 * The mutable holder the phone field's semantics block reads: the regions its country picker
 * offers, set once the caller's extra regions are merged into the default set.
 */
public final class RegionSet {
    public CountrySet countries;
}
