package unnamed

/*
 * ContinuationOwner5's set-aside member refresh(isPullToRefresh), set aside: this file
 * stays out of the build. Nothing calls it (the bot chat screen, BotChoicesFragment, has no pull to
 * refresh), and it needs the refresh coroutine it launches, RefreshTask(refreshState, chatId, null,
 * this, isPullToRefresh, 0), whose content no file shows (the RefreshTask of the build is a view
 * model). The lines are ContinuationOwner5's own, unchanged (`this` is the view model).
 */
private class ContinuationOwner5SetAside {
    fun refresh(isPullToRefresh: Boolean) {
        val chatId: Long = botChatId
        val scope = ViewModelScopes.of(this)
        val refreshState = this.refreshState
        // Ignores the call while a refresh is running, so pull-to-refresh cannot start a second
        // task.
        if (refreshState.value is Refreshing) return
        // Set before the coroutine is launched, so a second call made right away already sees
        // Refreshing.
        refreshState.value = Refreshing(chatId)
        CoroutineLauncher.start(
            scope, Dispatchers.IO, CoroutineStart.DEFAULT,
            RefreshTask(refreshState, chatId, null, this, isPullToRefresh, 0)
        )
    }
}
