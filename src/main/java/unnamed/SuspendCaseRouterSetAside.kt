// SuspendCaseRouter's set-aside kinds: 2, 7, 11 and its last kind (the former else branch, any
// index other than 0..11). This file stays out of the build.
//
// Nothing creates these kinds: SuspendCaseRouter (also named RelayCollector) is built by
// BatchFetchLambda through SuspendActionAdapter 6 (kind 3), by SuspendingDispatch 26 (kind 8, the
// ListMapper form) and by VideoDownloadCoroutine through ContinuationOwner4 2 (kind 10); the other
// builders are kinds that nothing creates themselves (SuspendActionAdapter 7, 8 and 10: kinds 4, 19
// and 26; SuspendDispatcher 10 and its else: kinds 3 and 13; ContinuationOwner4 1: kind 9;
// FlowCollectorAdapter's else: kind 11), and nothing names kinds 2 and 7. Each needs more than
// small mends:
//  2, 7 CallerIdentity.details.resolve(): the account (ApiAccount) has no such member
//  11 Argument.value (only SuspendDispatcher3's private reading of first) as ResponseInfo?.payload:
//     ResponseInfo is an avatar part with no payload; what the pair carries is not shown
//  last kind: ImageContentHolder (media.image.bytes): missing, its types are not shown
// The lines below are SuspendCaseRouter.emit's branches for these kinds as they stood.

package unnamed

internal suspend fun SuspendCaseRouter.emitSetAside(it: Any?) {
        when (caseIndex) {
            2 -> {
                val caller = it as CallerIdentity?
                val calleeId = caller?.details?.resolve()
                // Null callers, null details or an unresolved id produce no emission.
                if (calleeId != null) {
                    delegate.emit(calleeId)
                }
            }
            7 -> {
                val caller = it as CallerIdentity?
                val videoProvider = caller?.details?.resolve()
                if (videoProvider != null) {
                    delegate.emit(videoProvider)
                }
            }
            11 -> {
                val response = it as Argument
                delegate.emit((response.value as ResponseInfo?)?.payload)
            }
            else -> {
                // A null holder or a missing image anywhere in the chain emits null rather than
                // being dropped.
                val content = it as ImageContentHolder?
                val gifData = content?.media?.image?.bytes?.let { bytes -> ItemDecoder.decode(bytes) }
                delegate.emit(gifData)
            }
        }
}
