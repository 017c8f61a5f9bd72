package qualifiers;

/** The ISO8061 date qualifier instance under this name: json.DateQualifier. */
public final class DateQualifier extends json.DateQualifier {
    public DateQualifier(int index) {
        super(index);
    }
}
