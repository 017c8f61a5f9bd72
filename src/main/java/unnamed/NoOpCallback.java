package unnamed;

/**
 * onComplete has no effect. Use it where a Teardown2 is required.
 */
public final class NoOpCallback implements Teardown2 {
    public final void onComplete() {
    }
}
