package qualifiers;

/** The ISO8061 date qualifier instance under this name: json.DateQualifier. */
public final class QualifierImpl extends json.DateQualifier {
    public QualifierImpl(int index) {
        super(index);
    }
}
