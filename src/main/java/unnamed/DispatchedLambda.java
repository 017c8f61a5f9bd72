/*
 * Bundles several unrelated callbacks into one Function1 whose invoke argument means something
 * different per kind: a Boolean for kinds 1 and 2, a set of Uuids for kind 17 and a database for
 * kind 27. Kind 1 starts a coroutine on a view model with the inverted flag, kind 2 hands a
 * captured relation to a captured function, and kind 17 queues share items, shows a success
 * message and finishes the fragment. Kind 27 inserts a row and returns its id. Any throwable from
 * a body leaves invoke as it is, without wrapping.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

// One function object for many call sites: kind selects the body, first and second are the captured values.
public final class DispatchedLambda implements Function1 {

    public final Object first;

    public final Object second;

    /**
     * Fixed at construction; an unmatched value fails only when invoke runs, not here.
     */
    public final int kind;

    public DispatchedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Casts first, second and the argument to the types the chosen kind expects, so a mismatched
     * argument fails with a ClassCastException.
     */
    @Override
    public Object invoke(Object scratch) {
        try {
            switch (kind) {
                case 1:
                {
                    QuizDescription quizDescription = (QuizDescription) first;
                    ToggleViewModel toggleViewModel = (ToggleViewModel) second;
                    // Unboxing throws if the argument is null; the coroutine receives the opposite
                    // of this value, so true becomes false.
                    boolean target = (Boolean) scratch;
                    // With no description there is no uuid, so nothing is launched and the call
                    // still returns Unit.
                    if (quizDescription != null) {
                        Uuid uuid = quizDescription.uuid;
                        CoroutineLauncher.launchWithDefaults(ViewModelScopes.scopeOf(toggleViewModel),null,null,new MultiCaseCoroutine(toggleViewModel,uuid,!target,null,8),3);
                    }
                    return Unit.INSTANCE;
                }
                case 2:
                {
                    Function1 suspendAction62 = (Function1) first;
                    ParentRelation parentRelation = (ParentRelation) second;
                    ((Boolean) scratch).booleanValue();
                    suspendAction62.invoke((Object) parentRelation);
                    return Unit.INSTANCE;
                }
                case 17:
                {
                    HiltFragment fragment4 = (HiltFragment) first;
                    CallTarget callTarget = (CallTarget) second;
                    Set set = (Set) scratch;
                    DocumentSyncSession vs = (DocumentSyncSession) fragment4.viewModelLazy.getValue();
                    ArrayList result3 = new ArrayList<>(CollectionSizes.sizeOrDefault(set,10));
                    // Each uuid in the set becomes one item with id 0 and the same user's username
                    // and display name, so a set of three yields three items for one contact.
                    for (Uuid uuid : (Iterable<Uuid>) set) {
                        ChildInfo2 child = callTarget.user;
                        String childName = child.username;
                        String name = Contacts.displayName(child);
                        result3.add(new Item(0L,uuid,childName,name));
                    }
                    vs.syncState.enqueueMessages(result3);
                    List frags = fragment4.requireActivity().getSupportFragmentManager().getFragments();
                    // Last fragment in the manager other than this one, else the parent fragment.
                    androidx.fragment.app.Fragment parent2 = null;
                    boolean found = false;
                    // Walks backwards so the most recently added fragment other than this one
                    // wins.
                    for (int i = frags.size() - 1; i >= 0; i--) {
                        androidx.fragment.app.Fragment candidate = (androidx.fragment.app.Fragment) frags.get(i);
                        if (!Objects3.areSame(candidate,fragment4)) {
                            parent2 = candidate;
                            found = true;
                            break;
                        }
                    }
                    // Only when every fragment in the manager is this one does the parent fragment
                    // serve as the target.
                    if (!found) {
                        parent2 = fragment4.getParentFragment();
                    }
                    // With no target or no snackbar provider, the success message is skipped but
                    // the fragment still finishes.
                    if (parent2 != null) {
                        ErrorSnackbar snackbar6 = MediaUtils2.findSnackbarProvider(parent2);
                        if (snackbar6 != null) {
                            ErrorSnackbar.showSuccess(snackbar6,R.string.contact_share_success);
                        }
                    }
                    Group2.finishFragment(fragment4);
                    return Unit.INSTANCE;
                }
                case 27:
                {
                    WardrobeDao dao3 = (WardrobeDao) first;
                    WardrobeHistoryItem args2 = (WardrobeHistoryItem) second;
                    SupportDatabase db4 = (SupportDatabase) scratch;
                    // The id from the insert is the result of invoke, unlike the other kinds,
                    // which return Unit.
                    return dao3.writer.insertAndReturnId(db4.connection, args2);
                }
                default:
                    throw new IllegalStateException("DispatchedLambda kind " + this.kind);
            }
        } catch (Throwable e) {
            // Rethrows the original throwable, checked or not, instead of wrapping it.
            throw rethrow(e);
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so t itself is thrown; the
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {throw (T) t;}
}
