/*
 * Coroutine body that sends one add request for the given user ids to the classroom held in the
 * fragment's model, then settles the screen through finish. invokeSuspend starts addClassmates at
 * label 0, returns if it suspends, and on resumption at label 1 reads the answer from result. The
 * answer becomes an error message through refusal, or an exception from the call becomes the
 * error; finish then re-enables the model, updates the footer and, on success only, clears the
 * selection and navigates up.
 */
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

import kotlin.uuid.Uuid;

import unnamed.ClassroomManager;
import unnamed.ErrorLog;
import unnamed.ResponseWrapperResult;

/**
 * The add button's request (classrooms.AddClickListener), run in the view's lifecycle scope: the picked
 * users are added to the screen's classroom (ClassroomManager.addClassmates). A refusal (or failure)
 * leaves the picks and the list's footer shows its message with a retry; once they are added, the
 * picks are cleared and the screen goes back to the classroom. The model is enabled again either way.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ClassmateInviteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClassroomManager classrooms;
    public final List<Uuid> users;
    public final AddClassmateFragment fragment;
    public final FooterAdapter footer;
    public int label;

    public ClassmateInviteTask(ClassroomManager classrooms, List<Uuid> users, AddClassmateFragment fragment, FooterAdapter footer, Continuation completion) {
        super(2, completion);
        this.classrooms = classrooms;
        this.users = users;
        this.fragment = fragment;
        this.footer = footer;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ClassmateInviteTask(classrooms, users, fragment, footer, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ClassmateInviteTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object answer;
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                // Set before the call so that the resumption after a suspension takes the label 1
                // branch.
                label = 1;
                answer = classrooms.addClassmates(fragment.getModel().classroomId, users, this);
                if (answer == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return answer;
                }
            } else if (label == 1) {
                ResultKt.throwOnFailure(result);
                answer = result;
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            // Cancellation is rethrown untouched so the coroutine ends as cancelled; finish does
            // not run in that case.
            throw e;
        } catch (Exception e) {
            // Any other failure is logged under the "classrooms" tag and passed to finish as the
            // footer's error.
            ErrorLog.report("classrooms", e);
            return finish(e);
        }
        // An answer that is not a ResponseWrapperResult counts as success: refusal returns null
        // and finish gets no error.
        String refusal = refusal(answer);
        return finish(refusal != null ? new IllegalStateException(refusal) : null);
    }

    /** The server's (or the repository's) refusal message; null when the request went through. */
    private String refusal(Object answer) {
        if (answer instanceof ResponseWrapperResult) {
            ResponseWrapperResult failed = (ResponseWrapperResult) answer;
            String message = failed.message != null ? failed.message.message : null;
            // A refusal without server text still yields the screen's generic error string, so a
            // ResponseWrapperResult never reads as success.
            return message != null ? message : fragment.getString(R.string.classrooms_add_classmate_error);
        }
        return null;
    }

    private Object finish(Throwable error) {
        // Re-enabled whatever the outcome, so the add button works again for a retry.
        fragment.getModel().enabled.setValue(Boolean.TRUE);
        if (footer != null) {
            footer.requestRunning = false;
            // An error becomes LoadState.Error, which carries its message to the footer; success
            // becomes NotLoading with the end-reached flag set.
            footer.setLoadState(error != null ? new LoadState.Error(error) : new LoadState.NotLoading(true));
        }
        if (error == null) {
            SelectionTracker tracker = fragment.classmateAdapter != null ? fragment.classmateAdapter.selectionTracker() : null;
            if (tracker != null) {
                // The keys are copied first so the selection is not changed while it is being
                // iterated.
                ArrayList picked = new ArrayList();
                for (Object key : tracker.getSelection()) {
                    picked.add(key);
                }
                tracker.setItemsSelected(picked, false);
            }
            // Only success leaves the screen; on error it stays with the picks kept.
            NavHostFragment.findNavController(fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }
}
