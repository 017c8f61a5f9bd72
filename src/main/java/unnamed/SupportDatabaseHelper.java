/*
 * Abstract type that is both a SupportOpenHelper and a HelperListener and adds no members of its
 * own.
 */
package unnamed;

public abstract class SupportDatabaseHelper implements SupportOpenHelper, HelperListener {

}
