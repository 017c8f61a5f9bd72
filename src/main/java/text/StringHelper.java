package text;

/** The adapters' name for unnamed.StringBuilders: build is the text built in a sized builder. */
public abstract class StringHelper extends unnamed.StringBuilders {
}
