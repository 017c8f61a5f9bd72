package quiz;

/** The ISO8061 date qualifier instance under this name: json.DateQualifier. */
public final class DateQualifierImpl extends json.DateQualifier {
    public DateQualifierImpl(int index) {
        super(index);
    }
}
