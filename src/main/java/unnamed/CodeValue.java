package unnamed;

/**
 * A numeric code as one value: EmptySlot's CODE_ZERO to CODE_FOUR hold the codes 0 to 4.
 */
public final class CodeValue {
    public final int code;

    public CodeValue(int code) {
        this.code = code;
    }
}
