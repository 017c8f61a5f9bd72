package com.garvivel.messenger.attachments.downloads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * DownloadsFragment.Model.refresh's coroutine (run in the model's scope): the downloads database
 * checks its Download table for changes (Room's InvalidationTracker.refresh), so the list's query
 * flow runs again when rows were written meanwhile; then the model is no longer loading and the
 * pull-to-refresh spinner stops, also when the check fails.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadsFragment.Model model;
    public int label;

    public RefreshTask(DownloadsFragment.Model model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RefreshTask(model, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((RefreshTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            try {
                if (model.repository.database.getInvalidationTracker().refresh(new String[]{"Download"}, this) == suspended) {
                    return suspended;
                }
            } catch (Throwable failure) {
                finish();
                throw failure;
            }
            finish();
        } else if (label == 1) {
            finish();
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** The load is over: a later refresh may start, and the spinner stops. */
    private void finish() {
        model.loading = false;
        model.setRefreshing(false);
    }
}
