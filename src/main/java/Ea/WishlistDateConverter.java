package Ea;

/** The ISO8061 date qualifier instance under this name: json.DateQualifier. */
public final class WishlistDateConverter extends json.DateQualifier {
    public WishlistDateConverter(int index) {
        super(index);
    }
}
