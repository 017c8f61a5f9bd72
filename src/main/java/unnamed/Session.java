package unnamed;

/**
 * Written for the slot ComposableHelpers.AsyncImageContent has after the chat selection; that slot
 * is the chats list's quiz header (QuizDescription), so no built file names this
 * class any more. No member of it is shown anywhere; none is written, and nothing creates one.
 */
public final class Session {
    private Session() {
    }
}
