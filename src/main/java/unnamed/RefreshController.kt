/*
 * Coordinates paging refreshes on a coroutine scope. refresh reports how the initial load is
 * handled, and onLoadStateChanged starts a remote load when a load-state update is accepted. Each
 * launched task receives this controller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshController(
    scope: CoroutineScope,
    source: TaskQueue
) {

    val scope: CoroutineScope
    val source: TaskQueue
    val stateHolder: RefreshStateHolder
    val refreshing: RefreshFlag

    init {
        this.scope = scope.apply{}
        this.source = source.apply{}
        this.stateHolder = RefreshStateHolder(3)
        this.refreshing = RefreshFlag(false)
    }

    suspend fun refresh(): RefreshAction {
        // The initial refresh is always skipped.
        val initialAction = RefreshAction.SKIP_INITIAL_REFRESH
        if (initialAction == RefreshAction.LAUNCH_INITIAL_REFRESH) {
            synchronized(lock = stateHolder.lock) {
                stateHolder.state.set(
                    loadType = LoadType.APPEND,
                    newState = BlockedState.REQUIRES_REFRESH
                )
                stateHolder.state.set(
                    loadType = LoadType.PREPEND,
                    newState = BlockedState.REQUIRES_REFRESH
                )
                stateHolder.flow.updateState(
                    null, stateHolder.state.build()
                )
            }
        }
        return initialAction
    }

    fun onLoadStateChanged(
        holder: RefreshStateHolder,
        loadType: LoadType,
        request: Request
    ) {
        // The holder that is passed in, not necessarily stateHolder, decides the update, and its
        // result is cast to Boolean. Only true launches work: APPEND starts RemoteLoadTask, and
        // every other load type starts RemoteBoundaryTask.
        if (holder.update(LoadRequestUpdate(6, loadType, request)) as Boolean) {
            when (loadType) {
                LoadType.APPEND -> {
                    scope.launch(block = RemoteLoadTask(this, null, 20))
                }

                else -> {
                    scope.launch(block = RemoteBoundaryTask(this, null, 13))
                }
            }
        }
    }

}
