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
import com.garvivel.messenger.parent.welcome.WelcomeActivity;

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

// One function object for many call sites: kind selects the body, first and second are the captured values.
public final class DispatchedLambda implements SuspendAction6 {

    public final Object first;

    public final Object second;

    public final int kind;

    public DispatchedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    private Object unregisterPending(Object scratch) {
        ScopedHost host = (ScopedHost) this.first;
        Job job = (Job) this.second;
        Throwable throwable = (Throwable) scratch;
        // pendingJobs is guarded by host.lock, so the removal has to happen inside it.
        synchronized (host.lock) {
            host.pendingJobs.remove(job);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scratch) {
        // Any throwable, checked ones included, passes through unchanged and is not wrapped.
        try {
            switch (kind) {
                case 2:
                {
                    SuspendAction6 suspendAction62 = (SuspendAction6) first;
                    ParentRelation parentRelation = (ParentRelation) second;
                    ((Boolean) scratch).booleanValue();
                    suspendAction62.invoke((Object) parentRelation);
                    return Unit.INSTANCE;
                }
                case 12:
                {
                    String title = (String) first;
                    Callback2 callback2 = (Callback2) second;
                    SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) scratch;
                    StyleKey[] styleKeyArray = Styles.KEYS;
                    Attribute styleFloatAttributeWithAnimation = AttributeKeys.TEXT_SIZE;
                    StyleKey styleKey = Styles.KEYS[11];
                    // The text size attribute is set to 1.0 before the title and action are
                    // applied.
                    Float value = 1.0F;
                    builder.set(styleFloatAttributeWithAnimation,value);
                    // The title is applied only when it is present. The action is always set.
                    if (title != null) {
                        Styles.applyTitle(builder,title);
                    }
                    Styles.applyAction(builder,null,new Action(7,callback2));
                    return Unit.INSTANCE;
                }
                case 17:
                {
                    HiltFragment fragment4 = (HiltFragment) first;
                    CallTarget callTarget = (CallTarget) second;
                    Set set = (Set) scratch;
                    ViewState vs = (ViewState) fragment4.viewModelLazy.getValue();
                    // The capacity is sized from the set. The helper name suggests a default of 10
                    // when no size is available.
                    ArrayList result3 = new ArrayList<>(CollectionSizes.sizeOrDefault(set,10));
                    for (Uuid uuid : (Iterable<Uuid>) set) {
                        ChildInfo2 child = callTarget.child;
                        String childName = child.name;
                        String name = Contacts.displayName(child);
                        result3.add(new Item(0L,uuid,childName,name));
                    }
                    vs.loader.submit(result3);
                    List frags = fragment4.getHost().fragmentManager.getFragments();
                    // Last fragment in the manager other than this one, else the parent fragment.
                    androidx.fragment.app.Fragment parent2 = null;
                    boolean found = false;
                    // Scans from the newest fragment backwards and takes the first one that is not
                    // this fragment.
                    for (int i = frags.size() - 1; i >= 0; i--) {
                        androidx.fragment.app.Fragment candidate = (androidx.fragment.app.Fragment) frags.get(i);
                        if (!Objects3.areSame(candidate,fragment4)) {
                            parent2 = candidate;
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        parent2 = fragment4.getParentFragment();
                    }
                    if (parent2 != null) {
                        ErrorSnackbar snackbar6 = MediaUtils2.findSnackbarProvider(parent2);
                        if (snackbar6 != null) {
                            ErrorSnackbar.showSuccess(snackbar6,R.string.contact_share_success);
                        }
                    }
                    // The fragment is finished whether or not a snackbar was shown.
                    Group2.finishFragment(fragment4);
                    return Unit.INSTANCE;
                }
                case 18:
                {
                    Callback2 callback23 = (Callback2) first;
                    Dependencies models = (Dependencies) second;
                    List list = (List) scratch;
                    // Expects at least one element, the first being a Float. An empty list throws.
                    Object item = list.get(0);
                    float floatValue = (Float) item;
                    return new ViewModelState(floatValue,callback23,models);
                }
                case 24:
                {
                    Account2 account5 = (Account2) first;
                    ViewModel2 model2 = (ViewModel2) second;
                    Result2 result5 = (Result2) scratch;
                    Account info2 = account5.getAccount();
                    String username = info2 != null ? info2.username : null;
                    ViewModel2State state5 = (ViewModel2State) model2.viewModelLazy.getValue();
                    String value6 = result5.getValue();
                    MutableStateFlow flow7 = state5.flow;
                    Text3 text3 = new Text3(value6);
                    ScopedResource scoped2 = ViewModelScopes.scopeOf(state5);
                    MainCoroutineDispatcher dispatcher = MainDispatcherHolder.main;
                    Start start = Start.DEFAULT;
                    Option option = Option.DEFAULT;
                    // A new load starts only when none is in progress. compareAndSet from null
                    // changes the cell only if it is currently null.
                    if (!(((Resource) flow7.getValue()) instanceof Loading)) {
                        flow7.compareAndSet(null,new Loading(text3));
                        // The coroutine gets the same Text3 as the Loading state, so its result
                        // can be matched to this request.
                        CoroutineLauncher.launch(scoped2,start,option,new SuspendTaskCoroutine(flow7,text3,null,username,value6,state5));
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    return this.unregisterPending(scratch);
                }
                case 27:
                {
                    WardrobeDao dao3 = (WardrobeDao) first;
                    WardrobeHistoryItem args2 = (WardrobeHistoryItem) second;
                    SupportDatabase db4 = (SupportDatabase) scratch;
                    return dao3.writer.insertAndReturnId(db4.connection, args2);
                }
                default:
                    throw new IllegalStateException("DispatchedLambda kind " + this.kind);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception be thrown without declaring it. The
     * method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {throw (T) t;}
}
