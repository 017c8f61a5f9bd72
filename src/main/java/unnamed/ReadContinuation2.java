/*
 * Holds the suspended state of SignInCoordinator.fetchSession: the last resumed result, the label,
 * and fields for values that call keeps across its suspensions.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation2 extends ContinuationImpl {
    public Credentials credentials;
    public String email;
    public String password;
    public ProfileAttributes profile;
    public boolean remember;
    public int label;
    public final SignInCoordinator owner;
    public Object result;
    public boolean retry;
    public MutablePreferences target;
    public String token;

    public ReadContinuation2(final SignInCoordinator owner, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit tells fetchSession that this continuation is being resumed, so it
        // continues from its label instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSession(null, false, null, this);
    }
}
