package strings;

/** The adapters' name for unnamed.StringConcat: the same text joins. */
public abstract class StringConcat extends unnamed.StringConcat {
}
