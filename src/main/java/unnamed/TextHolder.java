package unnamed;

/**
 * Mutable holder for a single text value; text may be null. A bot tip's message (SampleMembers,
 * BotTips.BotTip) is held with its styling too: richText is the text as given (an AnnotatedString
 * there), text its plain characters.
 */
public final class TextHolder {
    public String text;
    public CharSequence richText;

    public TextHolder() {
    }

    public TextHolder(CharSequence richText) {
        this.richText = richText;
        this.text = richText != null ? richText.toString() : null;
    }
}
