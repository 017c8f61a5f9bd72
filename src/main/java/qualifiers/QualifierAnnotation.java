package qualifiers;

/** The ISO8061 date qualifier instance under this name: json.DateQualifier. */
public final class QualifierAnnotation extends json.DateQualifier {
    public QualifierAnnotation(int index) {
        super(index);
    }
}
