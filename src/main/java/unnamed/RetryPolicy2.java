package unnamed;

/** Represents what to do if execution of a request failed at a given attempt. */
public final class RetryPolicy2 {

  public static final RetryPolicy2 NO_RETRY =
      new RetryPolicy2(
          /* delayMs= */ 0L,
          /* shouldRetry= */ false,
          /* completeWithoutFailure= */ false);

  /**
   * Retries after a 500 ms delay.
   */
  public static final RetryPolicy2 RETRY_ONCE =
      new RetryPolicy2(
          /* delayMs= */ 500L,
          /* shouldRetry= */ true,
          /* completeWithoutFailure= */ false);

  /**
   * Completes immediately, with no delay and no retry.
   */
  public static final RetryPolicy2 COMPLETE_WITHOUT_FAILURE;

  static {
    new RetryPolicy2(
        /* delayMs= */ 100L,
        /* shouldRetry= */ true,
        /* completeWithoutFailure= */ false);
    COMPLETE_WITHOUT_FAILURE =
        new RetryPolicy2(
            /* delayMs= */ 0L,
            /* shouldRetry= */ false,
            /* completeWithoutFailure= */ true);
  }

  public final boolean shouldRetry;
  public final long delayMs;
  public final boolean completeWithoutFailure;

  /**
   * @param delayMs Time to wait before retrying, in milliseconds.
   * @param shouldRetry Whether we should retry the request that just failed.
   * @param completeWithoutFailure Whether we have to simply complete this request without failing
   *     it.
   */
  public RetryPolicy2(long delayMs, boolean shouldRetry, boolean completeWithoutFailure) {
    this.shouldRetry = shouldRetry;
    this.delayMs = delayMs;

    // Both flags set together fails in checkArgument. Because completeWithoutFailure is assigned
    // only after the check, a failed construction never stores that flag.
    if (completeWithoutFailure) {
      // Complete without failure means we cannot retry.
      Checks.checkArgument(
          "shouldRetry must be false when completeWithoutFailure is set to true", !shouldRetry);
    }
    this.completeWithoutFailure = completeWithoutFailure;
  }
}
