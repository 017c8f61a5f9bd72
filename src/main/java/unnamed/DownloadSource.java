/*
 * Room-style access to the Download table. Reads return Flows from RoomFlows.createFlow, which is
 * given "Download" as the table name and a lambda that produces the result. Writes run a lambda
 * through RoomTransactor.runInTransaction as suspend calls that take a Continuation. Both kinds go
 * through the same database reference given to the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadSource implements DownloadsDao {
  public final RoomDatabaseRef client;
  /** The same database, under the name the database flow blocks read it by. */
  public final RoomDatabaseRef database;
  public final ReactionAdapter limiter;

  public DownloadSource(RoomDatabaseRef client) {
    this.client = client;
    this.database = client;
    this.limiter = new ReactionAdapter(15);
  }

  public final Flow createDownloadFlow() {
    String[] names = new String[]{"Download"};
    SnackbarDismiss builder = new SnackbarDismiss(25);
    return RoomFlows.createFlow(this.client, false, names, builder);
  }

  /**
   * If the transaction suspends, COROUTINE_SUSPENDED is passed back so the caller resumes later.
   * Otherwise the transaction's own result is discarded and Unit is returned.
   */
  public final Object startDownload(long downloadId, ContinuationImpl callback) {
    DeleteEventsAction lambda = new DeleteEventsAction(downloadId, 20);
    Object result = RoomTransactor.runInTransaction(callback, this.client, false, true, lambda);
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  @Override
  public final Object setError(long downloadId, String value, Continuation callback) {
    // Same suspend contract as startDownload. The lambda takes the value before the id, unlike
    // setMediaUri.
    DatabaseUpdateAction lambda = new DatabaseUpdateAction(value, downloadId, 3);
    Object result = RoomTransactor.runInTransaction(callback, this.client, false, true, lambda);
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  @Override
  public final Object setMediaUri(long downloadId, String uri, Continuation callback) {
    // Unlike setError, this returns the transaction's result as it is instead of replacing it with
    // Unit.
    DatabaseUpdateAction lambda = new DatabaseUpdateAction(downloadId, uri, 4);
    return RoomTransactor.runInTransaction(callback, this.client, false, true, lambda);
  }

  /** The download row with this id, as observeDownload gives it. */
  public final Flow observeById(long downloadId) {
    return observeDownload(downloadId);
  }

  @Override
  public final Flow observeDownload(long downloadId) {
    String[] names = new String[]{"Download"};
    // The lambda carries the id, which picks the row. The stream is rebuilt on each call; nothing
    // is cached here.
    DeleteEventsAction lambda = new DeleteEventsAction(downloadId, 18);
    return RoomFlows.createFlow(this.client, false, names, lambda);
  }
}
