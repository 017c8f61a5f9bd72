package Pa;

/** The ISO8061 date qualifier instance under this name: json.DateQualifier. */
public final class w_2 extends json.DateQualifier {
    public w_2(int index) {
        super(index);
    }
}
