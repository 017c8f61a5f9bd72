package unnamed;

/**
 * What the contact details dialog's call buttons place a call to (LaunchClickListener, VoipCallContinuation): the
 * dialog's contact, a CallTarget. Nothing is called on it under this name.
 */
public interface Args {
}
