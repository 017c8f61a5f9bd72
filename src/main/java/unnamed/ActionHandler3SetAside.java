package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;
import com.garvivel.messenger.coreui.dialog.DialogButtonsLayout;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function0;

/*
 * ActionHandler3's set-aside kinds 0-4 and its default branch. This file stays out
 * of the build. ActionHandler3 is R8's merge of small two-argument lambdas; the only file that
 * creates one is KindDispatchClickListener kind 1, with kind 5 (the contact report's stranger
 * confirm dialog). Nothing creates the kinds below (grep of "ActionHandler3(" over src and stubs,
 * Java and Kotlin), and each needs classes shown nowhere: kind 0 ShareAction and ChildContact,
 * kind 1 TextComposable and LocaleHolder, kind 2 Screen, kind 3 ErrorState, kind 4 Store,
 * ResultHandler and LoadingState, the default branch (a school picker's city search) a
 * ConflictResponse with items and an Argument with a value. The lines below are ActionHandler3's own
 * invoke branches, reading its fields through handler; ActionHandler3 throws for these kinds.
 */
final class ActionHandler3SetAside {
    private ActionHandler3SetAside() {
    }

    static Object invokeSetAside(ActionHandler3 handler, Object first, Object second) {
        switch (handler.kind) {
            case 0: {
                Composer composer = (Composer) first;
                int flags = ((Number) second).intValue();
                ShareAction shareAction = (ShareAction) handler.arg1;
                ChildContact contact = (ChildContact) handler.arg0;
                // Bit 0 of flags drives the execute check; when the low two bits equal 2 the
                // composer may skip this group if nothing changed.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String name = contact.getName();
                    ChildInfo2 child = contact.child;
                    String render = ResourceUtils.loadFormattedString(R.string.chat_birthday_title, new Object[]{name, child.getName()}, composer);
                    String render2 = GenderFormatter.formatMessage(child.gender, R.string.msg_chat_birthday, composer, 0);
                    // Non-short-circuit OR so both arguments are recorded as seen by the composer
                    // on every pass.
                    boolean changed = composer.changed(shareAction) | composer.changed(contact);
                    Object valueResult = composer.rememberedValue();
                    // The callback is rebuilt only when the share action or contact changed, or on
                    // first composition, so recompositions reuse the same instance.
                    if (changed || valueResult == Empty.VALUE) {
                        valueResult = new ActionStarter(shareAction, contact, 1);
                        composer.updateRememberedValue(valueResult);
                    }
                    ParentShareComposablesKt.showShareDialog(render, render2, (Function0) valueResult, ResourceUtils.loadFormattedString(R.string.contact_action_show, new Object[]{contact.getName()}, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                int flags = ((Number) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Validated children open an empty group and draw nothing; each branch uses
                    // its own group key so the composer keeps their slots apart.
                    if (((ItemHolder) handler.arg0).child.validated) {
                        composer.startReplaceableGroup(-333577245);
                    } else {
                        composer.startReplaceableGroup(-703501185);
                        String textValue = ResourceUtils.loadString(R.string.parent_child_not_validated_badge, composer);
                        // The badge is uppercased with the composition locale, so case rules
                        // follow that locale, not the device default.
                        TextComposable.render(textValue.toUpperCase(((LocaleHolder) composer.consume(CompositionLocals.LOCAL_LOCALE)).locale), ComposeUtilsKt.paddingSymmetricOptional((Modifier) handler.arg1, 0.0f, 4.0f, 1), composer, 0);
                    }
                    // Closes whichever replaceable group was opened above; both branches must
                    // start exactly one group.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ConflictResponse response = (ConflictResponse) first;
                String result = (String) second;
                // Rejects null arguments up front; only the string is used below.
                response.getClass();
                result.getClass();
                ((MutableState) handler.arg1).setValue(new SuccessState(result));
                Navigation.navigate((Screen) handler.arg0);
                return Unit.INSTANCE;
            }
            case 3: {
                ResponseWrapperResult response = (ResponseWrapperResult) first;
                String result = (String) second;
                response.getClass();
                result.getClass();
                ApiError2 error = response.error;
                // Network errors show as a snackbar, and nothing shows if no provider is found;
                // other errors are written into the state with their message.
                if (error.isNetworkError()) {
                    ErrorSnackbar snack = MediaUtils2.findSnackbarProvider((InviteFragment) handler.arg0);
                    if (snack != null) {
                        snack.showErrorFrom(response);
                    }
                } else {
                    ((MutableState) handler.arg1).setValue(new ErrorState(error.message));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String request = ((Text3) first).value;
                String message = (String) second;
                request.getClass();
                message.getClass();
                Store store = (Store) handler.arg0;
                ResultHandler resultHandler = (ResultHandler) handler.arg1;
                resultHandler.getClass();
                // Nothing starts while the session connection is open.
                if (!store.session.connection.isOpen()) {
                    MutableStateFlow setLoading = store.stateFlow;
                    ScopedResource scope = ScopeProvider.scopeFor(store);
                    MainCoroutineDispatcher main = MainDispatcherHolder.main;
                    CoroutineDispatcher dispatchers = MainDispatchers2.DEFAULT;
                    UiState currentState = (UiState) setLoading.getValue();
                    // Guards against a second concurrent load; compareAndSet only swaps when the
                    // state read above is still stored.
                    if (!(currentState instanceof LoadingState) && setLoading.compareAndSet(currentState, new LoadingState(message))) {
                        SuspendTaskCoroutine task = new SuspendTaskCoroutine((CombinedApi) setLoading, message, (Continuation) null, (Object) store, (Object) request, (Object) resultHandler, 12);
                        CoroutineLauncher.launch(scope, dispatchers, CoroutineStart.DEFAULT, task);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ConflictResponse response = (ConflictResponse) first;
                Argument argument = (Argument) second;
                SchoolPickerActivity builder = (SchoolPickerActivity) handler.arg0;
                response.getClass();
                argument.getClass();
                String state = (String) argument.value;
                ItemList list = (ItemList) response.items;
                // Zero cities shows an error, exactly one city starts the search at once with its
                // zip, and several cities are sorted into a fresh list for the user to choose.
                if (list.isEmpty()) {
                    builder.getErrorSnackbar().showErrorRes(R.string.school_picker_no_city);
                } else if (list.size == 1) {
                    if (LogUtils.isLoggable(4, "schools.picker")) {
                        ReflectionUtils.logError("only one city matching query: ", ((ApiCity) list.get(0)).name, "schools.picker", 4, null);
                    }
                    // forces class initialization
                    int clinit = SchoolPickerActivity.$r8$clinit;
                    builder.getViewModel().search(state, ((ApiCity) list.get(0)).zip);
                } else {
                    MutableState citiesState = (MutableState) handler.arg1;
                    // Copies the result so sorting never reorders the response's own list.
                    ItemList handle = new ItemList(list.size);
                    handle.addAll(list);
                    ListUtils.sort(new SortOrders(26), handle.toList());
                    citiesState.setValue(handle);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
