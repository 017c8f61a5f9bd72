/*
 * Six constants in declared order, from Untouched through Removing.
 */
package unnamed;

public enum ItemState2 {
    Untouched,
    Unchanged,
    Changed,
    Inserted,
    Interrupted,
    Removing;

    ItemState2(){

    }
}
