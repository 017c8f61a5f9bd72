package unnamed;

import androidx.navigation.NavController;

import kotlinx.coroutines.CoroutineStart;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DispatchFunction7 extends FunctionReference implements SuspendAction6 {
    // Selects which bound function this reference dispatches to.
    public final int classId;

    /**
     * Binds ErrorLogger.invoke with arity 1 and selector 19, which logs the Throwable.
     */
    public DispatchFunction7(Object receiver) {
        this(1, receiver, ErrorLogger.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 19);
    }

    @Override
    public final Object invoke(Object arg) {
        int classId = this.classId;
        TermsType termsType = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        // Each selector casts the receiver and argument to its own types, so a reference built
        // with a mismatched selector fails with ClassCastException.
        switch (classId) {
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
            case 1:
                boolean bool = ((Boolean) arg).booleanValue();
                androidx.fragment.app.Fragment signInFragment = (SignInFragment) receiver;
                BaseCoroutineScope scopeOf = ViewModelScopes.scopeOf(signInFragment.getLifecycle());
                Test call = new Test(signInFragment, bool, null, 0);
                CoroutineLauncher.launch(scopeOf, null, null, call, 3);
                return unit;
            case 2:
                AttachmentRecord attachment = (AttachmentRecord) arg;
                attachment.getClass();
                MessageComposeFragment messageComposeFragment = (MessageComposeFragment) receiver;
                messageComposeFragment.getClass();
                // A status of -1 asks for confirmation in a dialog; any other status is handed to
                // the view model on its scope.
                if (attachment.status == -1) {
                    AppUiHelpers.showAlertDialog(messageComposeFragment, "messenger.alert", new SwitchLambda5(5, attachment));
                } else {
                    MessagesViewModel messagesViewModel = messageComposeFragment.getMessagesViewModel();
                    BaseCoroutineScope scopeOf2 = ViewModelScopeHelper.scopeOf(messagesViewModel);
                    CoroutineLauncher.launch(scopeOf2, null, null, new ActionContinuation3(messagesViewModel, attachment, null, 24), 3);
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
            // Only null-checks both values; nothing else happens.
            case 4:
                ((BotUserRecord) arg).getClass();
                ((ViewModelHolder) receiver).getClass();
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
            case 11:
                ResponseWrapperResult response2 = (ResponseWrapperResult) arg;
                response2.getClass();
                ((ErrorSnackbar) receiver).showErrorFrom(response2);
                return unit;
            case 12:
                ResponseWrapperResult response3 = (ResponseWrapperResult) arg;
                response3.getClass();
                ((ErrorSnackbar) receiver).showErrorFrom(response3);
                return unit;
            case 13:
                long id = ((Number) arg).longValue();
                SharedRequestRepository sharedRequestRepository = ((ServiceHolder2) receiver).repository;
                sharedRequestRepository.getClass();
                // Runs on the IO dispatcher, so the discard is not tied to any view scope and
                // outlives the caller.
                CoroutineLauncher.launch(IoDispatcher.IO, null, null, new CleanupTask(sharedRequestRepository, id, null, 1), 3);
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
            case 19:
                ((ErrorLogger) receiver).log((Throwable) arg);
                return unit;
            case 20:
            case 21:
                throw new IllegalStateException("DispatchFunction7 kind " + classId);
            case 22:
                Uuid uuid2 = (Uuid) arg;
                uuid2.getClass();
                ResourceHolder resourceHolder2 = (ResourceHolder) receiver;
                resourceHolder2.getClass();
                return resourceHolder2.owner.invoke(uuid2);
            case 23:
                ResponseWrapperResult response6 = (ResponseWrapperResult) arg;
                response6.getClass();
                ((ErrorSnackbar) receiver).showErrorFrom(response6);
                return unit;
            case 24:
                ResponseWrapperResult response7 = (ResponseWrapperResult) arg;
                response7.getClass();
                ((ErrorSnackbar) receiver).showErrorFrom(response7);
                return unit;
            case 25:
                ResponseWrapperResult response8 = (ResponseWrapperResult) arg;
                response8.getClass();
                ((ErrorSnackbar) receiver).showErrorFrom(response8);
                return unit;
            case 26:
                ResponseWrapperResult response9 = (ResponseWrapperResult) arg;
                response9.getClass();
                ((ErrorSnackbar) receiver).showErrorFrom(response9);
                return unit;
            case 27:
                ResponseWrapperResult response10 = (ResponseWrapperResult) arg;
                response10.getClass();
                ((ErrorSnackbar) receiver).showErrorFrom(response10);
                return unit;
            case 28:
                ChannelConfig it3 = (ChannelConfig) arg;
                it3.getClass();
                TextWrapper textWrapper = (TextWrapper) receiver;
                textWrapper.getClass();
                textWrapper.controller.configure(null, it3);
                return unit;
            // Selectors above 28 resume the outgoing call, returning its suspend result.
            default:
                return ((OutgoingVoipCall) receiver).resume((Continuation) arg);
        }
    }

    /**
     * Arity, flags and the descriptive name and signature go to the base reference; classId picks
     * the branch in invoke.
     */
    public DispatchFunction7(int arity, Object obj, Class owner, String name, String signature, int flags, int classId) {
        super(arity, flags, owner, obj, name, signature);
        this.classId = classId;
    }

    public DispatchFunction7(ErrorSnackbar errorSnackbar) {
        this(1, errorSnackbar, ErrorSnackbar.class, "showError", "showError(Lcom/garvivel/messenger/webservices/ApiResult$Error;)V", 0, 12);
    }

    public DispatchFunction7(ServiceHolder2 serviceHolder2) {
        // Calls the base constructor directly, so classId is assigned here rather than by the
        // general constructor.
        super(1, 0, ServiceHolder2.class, serviceHolder2, "discardRequest", "discardRequest(J)V");
        this.classId = 13;
    }
}
