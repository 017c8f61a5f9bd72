package unnamed;

import androidx.navigation.NavController;

import kotlinx.coroutines.CoroutineStart;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Set aside from DispatchFunction7; stays out of the build (not in build/sources.txt).
 * These are the bodies of selectors 20 and 21 of DispatchFunction7.invoke (MessageComposeFragment's
 * permission answers), moved here unchanged: no file creates a DispatchFunction7 with classId 20 or
 * 21, and they need the alerts AlertLambda(12) and AlertLambda(11), whose titles and texts nothing
 * shows, besides PermissionHelper.holder and PermissionHelper2, which nothing else shows either.
 * DispatchFunction7 throws IllegalStateException for these selectors.
 */
/*
 * DispatchFunction7's set-aside selectors 0, 1, 3, 5-10, 14-19, 28 and its former default branch
 * (selectors above 28: OutgoingVoipCall.resume), with the invoke local termsType that only
 * selector 0 reads. This file stays out of the build. DispatchFunction7 is R8's merge of many
 * small function references; app code builds selectors 2 (MessageComposeFragment.kt), 12 and 13
 * (SharedRequestsFragment), 22 (SuspendFlowBuilder), 23 and 24 (EmailSettingsFragment) and 25
 * (TypingFragment); 4, 11, 20, 21, 26 and 27 compile as they stand and stay. Nothing creates the
 * selectors below (grep of "DispatchFunction7(" over src and stubs, Java and Kotlin; no constructor
 * call passes a selector above 28; the one-argument (Object) constructor that makes 19 is called by
 * nothing, as SharedRequestsFragment's calls pick the ErrorSnackbar and ServiceHolder2 overloads).
 * Selector 9's only creator, InitialLoadScroller, selector 1's, AccountScreenLambda, and selector
 * 28's, PreferencesFragment, are themselves created by nothing (AccountScreenLambda only by itself;
 * PreferencesFragment only by its own restart lambda, DispatchFunction2 kind 17). Each
 * needs more than small mends: missing classes whose content nothing shows (TermsType, UriBuilder,
 * Destinations, ActionDispatcher2, StatusViewModel/ResultState/ErrorState, ContactDialogLambda,
 * SignalEvent, SuggestionLoader, ChatInfoHolder, Destinations2, ChatMessageHandler,
 * PlainChatItem/ActionChatItem, OutgoingVoipCall, Test (SignInFragment.onCreateAccount's
 * coroutine), TextWrapper/ChannelConfig) and members their receivers lack (ResourceHolder.owner,
 * CallConnection.setEnabled, ErrorUtils.reportError, an instance ErrorLogger.log); selector 14 needs
 * ContactsListFragment, which nothing creates. The lines below are invoke's own, unchanged;
 * DispatchFunction7 now throws for these selectors.
 * Selectors 20 and 21 were set aside after all (see the note above); their bodies follow too.
 */
final class DispatchFunction7SetAside {
    private DispatchFunction7SetAside() {
    }

    // The set-aside branches of public final Object invoke(Object arg).
    static Object setAside(DispatchFunction7 self, Object arg) {
        int classId = self.classId;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object receiver = self.receiver;
        TermsType termsType = null;
        switch (classId) {
            case 20:
                PermissionResult permissionResult = (PermissionResult) arg;
                permissionResult.getClass();
                MessageComposeFragment messageComposeFragment2 = (MessageComposeFragment) receiver;
                BindingHolder bindingHolder = PermissionHelper.holder;
                messageComposeFragment2.getClass();
                // Ordinal 0 requests the permission, 1 does nothing, 2 shows an alert; any other
                // value reaches the failure helper and returns null.
                int ordinal = permissionResult.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            IllegalStateHelper.fail();
                            return result;
                        }
                        AppUiHelpers.showAlertDialog(messageComposeFragment2, "messenger.alert", new AlertLambda(12));
                    }
                } else {
                    PermissionHelper.requestPermission(messageComposeFragment2);
                }
                result = unit;
                return result;
            case 21:
                PermissionResult permissionResult2 = (PermissionResult) arg;
                permissionResult2.getClass();
                MessageComposeFragment messageComposeFragment3 = (MessageComposeFragment) receiver;
                messageComposeFragment3.getClass();
                // Same ordinal rules as selector 20, with the second permission helper and a
                // different alert.
                int ordinal2 = permissionResult2.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            IllegalStateHelper.fail();
                            return result;
                        }
                        AppUiHelpers.showAlertDialog(messageComposeFragment3, "messenger.alert", new AlertLambda(11));
                    }
                } else {
                    PermissionHelper2.requestPermission(messageComposeFragment3);
                }
                result = unit;
                return result;
            case 1:
                boolean bool = ((Boolean) arg).booleanValue();
                androidx.fragment.app.Fragment signInFragment = (SignInFragment) receiver;
                BaseCoroutineScope scopeOf = ViewModelScopes.scopeOf(signInFragment.getLifecycle());
                Test call = new Test(signInFragment, bool, null, 0);
                CoroutineLauncher.launch(scopeOf, null, null, call, 3);
                return unit;
            case 19:
                ((ErrorLogger) receiver).log((Throwable) arg);
                return unit;
            case 28:
                ChannelConfig it3 = (ChannelConfig) arg;
                it3.getClass();
                TextWrapper textWrapper = (TextWrapper) receiver;
                textWrapper.getClass();
                textWrapper.controller.configure(null, it3);
                return unit;
            case 0:
                String it = (String) arg;
                // The getClass call throws NullPointerException on a null argument before any work
                // is done.
                it.getClass();
                BotFragment botFragment = (BotFragment) receiver;
                botFragment.getClass();
                // Only these two link anchors open a terms page; any other string is ignored and
                // still returns Unit.
                if (it.equals("#terms_of_use")) {
                    termsType = TermsType.TermsOfUse;
                } else if (it.equals("#privacy_policy")) {
                    termsType = TermsType.PrivacyPolicy;
                }
                if (termsType != null) {
                    NavController chatComponent = FirebaseAlarmServiceHelper2.getChatComponent(botFragment);
                    TermsType baseTermsType = TermsType.BASE;
                    Uri uri = UriBuilder.buildUri(baseTermsType, botFragment, termsType);
                    chatComponent.getClass();
                    Group2.navigate(chatComponent, Destinations.INSTANCE, new UriRouteAction(uri, 0), new ActionDispatcher2(false, 5));
                }
                return unit;
            case 3:
                CallTarget contact = (CallTarget) arg;
                contact.getClass();
                ViewModelHolder viewModelHolder = (ViewModelHolder) receiver;
                // The unblock dialog is skipped while the view model's current result is an
                // ErrorState.
                if (!(((ResultState) ((StatusViewModel) viewModelHolder.viewModelLazy.getValue()).resultState.flow.getValue()) instanceof ErrorState)) {
                    AppUiHelpers.showAlertDialog(viewModelHolder, "contacts.alerts.unblock", new ContactDialogLambda(contact, 0));
                }
                return unit;
            case 5:
                Uuid uuid = (Uuid) arg;
                uuid.getClass();
                ResourceHolder resourceHolder = (ResourceHolder) receiver;
                resourceHolder.getClass();
                // Returns whatever the owner yields for this id rather than Unit.
                return resourceHolder.owner.invoke(uuid);
            case 6:
                ((CallConnection) receiver).setEnabled(((Boolean) arg).booleanValue());
                return unit;
            case 7:
                SignalEvent event = (SignalEvent) arg;
                event.getClass();
                ((EventHandler) receiver).handle(event);
                return unit;
            case 8:
                SignalEvent event2 = (SignalEvent) arg;
                event2.getClass();
                ((EventHandler) receiver).handle(event2);
                return unit;
            case 9:
                SignalEvent event3 = (SignalEvent) arg;
                event3.getClass();
                ((EventHandler) receiver).handle(event3);
                return unit;
            case 10:
                ResponseWrapperResult response = (ResponseWrapperResult) arg;
                response.getClass();
                ErrorUtils.reportError((SuggestionLoader) receiver, response);
                return unit;
            case 14:
                SuggestionWithSender flashcardSuggestion = (SuggestionWithSender) arg;
                flashcardSuggestion.getClass();
                ContactsListFragment contactsListFragment = (ContactsListFragment) receiver;
                contactsListFragment.getClass();
                NavController chatComponent2 = FirebaseAlarmServiceHelper2.getChatComponent(contactsListFragment);
                long suggestionId = flashcardSuggestion.suggestion.id;
                chatComponent2.getClass();
                Group2.navigateWith(chatComponent2, ContactRoutes2.SUGGESTIONS_ROUTE, new RoomQueryTask(suggestionId, 15));
                return unit;
            case 15:
                Uri uri3 = (Uri) arg;
                uri3.getClass();
                ChatInfoHolder chatInfoHolder = (ChatInfoHolder) receiver;
                chatInfoHolder.getClass();
                NavController chatComponent3 = FirebaseAlarmServiceHelper2.getChatComponent(chatInfoHolder);
                chatComponent3.getClass();
                Group2.navigateWithArgs(chatComponent3, Destinations2.INSTANCE, new UriRouteAction(uri3, 1), null, 4);
                return unit;
            case 16:
                ResponseWrapperResult response4 = (ResponseWrapperResult) arg;
                response4.getClass();
                ErrorUtils.reportError((SuggestionLoader) receiver, response4);
                return unit;
            case 17:
                List list = (List) arg;
                list.getClass();
                ChatMessageHandler chatMessageHandler = (ChatMessageHandler) receiver;
                chatMessageHandler.getClass();
                Iterator it2 = list.iterator();
                // Plain items render at once in list order; action items each start an
                // undispatched coroutine, which runs in place until its first suspension; other
                // item types are skipped.
                while (it2.hasNext()) {
                    ChatItem chatItem = (ChatItem) it2.next();
                    if (chatItem instanceof PlainChatItem) {
                        chatMessageHandler.renderUiFragment(((PlainChatItem) chatItem).text);
                    } else if (chatItem instanceof ActionChatItem) {
                        BaseCoroutineScope baseCoroutineScope = chatMessageHandler.scope;
                        ActionCoroutine2 actionCoroutine2 = new ActionCoroutine2((ActionChatItem) chatItem, null, 22);
                        CoroutineLauncher.launch(baseCoroutineScope, null, CoroutineStart.UNDISPATCHED, actionCoroutine2, 1);
                    }
                }
                return unit;
            case 18:
                ResponseWrapperResult response5 = (ResponseWrapperResult) arg;
                response5.getClass();
                ErrorUtils.reportError((SuggestionLoader) receiver, response5);
                return unit;
            // Selectors above 28 resume the outgoing call, returning its suspend result.
            default:
                return ((OutgoingVoipCall) receiver).resume((Continuation) arg);
        }
    }
}
