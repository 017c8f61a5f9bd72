/*
 * Seven subscription actions, from cancel and restore through pause, resume and payment fixes to
 * confirming price changes.
 */
package unnamed;

public enum SubscriptionAction {
    CANCEL, RESTORE, PAUSE, RESUME, FIX_PAYMENT, CONFIRM_PRICE_CHANGE, CONFIRM_PRICE_STEP_UP
}
