package qualifiers;

/** The ISO8061 date qualifier instance under this name: json.DateQualifier. */
public final class Qualifier extends json.DateQualifier {
    public Qualifier(int index) {
        super(index);
    }
}
