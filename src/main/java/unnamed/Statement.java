package unnamed;

/**
 * A prepared statement ({@link SqlStatement}) under another name the files use.
 */
public interface Statement extends DbStatement {
}
