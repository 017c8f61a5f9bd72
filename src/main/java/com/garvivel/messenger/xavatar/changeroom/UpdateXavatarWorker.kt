/*
 * Acts as an account update worker whose update spec carries the given account and whose send step
 * applies a fixed settings request to the device settings store.
 */
package com.garvivel.messenger.xavatar.changeroom

import android.content.Context

import androidx.work.WorkerParameters

import com.garvivel.messenger.core.AccountUpdateWorker

import unnamed.CallerIdentity as Account
import unnamed.AccountApi
import unnamed.UpdateSpec
import unnamed.DeviceSettingsStore as XavatarSync
import unnamed.SettingsTransform as XavatarUpdateRequest

class UpdateXavatarWorker(context: Context, params: WorkerParameters, api: AccountApi) : AccountUpdateWorker(context, params, api) {

    override fun createRequest(account: Account): UpdateSpec {
        // The spec starts from 0 and gains one entry, a lambda returning the caller's account.
        val spec = UpdateSpec(0)
        spec.add { account }
        return spec
    }

    override suspend fun sendRequest() {
        // The store is looked up from the application context on every send.
        XavatarSync.get(applicationContext).update(XavatarUpdateRequest(2, 6, null))
    }
}
