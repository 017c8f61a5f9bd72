/*
 * Names five transaction control commands, END through BEGIN_DEFERRED, without fields.
 */
package unnamed;

public enum TransactionCommand {
    END,
    ROLLBACK,
    BEGIN_EXCLUSIVE,
    BEGIN_IMMEDIATE,
    BEGIN_DEFERRED,
}
