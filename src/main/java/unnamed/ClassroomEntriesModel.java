package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;

public final class ClassroomEntriesModel extends ViewModelBase {
  public final Context context;
  public final AvatarStateFlow state;

  public ClassroomEntriesModel(ExportHandler exportHandler,
      ClassroomManager classroomManager,
      Context context) {
    super();
    this.context = context;
    int noFlags = FlowUtils.NO_FLAGS;
    Flow classrooms = classroomManager.getClassrooms(false);
    Flow exports = exportHandler.getExports(false);
    StateFlow defaultAccount = CallerIdentityResolver.servicesState;
    StateFlow account = CallerIdentityResolver.getServicesState(context);
    // Combines classrooms, exports and the account into classroom entries
    Flow combined = FlowCombiner.combine(classrooms, exports, new FlowLambda(account, 15),
        new MethodReference(4, this, ClassroomEntriesModel.class, "getClassroomEntries", "getClassroomEntries(Lcom/garvivel/messenger/webservices/Resource;Ljava/util/List;Lcom/garvivel/messenger/model/messages/ApiAccount;)Lcom/garvivel/messenger/webservices/Resource;", 4, 1));
    CoroutineScope scope = ViewModelScopes.scopeOf(this);
    long timeout = FlowUtils.DEFAULT_TIMEOUT;
    // A limit of -1 is passed through unchanged to the flow limiter.
    Flow limited = FlowOps.limitFlow(combined, -1);
    long replayExpiration = Dispatchers4.INFINITE;
    // The state flow lives in this model's scope; the timeout and the infinite replay expiration
    // are both converted to milliseconds first.
    state = new AvatarStateFlow(FlowKt.shareIn(limited, scope, new StateOptions(Dispatchers4.toMillis(timeout), Dispatchers4.toMillis(replayExpiration)), 1), null);
  }
}
