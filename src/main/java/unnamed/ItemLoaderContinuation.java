/*
 * Carries the suspended state of ValidationField.validate between resumptions. label tracks where
 * execution resumes, and the other fields hold locals across suspension.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemLoaderContinuation extends ContinuationImpl {
    public int label;
    public CallSettings repository;
    public Object boxed;
    public Context context;
    public List text;
    public Uuid uuid;
    public MailboxLocalDataSource store;
    public ItemPayload payload;

    public ItemLoaderContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.boxed = obj;
        // Sets the top bit of label, stores the resumed value in boxed, then re-enters validate
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return ValidationField.validate(null, null, null, null, null, null, this);
    }
}
