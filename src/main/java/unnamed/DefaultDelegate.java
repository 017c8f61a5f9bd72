package unnamed;

/**
 * The task source an ActivityCallbacks of kind 20 holds (Play services' cancellation token keeps a
 * TaskCompletionSource that its cancel completes): TaskCallback under the name that kind uses.
 */
public class DefaultDelegate extends TaskCallback {
}
