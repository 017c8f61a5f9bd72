package util;

/** The adapters' name for unnamed.StringBuilders: the same text joins. */
public abstract class StringBuilders extends unnamed.StringBuilders {
}
