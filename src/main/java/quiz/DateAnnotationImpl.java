package quiz;

/** The ISO8061 date qualifier instance under this name: json.DateQualifier. */
public final class DateAnnotationImpl extends json.DateQualifier {
    public DateAnnotationImpl(int index) {
        super(index);
    }
}
