package Ea;

/** The ISO8061 date qualifier instance under this name: json.DateQualifier. */
public final class JsonAnnotation extends json.DateQualifier {
    public JsonAnnotation(int index) {
        super(index);
    }
}
