package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Wraps Room database access for the "Download" table; each query flow is keyed to that table
 * name, so writes to it re-emit.
 */
public final class DownloadSource {
  public final RoomDatabaseRef client;
  public final MultiEntityInsertAdapter2 limiter;

  public DownloadSource(RoomDatabaseRef client) {
    this.client = client;
    this.limiter = new MultiEntityInsertAdapter2(15);
  }

  public final DownloadRecord createDownloadFlow() {
    String[] names = new String[]{"Download"};
    DispatchFunction11 builder = new DispatchFunction11(25);
    return RoomFlows.createFlow(this.client, false, names, builder);
  }

  /**
   * Runs the update in a write transaction; returns the suspension marker when suspended,
   * otherwise Unit once finished.
   */
  public final Object startDownload(long downloadId, ContinuationImpl2 callback) {
    DeleteEventsAction lambda = new DeleteEventsAction(downloadId, 20);
    Object result = RoomTransactor.runInTransaction(callback, this.client, false, true, lambda);
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  public final Object startNamedDownload(long downloadId, String value, ContinuationImpl2 callback) {
    DatabaseUpdateAction lambda = new DatabaseUpdateAction(value, downloadId, 3);
    Object result = RoomTransactor.runInTransaction(callback, this.client, false, true, lambda);
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  /**
   * Emits again whenever the "Download" table changes, not only when this id's row changes.
   */
  public final DownloadRecord observeDownload(long downloadId) {
    String[] names = new String[]{"Download"};
    DeleteEventsAction lambda = new DeleteEventsAction(downloadId, 18);
    return RoomFlows.createFlow(this.client, false, names, lambda);
  }
}
