package dates;

/** The ISO8061 date qualifier instance under this name: json.DateQualifier. */
public final class DateAnnotation extends json.DateQualifier {
    public DateAnnotation(int index) {
        super(index);
    }
}
