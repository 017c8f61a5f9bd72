/*
 * Account update worker for the avatar. buildRequest turns an account into an update request whose
 * edits come from an account lambda, and execute runs a block against the local database,
 * threading the coroutine continuation through.
 */
package com.garvivel.messenger.changeroom;

import accountapi.AccountApi;
import accountapi.AccountUpdate;
import unnamed.UpdateContinuation;

import accountkit.AccountLambda;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garvivel.messenger.model.messages.Account;
import com.garvivel.messenger.webservices.AccountWebService.AccountUpdateWorker;

import unnamed.UnitValue;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import roomkit.XavatarUpdateBlock;

import storage.LocalDatabase;

public final class UpdateXavatarWorker extends AccountUpdateWorker {
    public UpdateXavatarWorker(Context appContext, WorkerParameters params, AccountApi accountApi) {
        super(appContext, params, accountApi);
    }

    @Override
    public final AccountUpdate buildRequest(Account account) {
        AccountUpdate request = new AccountUpdate();
        request.edit(new AccountLambda(account, 21));
        return request;
    }

    @Override
    public final Object execute(UpdateContinuation continuation) {
        Context context = getApplicationContext();
        LocalDatabase database = LocalDatabase.getInstance(context);
        // The continuation is passed along so the database block can suspend this call.
        Object result = database.run(new XavatarUpdateBlock(2, null), continuation);
        // While the block is suspended, the marker is returned so the coroutine can resume later;
        // on immediate completion the result is Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
