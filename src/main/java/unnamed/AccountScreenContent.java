/*
 * Renders an account screen section as a composable lambda: each call reads the current values of
 * the held state objects, picks a gender, memoizes three callbacks in the composer's remembered
 * slots, and hands everything to ScreenContent.render. Each callback is rebuilt only when a state
 * object it captures changes, so recomposition otherwise keeps passing the same instances. When
 * the composer reports nothing changed, the whole body is skipped.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;

public final class AccountScreenContent implements Function3 {
    public final ChildEntry repository;
    public final HiltBaseFragment2 viewModel;
    public final cf8 uiState;
    public final ChildParentRelation navigator;
    public final MutableIntState eventHandler;
    public final cf8 subscription;
    public final cf8 userState;

    public AccountScreenContent(ChildEntry repository, HiltBaseFragment2 viewModel, cf8 uiState, ChildParentRelation navigator, MutableIntState eventHandler, cf8 subscription, cf8 userState) {
        this.repository = repository;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.navigator = navigator;
        this.eventHandler = eventHandler;
        this.subscription = subscription;
        this.userState = userState;
    }

    @Override
    public final Object invoke(Object transformer, Object composer, Object flags) {
        ChildInfo2 mother = repository.child;
        nc1 transformer2 = (nc1) transformer;
        Composer composer2 = (Composer) composer;
        int flags2 = (Integer) flags;

        // Throws NullPointerException if the first argument is null; the value is not used after
        // this check.
        transformer2.getClass();

        // Masks bits 0 and 4 of the flags: a result of 16 passes false and lets the composer skip,
        // e.g. flags 16 gives 16, while flags 17 gives 17 and forces the body to run.
        if (composer2.shouldExecute((flags2 & 0x11) != 16, flags2 & 1)) {
            ApiUserCodeValue userCode;
            Gender gender;
            CallerIdentity user = (CallerIdentity)subscription.getValue();

            // The assignments inside the condition short-circuit left to right, so Gender.Boy is
            // used whenever the held value, its userCode, or the gender it reports is null.
            if (user == null || (userCode = user.userCode) == null || (gender = userCode.getGender()) == null) {
                gender = Gender.Boy;
            }

            String displayName = Contacts.displayName(mother);
            Gender childGender = mother.gender;
            BaseViewModel model = viewModel;
            cf8 graph = ogf.b((Flow) model.contentFlow.getValue(), null, composer2, 48);
            cf8 uiStateValue = uiState;
            ParentRelation currentState = (ParentRelation)uiStateValue.getValue();
            boolean changed = composer2.changed(uiStateValue);
            Object navigation = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();

            // The composer hands back slot values in call order, so these three remember blocks
            // must keep their order; each new lambda is stored only when its key changed or the
            // slot is still empty.
            if (changed || navigation == empty) {
                navigation = new StateLambda(uiStateValue, 9);
                composer2.updateRememberedValue(navigation);
            }

            Function1 pendingState = (Function1)navigation;
            boolean isSubscriptionActive = (Subscription)userState.getValue() instanceof ActiveSubscription;
            boolean modelChanged = composer2.changedInstance(model);
            ChildParentRelation nav = navigator;
            // Uses non-short-circuit OR so every changed() call runs and consumes its slot on each
            // pass; with || a true first result would skip the later calls and shift the
            // composer's slot positions.
            boolean packedValue = modelChanged | composer2.changed(nav) | composer2.changed(uiStateValue);
            Object callback = composer2.rememberedValue();

            if (packedValue || callback == empty) {
                callback = new SuspendTask6(model, nav, 19, uiStateValue);
                composer2.updateRememberedValue(callback);
            }

            Function0 onAction = (Function0)callback;
            MutableIntState handler = eventHandler;
            boolean handlerChanged = composer2.changed(handler);
            Object onClick = composer2.rememberedValue();

            if (handlerChanged || onClick == empty) {
                onClick = new EventLambda(handler, 11);
                composer2.updateRememberedValue(onClick);
            }

            ScreenContent.render(gender, displayName, childGender, graph, currentState, pendingState, isSubscriptionActive, onAction, (Function0)onClick, composer2, 0);
        } else {
            // Skipping leaves the output this group produced last time in place.
            composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
