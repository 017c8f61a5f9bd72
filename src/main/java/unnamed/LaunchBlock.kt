package unnamed

/**
 * The lifecycle launch block under the name its creators give it, in the (receiver, block, null,
 * kind) form ContinuationTask takes: ChildrenActivity (kind 25, repeat the block while the activity
 * is started) and, from Java, SuggestContactActivity (kind 21, the activity as its own owner).
 */
typealias LaunchBlock = ContinuationTask
