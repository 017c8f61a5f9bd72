package Ea;

/** The ISO8061 date qualifier instance under this name: json.DateQualifier. */
public final class UserDateConverter extends json.DateQualifier {
    public UserDateConverter(int index) {
        super(index);
    }
}
