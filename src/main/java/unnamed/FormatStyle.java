package unnamed;

/** How PhoneNumberHelper.formatNumber writes a number: national form or with the calling code. */
public enum FormatStyle {
    NATIONAL,
    INTERNATIONAL
}
