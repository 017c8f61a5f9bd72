package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.uuid.Uuid;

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
    Flow exports = exportHandler.observeContacts(false);
    StateFlow defaultAccount = CallerIdentityResolver.servicesState;
    StateFlow account = CallerIdentityResolver.getServicesState(context);
    // Combines classrooms, exports and the account into classroom entries
    Flow combined = Flows.combine(classrooms, exports, new FlowLambda(account, 15),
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

  /**
   * The join screen's rows from the signed-in user's classrooms, the contacts and the account: one
   * {@link ClassroomJoinEntry} per classroom that a contact's profile names and that is neither
   * the account's own classroom nor one of the user's classrooms, with those contacts, in the
   * contacts' order. Contacts who keep classrooms closed to them (Denied) are left out. The result
   * has the shape of the classrooms' resource: still loading while they load, done once they are.
   */
  public final Resource getClassroomEntries(Resource classrooms, List contacts, CallerIdentity account) {
    Set<Uuid> joined = new HashSet<>();
    if (account.profile != null && account.profile.classroom != null) {
      joined.add(account.profile.classroom);
    }
    Object mine = classrooms.valueOrNull();
    if (mine != null) {
      for (Object item : (List) mine) {
        joined.add(((ClassroomWithMembers) item).classroom.uuid);
      }
    }
    Map<Uuid, ItemList<CallTarget>> byClassroom = new LinkedHashMap<>();
    for (Object item : contacts) {
      CallTarget contact = (CallTarget) item;
      Uuid classroom = contact.user.profile == null ? null : contact.user.profile.classroom;
      if (classroom == null || joined.contains(classroom) || contact.contact.mode == ClassroomAccess.Denied) {
        continue;
      }
      byClassroom.computeIfAbsent(classroom, key -> new ItemList<>()).add(contact);
    }
    ItemList<ClassroomJoinEntry> entries = new ItemList<>(byClassroom.size());
    for (Map.Entry<Uuid, ItemList<CallTarget>> entry : byClassroom.entrySet()) {
      entries.add(new ClassroomJoinEntry(entry.getKey(), entry.getValue()));
    }
    if (classrooms instanceof LoadingResult) {
      return new LoadingResult(entries, ((LoadingResult) classrooms).isLoading);
    }
    ErrorInfo2 outcome = ((FailureSource) classrooms).outcome;
    if (outcome instanceof IndexErrorSource) {
      IndexErrorSource error = (IndexErrorSource) outcome;
      return new FailureSource(new IndexErrorSource(error.error, error.body, entries));
    }
    return new FailureSource(new Success(entries));
  }
}
