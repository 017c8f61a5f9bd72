package strings;

/** The adapters' name for unnamed.StringBuilders: build is the text built in a sized builder. */
public abstract class StringFactory extends unnamed.StringBuilders {
}
