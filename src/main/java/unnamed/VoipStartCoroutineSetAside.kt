package unnamed

/*
 * VoipStartCoroutine's set-aside kinds (the set-aside rule):
 * this file stays out of the build; the lines below are the class's own, unchanged, and
 * VoipStartCoroutine throws IllegalStateException for these kinds.
 * Kind 0 (the group call start of ChatMessagesFragment.checkAndStartCall): it hands a group call
 * request, CallRequest(chatId, ids, title, video, completion), to CallPermissions.startCall; the group
 * call classes (CallRequest's group form, GroupCallFactory, Participant, JoinAccessCheck) are in no
 * file. Its creator, checkAndStartCall, is reached only from the chat menu's call items, which only
 * MenuVisibilityUpdater (created by nothing) and ComposeLambda4SetAside set up. It also reads
 * ObjectLists, ItemList.grow, MappedItem.data and ImageIcons.callTitle, which no file declares.
 * Kinds 1 and 2 (a chat entry load, a query): only CoroutineDispatchAdapterSetAside creates them; they
 * need ChatSession, Payload, QueryTarget, QuerySource, KeyedState and QueryResponse, in no file.
 */
// The kind 1 and 2 constructors:
    constructor(
        holder: StateHolder?,
        key: Any?,
        continuation: Continuation<Any?>?,
        target: QueryTarget?,
        source: QuerySource?,
        isVideo: Boolean
    ) : super(2, continuation) {
        this.classId = 2
        this.arg0 = holder
        this.arg1 = key
        this.arg2 = target
        this.arg3 = source
        this.isVideo = isVideo
    }

    constructor(
        holder: StateHolder?,
        callId: Uuid?,
        continuation: Continuation<Any?>?,
        session: ChatSession?,
        payload: Payload?,
        isVideo: Boolean
    ) : super(2, continuation) {
        this.classId = 1
        this.arg0 = holder
        // Variant 1 keeps the call id in arg3, the same slot variant 0 uses, while arg1 and arg2
        // hold the session and payload.
        this.arg3 = callId
        this.arg1 = session
        this.arg2 = payload
        this.isVideo = isVideo
    }
// create(), kinds 1 and 2:
            // The argument order here must match the variant 1 constructor, which takes the call
            // id second but stores it in arg3.
            1 -> VoipStartCoroutine(
                arg0 as StateHolder?,
                arg3 as Uuid?,
                completion,
                arg1 as ChatSession?,
                arg2 as Payload?,
                isVideo
            )
            else -> {
                val holder = arg0 as StateHolder?
                val target = arg2 as QueryTarget?
                val source = arg3 as QuerySource?
                VoipStartCoroutine(holder, arg1, completion, target, source, isVideo)
            }
        }
// invokeSuspend(), kinds 0, 1 and 2:
            0 -> {
                val chat = arg0 as ChatInfo2
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val voipHelper = (receiver as ChatMessagesFragment).voipHelper
                    val chatId = chat.info.id
                    val itemList = arg1 as ItemList<Any?>
                    // Keep only the items whose contact can take part in the call
                    val selected: ItemList<Any?>
                    // An empty input shares ObjectLists.EMPTY instead of allocating a list.
                    if (itemList.size == 0) {
                        selected = ObjectLists.EMPTY
                    } else {
                        selected = ItemList()
                        val count = itemList.size
                        if (count != 0) {
                            val items = itemList.items
                            for (i in 0 until count) {
                                val item = items[i]
                                val contact = (item as MappedItem).contact
                                // Items whose contact is null or cannot call are dropped, so
                                // callIds may end up shorter than itemList.
                                if (contact != null && contact.canCall) {
                                    selected.add(item)
                                }
                            }
                        }
                    }
                    // Collect the ids of the selected items
                    val callIds: ItemList<Any?>
                    if (selected.isEmpty()) {
                        callIds = ObjectLists.EMPTY
                    } else {
                        // The list is sized to the selected count up front; ids that are null are
                        // skipped, so it may still end up with fewer entries.
                        callIds = ItemList(selected.size)
                        val required = callIds.size + selected.size
                        val buffer = callIds.items
                        if (buffer.size < required) {
                            callIds.grow(required, buffer)
                        }
                        val items = selected.items
                        val count = selected.size
                        for (i in 0 until count) {
                            val id = (items[i] as MappedItem).data.id
                            if (id != null) {
                                callIds.add(id)
                            }
                        }
                    }
                    val title = ImageIcons.callTitle(chat, arg2 as Context?, arg3 as Uuid?)
                    // A missing title falls back to "-" so the call request always carries a
                    // display title.
                    val displayTitle = title ?: "-"
                    // The label is set before startCall so a suspended resume lands in the label 1
                    // branch.
                    this.label = 1
                    val video = isVideo
                    if (voipHelper.startCall(
                            video,
                            CallRequest(chatId, callIds, displayTitle, video, null),
                            this
                        ) === COROUTINE_SUSPENDED
                    ) {
                        unit = COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
            1 -> {
                val state = this.label
                val holder: StateHolder
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = receiver as StateHolder
                    Results.throwOnFailure(result)
                    loaded = result
                } else {
                    Results.throwOnFailure(result)
                    holder = arg0 as StateHolder
                    val session = arg1 as ChatSession
                    val repository = session.repository
                    val chatId = session.chatId
                    val messageId = session.messageId
                    val payload = arg2 as Payload?
                    receiver = holder
                    this.label = 1
                    loaded = repository.load(chatId, messageId, payload, isVideo, this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val loadState = loaded as LoadState?
                val keyed = KeyedState(loadState, arg3 as Uuid?)
                holder.update(null, keyed)
                return unit
            }
            else -> {
                val client = (arg3 as QuerySource).client
                val state = this.label
                val holder: StateHolder
                val response: QueryResponse?
                if (state == 0) {
                    Results.throwOnFailure(result)
                    holder = arg0 as StateHolder
                    val target = arg2 as QueryTarget?
                    val video = isVideo
                    // A text target queries with mode 1 and resumes at label 1; an id target uses
                    // mode 0 and label 2; both resume paths handle the response the same way.
                    if (target is TextQueryTarget) {
                        val text = target.value
                        receiver = holder
                        this.label = 1
                        val fetched = client.query(QueryRequest(text, 1, video), this)
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        response = fetched as QueryResponse?
                    } else {
                        // Any target that is neither text nor id ends in noMatch and returns null.
                        if (target !is IdQueryTarget) {
                            Branches.noMatch()
                            return null
                        }
                        val text = target.value
                        receiver = holder
                        this.label = 2
                        val fetched = client.query(QueryRequest(text, 0, video), this)
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        response = fetched as QueryResponse?
                    }
                } else if (state != 1) {
                    if (state != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = receiver as StateHolder
                    Results.throwOnFailure(result)
                    response = result as QueryResponse?
                } else {
                    holder = receiver as StateHolder
                    Results.throwOnFailure(result)
                    response = result as QueryResponse?
                }
                val loadState: LoadState?
                if (response is QuerySuccess) {
                    loadState = LoadedState(response.value)
                } else if (response is QueryFailure) {
                    val error = response.error
                    loadState = FailedState(error, response)
                } else {
                    if (response !is QueryEmpty) {
                        Branches.noMatch()
                        return null
                    }
                    loadState = client.emptyResult()
                }
                // The published state is keyed by arg1, the key passed at construction.
                val keyed = KeyedState(loadState, arg1)
                holder.update(null, keyed)
                return unit
            }
