/*
 * Three policies for how conversations may be merged or have their history cleared.
 */
package unnamed;

public enum ConversationMergePolicy {
    MergeIfPossible,
    ClearHistory,
    NeverMerge;
}
