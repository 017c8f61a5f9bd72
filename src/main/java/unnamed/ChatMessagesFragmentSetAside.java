package unnamed;

/*
 * ChatMessagesFragment's set-aside branch: this file stays out of
 * the build. The call banner's click (onCallClicked, whose body no file shows) joins the chat's group
 * call room when the user is not in its call. Joining needs the group room classes (CallStore.joinRoom
 * in CallManagerSetAside.kt: GroupCallFactory, GroupCallBase, Participant, JoinAccessCheck), which are
 * not in the sources, so the live onCallClicked logs that click instead. Written from its callers:
 * the join asks for the microphone (and camera for a video room) through the screen's CallPermissions,
 * as the direct call does, then opens the call screen of the call it joined.
 */
final class ChatMessagesFragmentSetAside {
    private ChatMessagesFragmentSetAside() {
    }

    static void joinRoom(ChatMessagesFragment fragment, ChatMessagesBinding binding, Argument callRoom) {
        ActiveRoom room = (ActiveRoom) callRoom.first;
        android.content.Context context = binding.root.getContext();
        fragment.voipHelper.withPermissions(room.getRoom().isVideo(),
                (scope, continuation) -> {
                    kotlin.coroutines.Continuation outer = (kotlin.coroutines.Continuation) continuation;
                    Object callId = CallManagerSetAsideKt.joinRoom(fragment.voipHelper.store, room.getRoom(), false,
                            new kotlin.coroutines.Continuation<Object>() {
                                @Override
                                public kotlin.coroutines.CoroutineContext getContext() {
                                    return outer.getContext();
                                }

                                @Override
                                public void resumeWith(Object result) {
                                    if (result instanceof kotlin.Result.Failure) {
                                        outer.resumeWith(result);
                                        return;
                                    }
                                    openCall(context, result);
                                    outer.resumeWith(kotlin.Unit.INSTANCE);
                                }
                            });
                    if (callId == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return callId;
                    }
                    openCall(context, callId);
                    return kotlin.Unit.INSTANCE;
                }, null);
    }

    private static void openCall(android.content.Context context, Object callId) {
        if (callId != null) {
            context.startActivity(CallIntentUtils.createCallIntent(context, (kotlin.uuid.Uuid) callId, null, 0));
        }
    }
}
