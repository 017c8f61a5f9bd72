package Ea;

/** The ISO8061 date qualifier instance under this name: json.DateQualifier. */
public final class a_2 extends json.DateQualifier {
    public a_2(int index) {
        super(index);
    }
}
