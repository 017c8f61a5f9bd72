/*
 * Names four redirect outcomes, with ordinals running from None at 0 to RedirectCancelled at 3.
 */
package unnamed;

public enum RedirectOutcome {

    None,

    Cancelled,

    Redirected,

    RedirectCancelled;
}
