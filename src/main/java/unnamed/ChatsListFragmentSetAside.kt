// ChatsListFragment's set-aside member. This file stays OUT of the build.
// The line below is the fragment's, unchanged: a view model delegate that no code of the fragment
// reads (a lazy delegate, so nothing ever creates it), of a class ChatState that no file holds as a
// view model (git log: ChatState elsewhere is ActionDispatcher3's `new ChatState(sessionId, text)`).
// Put it back into the class body, before chatListViewModel, to restore it.

    private val mainViewModel by viewModels<ChatState>()
