/*
 * One-method mapping from a ChipGroupController to a SupportOpenHelper.
 */
package unnamed;

public interface ResultMapper2 {
    SupportOpenHelper map(ChipGroupController chipGroupController);
}
