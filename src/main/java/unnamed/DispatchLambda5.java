/*
 * One Function1 whose behaviour is picked by tag; each branch casts the captured first and second
 * objects to the types that tag expects. Many tags read the argument as an index, fetch that item
 * from the list in second and pass it to the function in first. Some of those return the
 * function's result; others call it only for its effect and return a fixed string. Other tags turn
 * error results into messages or state, act on confirm key presses, look up emotion names, or
 * clean up after a Throwable. Pairing a tag with the wrong capture types surfaces as a
 * ClassCastException on invoke.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.res.Resources;
import android.view.KeyEvent;

import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda5 implements Function1 {
    /**
     * Values 0 through 25 have their own branch, and any other value, including a negative one,
     * takes the default branch.
     */
    public final int tag;
    public final Object first;
    public final Object second;

    public DispatchLambda5(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Always selects tag 3; flag is accepted but not stored.
     */
    public DispatchLambda5(DeferredAction2 action, boolean flag, StateHolder mutableState) {
        this.tag = 3;
        this.first = action;
        this.second = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        final int kind = this.tag;
        final kotlin.Unit instance = Unit2.INSTANCE;
        String s = null;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            // The error is described using the Resources in second, and that text is passed to
            // search with a Short duration and a false flag.
            case 0: {
                ErrorResult src = (ErrorResult)obj;
                src.getClass();
                final SuggestionLoader suggestionLoader = (SuggestionLoader)first;
                final String message = ErrorTexts.describe((ErrorDetail)src.error, (Resources)second);
                final MessageStyle style = MessageDefaults.DEFAULT;
                suggestionLoader.getClass();
                suggestionLoader.search(message, null, MessageDuration.Short, false);
                return instance;
            }
            case 1: {
                // Number.intValue truncates, so a Long or Double index is narrowed to an int
                // before the lookup.
                final int index = ((Number)obj).intValue();
                return ((SnackbarDismiss)first).invoke(((ItemList)second).get(index));
            }
            case 2: {
                final int index = ((Number)obj).intValue();
                return ((SnackbarDismiss)first).invoke(((ItemList)second).get(index));
            }
            // The deferred action runs only when the key action is 1 and the key matches one of
            // three confirm ids, or when the key code packed by packHighBits matches the fallback
            // id.
            case 3: {
                final KeyEvent keyEvent = ((KeyInput)obj).event;
                final StateHolder mutableState = (StateHolder)second;
                final DeferredAction2 deferredAction2 = (DeferredAction2)first;
                if (ChildAccountKt.getKeyAction(keyEvent) == 1) {
                    final long keyId = ChildAccountKt.getKeyId(keyEvent);
                    final int baseCode = KeyCodes.BASE_CODE;
                    if (KeyCodes.matches(keyId, KeyCodes.PRIMARY_CONFIRM)
                            || KeyCodes.matches(keyId, KeyCodes.SECONDARY_CONFIRM)
                            || KeyCodes.matches(keyId, KeyCodes.TERTIARY_CONFIRM)
                            || KeyCodes.matches(ChatTypingUtils.packHighBits(keyEvent.getKeyCode()), KeyCodes.FALLBACK_CONFIRM)) {
                        deferredAction2.invoke();
                    }
                }
                // The state is reset and false is returned for every key event, matched or not.
                final Boolean value = false;
                mutableState.setValue(value);
                return value;
            }
            case 4: {
                final int index = ((Number)obj).intValue();
                return ((SyncFlagsLambda)first).invoke(((ItemList)second).get(index));
            }
            case 5: {
                // The item function runs only for its effect; the returned string is the same for
                // every index.
                final int index = ((Number)obj).intValue();
                ((SyncFlagsLambda)first).invoke(((ItemList)second).get(index));
                return "classroom";
            }
            // The Throwable is ignored. The owner's active sink is cleared only if it is still
            // this sink, so a sink installed later is left in place.
            case 6: {
                final Throwable t = (Throwable)obj;
                final ErrorSink errorSink = (ErrorSink)first;
                final ErrorSinkOwner owner = (ErrorSinkOwner)second;
                if (errorSink == owner.activeSink) {
                    owner.activeSink = null;
                }
                return instance;
            }
            case 7: {
                final ItemKey2 itemKey2 = (ItemKey2)obj;
                itemKey2.value.getClass();
                // A key with no catalog entry returns null. Otherwise the name is resolved with
                // the renderer context's Resources.
                final EmotionEntry entry = (EmotionEntry)((EmotionsCatalog)first).emotions.map.get(itemKey2);
                if (entry != null) {
                    final CatalogEmotion emotion = entry.emotion;
                    final Resources resources = ((MessageRenderer)second).context.getResources();
                    resources.getClass();
                    s = emotion.nameFor(resources);
                }
                return s;
            }
            case 8: {
                // There are three outcomes. If a restart is needed, the component launches the
                // parent refresh route. A 406 response puts the message text into the form's error
                // state. Anything else is shown through a snackbar provider, if one is found.
                final ResponseWrapperResult responseWrapperResult = (ResponseWrapperResult)obj;
                final SignupFragment signupFragment = (SignupFragment)first;
                responseWrapperResult.getClass();
                if (CallPendingIntentFactory.needsRestart(responseWrapperResult)) {
                    final ChatComponent component = ChatHostAccessor.componentOf(signupFragment);
                    component.getClass();
                    Group2.launch(component, ParentRoutes.PARENT_REFRESH_PATH, new SlugLambda("signup", 27), null, 4);
                }
                else {
                    final ApiError response = responseWrapperResult.response;
                    if (response != null && response.getStatus() == 406) {
                        final ChildSignupState registrationForm = (ChildSignupState)second;
                        final String text = responseWrapperResult.message.text;
                        registrationForm.getClass();
                        text.getClass();
                        ((MutableState)registrationForm.errorState).setValue(new NamedFailure(text));
                    }
                    else {
                        final ErrorSnackbar findSnackbarProvider = MediaUtils2.findSnackbarProvider(signupFragment);
                        if (findSnackbarProvider != null) {
                            findSnackbarProvider.showErrorFrom(responseWrapperResult);
                        }
                    }
                }
                return instance;
            }
            case 9: {
                final int index = ((Number)obj).intValue();
                // This branch reads from a plain java.util.List and calls apply rather than
                // invoke.
                return ((ActionDispatcher2)first).apply(((List)second).get(index));
            }
            case 10: {
                final int index = ((Number)obj).intValue();
                return ((SwitchFunction)first).invoke(((ItemList)second).get(index));
            }
            case 11: {
                final int index = ((Number)obj).intValue();
                ((SwitchFunction)first).invoke(((ItemList)second).get(index));
                return "user-score";
            }
            // The view model shows the error message, and the state holder is then reset to the
            // empty catalog.
            case 12: {
                final ResponseWrapperResult responseWrapperResult2 = (ResponseWrapperResult)obj;
                responseWrapperResult2.getClass();
                ((SchoolPickerActivity)first).getViewModel().showError(responseWrapperResult2.message);
                final StateHolder mutableState2 = (StateHolder)second;
                final Catalog2 state = CatalogDefaults.EMPTY;
                state.getClass();
                mutableState2.setValue(state);
                return instance;
            }
            case 13: {
                final int index = ((Number)obj).intValue();
                return ((SwitchFunction)first).invoke(((ItemList)second).get(index));
            }
            case 14: {
                final int index = ((Number)obj).intValue();
                ((SwitchFunction)first).invoke(((ItemList)second).get(index));
                return "school";
            }
            case 15: {
                final int index = ((Number)obj).intValue();
                return ((OpCodeFunction)first).invoke(((ItemList)second).get(index));
            }
            case 16: {
                final int index = ((Number)obj).intValue();
                ((OpCodeFunction)first).invoke(((ItemList)second).get(index));
                return "wishlist.item";
            }
            case 17: {
                // Same lookup as tag 7, except that second already holds the Resources.
                final ItemKey2 itemKey3 = (ItemKey2)obj;
                itemKey3.value.getClass();
                final EmotionEntry entry = (EmotionEntry)((EmotionsCatalog)first).emotions.map.get(itemKey3);
                if (entry != null) {
                    s = entry.emotion.nameFor((Resources)second);
                }
                return s;
            }
            case 18: {
                // The callback is removed from the client's pending set whatever the Throwable
                // was.
                final Throwable t2 = (Throwable)obj;
                ((SignalingClient)first).pendingCallbacks.remove((PendingCallback)second);
                return instance;
            }
            case 19: {
                final int index = ((Number)obj).intValue();
                return ((OpCodeFunction)first).invoke(((ItemList)second).get(index));
            }
            case 20: {
                final int index = ((Number)obj).intValue();
                ((FlushEventsAction)first).invoke(((ItemList)second).get(index));
                return "user-item";
            }
            case 21: {
                final int index = ((Number)obj).intValue();
                return ((FlushEventsAction)first).invoke(((ItemList)second).get(index));
            }
            case 22: {
                final int index = ((Number)obj).intValue();
                return ((FlushEventsAction)first).invoke(((ItemList)second).get(index));
            }
            case 23: {
                final int index = ((Number)obj).intValue();
                return ((FlushEventsAction)first).invoke(((ItemList)second).get(index));
            }
            case 24: {
                final int index = ((Number)obj).intValue();
                ((FlushEventsAction)first).invoke(((ItemList)second).get(index));
                return "catalog.item";
            }
            case 25: {
                final int index = ((Number)obj).intValue();
                return ((FlushEventsAction)first).invoke(((ItemList)second).get(index));
            }
            // Unlisted tags land here and need a FlushEventsAction in first.
            default: {
                final int index = ((Number)obj).intValue();
                ((FlushEventsAction)first).invoke(((ItemList)second).get(index));
                return "wishlist.item";
            }
        }
    }
}
