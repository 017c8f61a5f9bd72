package annotations;

/** The ISO8061 date qualifier instance under this name: json.DateQualifier. */
public final class DateReadAnnotation extends json.DateQualifier {
    public DateReadAnnotation(int index) {
        super(index);
    }
}
