/*
 * Shows a suggestion dialog in Compose from a fragment that gets its dependency component and
 * context wrapper lazily. Attaching creates the context wrapper and fetches the generated
 * component once; getContext and the layout inflater hand out that wrapper instead of the bare
 * host context. Content collects the view model's UI state and picks an identity from the user's
 * name or a parsed phone number, then waits for a caller identity. It then wires the primary and
 * secondary action states to handlers and snackbar errors, renders the dialog body, and shows a
 * further dialog while a remembered counter is nonzero.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garvivel.android.messenger.R;
import com.garvivel.phonenumbers.Region;

import java.time.LocalDate;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

public final class SuggestionDialogFragment extends BaseComposeDialogFragment implements EventSink {

    /**
     * Created on the first attach or getContext call and then reused; it wraps the base context
     * together with this fragment.
     */
    public ComponentContextWrapper contextWrapper;
    /**
     * Set from FragmentContextFix.isDisabled when the wrapper is made; it lets getContext keep
     * returning the wrapper after the base context is gone.
     */
    public boolean parentContextAvailable = false;
    /**
     * Volatile, so threads that skip the lock in generatedComponent still see the holder fully
     * built.
     */
    public volatile ComponentManagerHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time component fetch that both onAttach overloads share.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;

    public SuggestionDialogFragment() {
        // The view model owner is resolved lazily, so no view model exists until getViewModel is
        // first called; the three lambdas passed to ViewModelLazy all read through the same
        // ownerLazy.
        final LazyValue ownerLazy = LazyFactory.create(LazyMode.NONE, new ProducerLambda(21, new ProducerLambda(20, this)));
        this.viewModelLazy = new ViewModelLazy(Reflections.classOf(SuggestionDialogViewModel.class), new ViewModelStoreLambda(ownerLazy, 0), new ViewModelFactoryLambda(this, ownerLazy, 11), new ViewModelStoreLambda(ownerLazy, 1));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must belong to the same activity now being attached, so reattaching
        // a retained fragment to a different activity fails here.
        Preconditions3.checkState(contextWrapper == null || ComponentManagerHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both overloads can run for one attach, and the flag keeps the component from being
        // fetched and cast twice.
        if (!this.injected) {
            this.injected = true;
            ((SuggestionDialogFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SuggestionDialogFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the component context wrapper instead of the
        // plain host context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the holder exists, and the second check inside
        // the lock stops two threads that both saw null from each building a holder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final SuggestionDialogViewModel getViewModel() {
        return (SuggestionDialogViewModel) this.viewModelLazy.getValue();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            // Computed only once, from whatever base context is present at that moment.
            this.parentContextAvailable = FragmentContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise it
        // creates the wrapper if needed and returns it, even after detach.
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void Content(int changedFlags, Composer composer) {
        // The restart group wraps the whole body. Each exit closes it and registers a restart
        // lambda with its own last argument, from 0 to 3.
        composer.startRestartGroup(1088378961);
        // Bit value 4 means this fragment changed since the last composition and 2 means it did
        // not; the caller's flags are OR'd in.
        int dirty = (composer.changed(this) ? 4 : 2) | changedFlags;
        // With no caller flags and an unchanged fragment, dirty is 2, so the first argument is
        // false and the composer may take the skipToGroupEnd branch.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The UI state flow is fetched from the view model once and remembered;
            // Empty.defaultSpacing marks a slot that has not been filled yet.
            Object uiStateFlow = composer.rememberedValue();
            Object empty = Empty.defaultSpacing;
            if (uiStateFlow == empty) {
                uiStateFlow = getViewModel().getUiState();
                composer.updateRememberedValue(uiStateFlow);
            }
            SuggestionUiState value = (SuggestionUiState) FlowStates.collectAsState((Flow) uiStateFlow, null, composer, 48).getValue();
            // Nothing has been emitted yet, so the group is closed early and no further content is
            // composed on this pass.
            if (value == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ContentRestartLambda(this, changedFlags, 0));
                    return;
                }
                return;
            }
            ChildInfo2 childInfo = value.user;
            Suggestion suggestion = value.suggestion;
            final String number = suggestion.number;
            Context context = (Context) composer.consume(ResourcesKey.CONTEXT);
            context.getClass();
            ContactIdentity nameHolder;
            // Identity comes from the known user's name first, else from the suggestion's phone
            // number parsed with the default region; a number that fails to parse yields null.
            if (childInfo != null) {
                nameHolder = new NameHolder(childInfo.name);
            } else if (number != null) {
                PhoneNumberParser parser = ColorFactory.getPhoneNumberParser(context);
                ParsedPhoneNumber parsed = ((PhoneNumberHelper2) parser).parse(number, Region.DEFAULT);
                nameHolder = parsed != null ? new PhoneNumberIdentity(parsed.getNumber()) : null;
            } else {
                nameHolder = null;
            }
            // Without an identity, nothing is rendered.
            if (nameHolder == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ContentRestartLambda(this, changedFlags, 1));
                    return;
                }
                return;
            }
            ObservedState keySecurityViewModel = CallerIdentityState.observe(composer);
            // Rendering also waits until a caller identity has been observed.
            if (((CallerIdentity) keySecurityViewModel.getValue()) == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ContentRestartLambda(this, changedFlags, 2));
                    return;
                }
                return;
            }
            // The tracker carries a remembered int state that starts at 0, and a nonzero value
            // shows the extra dialog further down. The same tracker is handed to both the content
            // lambda and the launcher.
            CallTracker dialogStateRef = new CallTracker();
            Object intState = composer.rememberedValue();
            if (intState == empty) {
                intState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(intState);
            }
            dialogStateRef.value = (MutableIntState) intState;
            ScopedSnackbar snackbar = SnackbarUtils.rememberScopedSnackbar(composer);
            Resources resources = (Resources) composer.consume(ResourcesKey.RESOURCES);
            ObservedState titleText = FlowStates.collectState(getViewModel().primaryActionState, composer);
            ActionState primaryState = (ActionState) titleText.getValue();
            boolean showCustomDialog = composer.changedInstance(resources);
            int thisChanged = dirty & 0xe;
            // The primary success handler is rebuilt when Resources change or when this fragment
            // changed (thisChanged equals 4); otherwise the remembered handler is reused.
            boolean primaryHandlerStale = showCustomDialog | thisChanged == 4;
            Object resId = composer.rememberedValue();
            if (primaryHandlerStale || resId == empty) {
                resId = new ResultHandlerLambda(22, resources, this);
                composer.updateRememberedValue(resId);
            }
            Function1 primaryHandler = (Function1) resId;
            boolean snackbarChanged = composer.changedInstance(snackbar);
            Object primaryErrorHandler = composer.rememberedValue();
            // The error handler forwards API errors to SnackbarUtils.showError on the current
            // snackbar and is rebuilt only when the snackbar instance changes.
            if (snackbarChanged || primaryErrorHandler == empty) {
                primaryErrorHandler = new AdaptedFunctionRef(1, snackbar, SnackbarUtils.class, "showError",
                        "showError(Lcom/garvivel/messenger/coreui/compose/ScopedSnackbar;Lcom/garvivel/messenger/webservices/ApiResult$Error;)V",
                        1, 9);
                composer.updateRememberedValue(primaryErrorHandler);
            }
            ActionResults.handle(primaryState, primaryHandler, (Function1) (FunctionRef) primaryErrorHandler, composer, 0);
            ObservedState showFlagDialog = FlowStates.collectState(getViewModel().secondaryActionState, composer);
            ActionState secondaryState = (ActionState) showFlagDialog.getValue();
            // The secondary handler depends only on this fragment, so thisChanged alone decides
            // whether it is rebuilt.
            int secondaryHandlerStale = thisChanged != 4 ? 0 : 1;
            Object secondaryHandlerValue = composer.rememberedValue();
            if (secondaryHandlerStale != 0 || secondaryHandlerValue == empty) {
                secondaryHandlerValue = new FragmentActionLambda(17, this);
                composer.updateRememberedValue(secondaryHandlerValue);
            }
            Function1 secondaryHandler = (Function1) secondaryHandlerValue;
            boolean snackbarChangedAgain = composer.changedInstance(snackbar);
            Object recipientName = composer.rememberedValue();
            if (snackbarChangedAgain || recipientName == empty) {
                recipientName = new AdaptedFunctionRef(1, snackbar, SnackbarUtils.class, "showError",
                        "showError(Lcom/garvivel/messenger/coreui/compose/ScopedSnackbar;Lcom/garvivel/messenger/webservices/ApiResult$Error;)V",
                        1, 10);
                composer.updateRememberedValue(recipientName);
            }
            ActionResults.handle(secondaryState, secondaryHandler, (Function1) (FunctionRef) recipientName, composer, 0);
            String str;
            if (childInfo != null) {
                str = ContactNames.format(childInfo);
            } else {
                str = null;
            }
            // The sender name falls back from the formatted contact name to the formatted phone
            // number. Each branch opens one replace group that the endReplaceGroup below closes,
            // so slot positions stay stable whichever branch runs.
            if (str == null) {
                composer.startReplaceGroup(1190715456);
                if (number == null) {
                    composer.startReplaceGroup(1190715455);
                    composer.endReplaceGroup();
                    str = null;
                } else {
                    composer.startReplaceGroup(-2039799806);
                    str = PhoneRegionResolver.formatNumber(number, composer);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-2039801263);
            }
            composer.endReplaceGroup();
            // The title name resolves to the user's display name, else the suggestion's, else "-".
            // For example, a user with a null display name and a suggestion named "X" gives "X".
            String titleName = "-";
            String senderName = str == null ? "-" : str;
            String displayName;
            if (childInfo != null && (displayName = childInfo.displayName) != null || (displayName = suggestion.displayName) != null) {
                titleName = displayName;
            }
            String recipientName2 = ResourceUtils.stringResource(R.string.suggestion_dialog_title, new Object[]{titleName}, composer);
            Gender gender = childInfo != null ? childInfo.gender : null;
            LocalDate localDate = childInfo != null ? childInfo.birthday : null;
            Long l = childInfo != null ? childInfo.contactId : null;
            // Remembered once: the UI state is mapped, made distinct and transformed by a suspend
            // lambda bound to the view model, and its collected value goes to the content.
            Object mutableState = composer.rememberedValue();
            if (mutableState == empty) {
                SuggestionDialogViewModel viewModel = getViewModel();
                UiStateFlow uiState = viewModel.getUiState();
                mutableState = FlowOperators.transform(FlowUtils2.distinct(new FlowMapper(uiState, 5)), new SuspendLambdaImpl(null, viewModel, 15));
                composer.updateRememberedValue(mutableState);
            }
            CollectedState suggestion2 = FlowStates.collectAsState((Flow) mutableState, null, composer, 48);
            ResponsiveDimens dimens = ResponsiveDimensProvider.current(composer);
            composer.startReplaceGroup(427883590);
            composer.endReplaceGroup();
            composer.startReplaceGroup(427885049);
            dimens.getClass();
            // The phone gutter from the responsive dimensions is the only nonzero padding value
            // passed to the modifier.
            float phoneGutter = ResponsiveDimens.getPhoneGutter(composer);
            composer.endReplaceGroup();
            Modifier modifier = ModifierPadding.padding(Modifier.EMPTY, 0.0f, phoneGutter);
            SuggestionDialogContent.render(recipientName2, senderName, gender, localDate, l, suggestion2, modifier, ComposableLambdas.remember(-2010310052, new RequestInitializer(10, value), composer), ComposableLambdas.remember(1582061405, new FriendRequestContent(this, titleText, showFlagDialog, dialogStateRef, nameHolder, keySecurityViewModel, 5), composer), composer, 113246208);
            // The extra dialog is composed only while the tracked counter is nonzero, and both
            // branches open a replace group so the slot layout matches either way.
            if (((MutableIntState) dialogStateRef.value).getIntValue() != 0) {
                composer.startReplaceGroup(1193085809);
                DialogLauncher.INSTANCE.show(this, new FlagSetter2(dialogStateRef, 9), composer, thisChanged | 0x180);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1193208817);
                composer.endReplaceGroup();
            }
        } else {
            // A skipped composition keeps the previous output.
            composer.skipToGroupEnd();
        }
        // Registering the scope lets the composer rerun Content with the same caller flags when
        // the state it read changes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestartLambda(this, changedFlags, 3));
        }
    }
}
