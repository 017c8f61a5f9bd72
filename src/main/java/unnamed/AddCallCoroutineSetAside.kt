// AddCallCoroutine's set-aside mode 1 (its constructor and its branch of invoke). This file stays
// out of the build.
//
// Nothing creates mode 1: no file calls the (stateHolder, payload, request, name, options, flag)
// constructor (MultiSwitchFunction builds an AddCallCoroutine with another, 7-argument form that
// matches neither mode). Its body needs ChatHandle (with service/chatId), RequestOptions, Outcome,
// ResultEvent and MutableStateFlow<Any?>, which no file shows. The lines below are moved unchanged.

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// the mode-1 constructor AddCallCoroutine(stateHolder, payload, request, name, options, flag)
    /**
     * Mode 1 leaves callsManager null; the state holder takes the target slot and the request
     * takes source.
     */
fun AddCallCoroutine.Companion.initMode1( // was: constructor(
        stateHolder: MutableStateFlow<Any?>,
        payload: Any?,
        request: ChatHandle,
        name: String,
        options: RequestOptions,
        flag: Boolean,
) = AddCallCoroutine(1, null, stateHolder, payload, request, name, options, flag) // was: ) : this(1, null, stateHolder, payload, request, name, options, flag)

// mode 1 of invoke (the former else branch)
internal suspend fun AddCallCoroutine.invokeMode1() {
        when (mode) {
            else -> {
                val stateHolder = target as MutableStateFlow<Any?>
                val request = source as ChatHandle
                // The chat id comes from the handle; name, options and flag are passed through
                // unchanged.
                val result = request.service.request(
                    request.chatId,
                    argument as String,
                    extra as RequestOptions,
                    flag
                ) as Outcome
                // The untouched payload travels with the result, letting the receiver match the
                // outcome to its request.
                stateHolder.value = ResultEvent(result, payload)
            }
        }
}
