// PrivateChatFetcher's set-aside member: getPrivateChatId. Set aside by G9 (session 11); this
// file stays out of the build.
//
// No file calls it (grep of getPrivateChatId over src and stubs: only PrivateChatIdContinuation.java,
// its own Java continuation, which nothing creates; the Kotlin ShortcutActivity has its own
// getPrivateChatId over ChatDetail). It needs more than small mends: ChatTarget (with .user, and
// OpenChat in ChatReadSuspendLambda, ChatTargetCompanion.fromSlug in TaskDispatcher3) is missing and
// nothing shows its content. Likely joins once it returns: fetchPrivateChat -> ChatRepository2.ensureChat
// (Uuid, Boolean) -> ApiResult; Outcome -> ApiResult, Success -> ConflictResponse (.value -> .data),
// Failure -> ResponseWrapperResult (ApiResult is not sealed: the when then needs an else branch).
// The lines below are the class's own, unchanged, as a function with the class as receiver.

package unnamed

    suspend fun PrivateChatFetcher.getPrivateChatId(target: ChatTarget): Long {
        if (Logger.isLoggable(4, "shortcut")) {
            Logger.log(4, "shortcut", "fetch private chat for " + target.user.id, null)
        }
        // A failed lookup returns 0 instead of throwing, so callers must treat 0 as "no chat".
        return when (val result = chatRepository.fetchPrivateChat(target.user.id, true) as Outcome) {
            is Success -> (result.value as Number).toLong()
            is Failure -> 0L
        }
    }
