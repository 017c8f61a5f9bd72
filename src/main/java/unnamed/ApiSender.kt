package unnamed

import android.content.Context

/**
 * What an account worker does once the server took its upload (AccountUpdateWorker.sendRequest):
 * the signed-in account kept on the device is edited the same way (an edit of its
 * ApiParentInfoBuilder, such as SwitchFunction's tutorial_shown one) and stored again through
 * AccountStore.setAccount, so the device's copy matches the server's. With no signed-in account
 * there is nothing to edit.
 */
object ApiSender {
    @JvmStatic
    suspend fun send(api: AccountApi, edit: Function1<Any?, Any?>) {
        val store = AccountStore(api.holder as Context)
        val account = store.initialAccount ?: return
        val builder = ApiParentInfoBuilder(account)
        edit.invoke(builder)
        store.setAccount(builder.build())
    }
}
