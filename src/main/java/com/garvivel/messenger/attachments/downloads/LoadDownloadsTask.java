package com.garvivel.messenger.attachments.downloads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * DownloadsFragment.loadDownloads' coroutine (run in the screen's lifecycle scope): with the
 * storage permission (READ_MEDIA_VIDEO, or READ_EXTERNAL_STORAGE before API 33) the screen's model
 * refreshes the list; without it the permission is asked for, and its grant callbacks (StoragePermissionCallback, the
 * permission launcher's ScreenResultCallback kind 2) call loadDownloads again.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LoadDownloadsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadsFragment fragment;
    public int label;

    public LoadDownloadsTask(DownloadsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadDownloadsTask(fragment, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((LoadDownloadsTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        if (fragment.storagePermission.isGranted()) {
            fragment.getModel().refresh();
        } else {
            fragment.storagePermission.requestPermission();
        }
        return Unit.INSTANCE;
    }
}
