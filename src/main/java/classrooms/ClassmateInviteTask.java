package classrooms;

import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.LoadState;
import androidx.recyclerview.selection.SelectionTracker;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.schools.addclassmate.AddClassmateFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import paging.FooterAdapter;

import unnamed.ErrorLog;
import unnamed.FriendRequestRepository;
import unnamed.ItemSlugValue;
import unnamed.ResponseWrapperResult;

/**
 * The add button's request (classrooms.AddClickListener), run in the view's lifecycle scope: a
 * friend request with the classroom as its origin to each picked username in turn
 * (FriendRequestRepository.sendFriendRequest, as ClassroomDetailViewModel.invite sends one). The
 * first refusal (or failure) stops it and the list's footer shows its message with a retry; when
 * all are sent, the picks are cleared and the screen goes back to the classroom. The model is
 * enabled again either way.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ClassmateInviteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FriendRequestRepository repository;
    public final List<String> usernames;
    public final AddClassmateFragment fragment;
    public final FooterAdapter footer;
    public int index;
    public int label;

    public ClassmateInviteTask(FriendRequestRepository repository, List<String> usernames, AddClassmateFragment fragment, FooterAdapter footer, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.usernames = usernames;
        this.fragment = fragment;
        this.footer = footer;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ClassmateInviteTask(repository, usernames, fragment, footer, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ClassmateInviteTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
            } else if (label == 1) {
                ResultKt.throwOnFailure(result);
                String refusal = refusal(result);
                if (refusal != null) {
                    return finish(new IllegalStateException(refusal));
                }
                index++;
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            while (index < usernames.size()) {
                label = 1;
                Object answer = repository.sendFriendRequest(usernames.get(index), ItemSlugValue.Classroom, this);
                if (answer == suspended) {
                    return suspended;
                }
                String refusal = refusal(answer);
                if (refusal != null) {
                    return finish(new IllegalStateException(refusal));
                }
                index++;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            ErrorLog.report("classrooms", e);
            return finish(e);
        }
        return finish(null);
    }

    /** The server's (or the repository's) refusal message; null when the request went through. */
    private String refusal(Object answer) {
        if (answer instanceof ResponseWrapperResult) {
            ResponseWrapperResult failed = (ResponseWrapperResult) answer;
            String message = failed.message != null ? failed.message.message : null;
            return message != null ? message : fragment.getString(R.string.classrooms_add_classmate_error);
        }
        return null;
    }

    private Object finish(Throwable error) {
        fragment.getModel().enabled.setValue(Boolean.TRUE);
        if (footer != null) {
            footer.requestRunning = false;
            footer.setLoadState(error != null ? new LoadState.Error(error) : new LoadState.NotLoading(true));
        }
        if (error == null) {
            SelectionTracker tracker = fragment.classmateAdapter != null ? fragment.classmateAdapter.selectionTracker() : null;
            if (tracker != null) {
                ArrayList picked = new ArrayList();
                for (Object key : tracker.getSelection()) {
                    picked.add(key);
                }
                tracker.setItemsSelected(picked, false);
            }
            NavHostFragment.findNavController(fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }
}
