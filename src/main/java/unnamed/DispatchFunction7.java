/*
 * A single Function1 class stands in for many different bound method references, one per classId.
 * invoke reads classId, casts the stored receiver and the argument to the types that case expects,
 * and calls into that receiver. Most cases return Unit, while case 22 returns whatever
 * ResourceHolder.get gives back. The convenience constructors fix the owner class, method name,
 * signature and classId together, and the general constructor accepts any combination. Any classId
 * without a handling case, including 20 and 21, makes invoke throw IllegalStateException.
 */
package unnamed;

import androidx.navigation.NavController;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction7 extends FunctionReference implements Function1 {
    // Selects which bound function this reference dispatches to.
    public final int classId;

    public DispatchFunction7(Object receiver) {
        this(1, receiver, ErrorLogger.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 19);
    }

    @Override
    public final Object invoke(Object arg) {
        // arg is cast without a type check, so a value of the wrong type raises
        // ClassCastException. Each getClass() call below only throws NullPointerException when its
        // value is null.
        int classId = this.classId;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (classId) {
            // MessageComposeFragment.removeAttachment: a failed attachment (status -1) first shows why
            // it failed; any other is deleted from the draft by the messages view model.
            case 2:
                AttachmentRecord attachment = (AttachmentRecord) arg;
                attachment.getClass();
                MessageComposeFragment messageComposeFragment = (MessageComposeFragment) receiver;
                messageComposeFragment.getClass();
                if (attachment.status == -1) {
                    AppUiHelpers.showAlertDialog(messageComposeFragment, "messenger.alert", new SwitchLambda5(5, attachment));
                } else {
                    MessagesViewModel messagesViewModel = messageComposeFragment.getMessagesViewModel();
                    CoroutineScope scopeOf2 = ViewModelScopes.scopeOf(messagesViewModel);
                    // The removal runs as a coroutine launched in the view model's scope, and
                    // invoke returns Unit at once without waiting for it.
                    CoroutineLauncher.launch(scopeOf2, null, null, new ActionContinuation3(messagesViewModel, attachment, null, 24), 3);
                }
                return unit;
            // Only null-checks the argument and the receiver; nothing else happens for this kind.
            case 4:
                ((BotUserRecord) arg).getClass();
                ((ViewModelHolder) receiver).getClass();
                return unit;
            // Kinds 11, 12 and 23 to 27 all pass the result to ErrorSnackbar.showErrorFrom and
            // differ only in classId.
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
                // The discard runs as a coroutine on the IO dispatcher, so invoke returns Unit
                // before the repository work completes.
                CoroutineLauncher.launch(IoDispatcher.IO, null, null, new CleanupTask(sharedRequestRepository, id, null, 1), 3);
                return unit;
            case 20:
            case 21:
                throw new IllegalStateException("DispatchFunction7 kind " + classId);
            case 22:
                Uuid uuid2 = (Uuid) arg;
                uuid2.getClass();
                ResourceHolder resourceHolder2 = (ResourceHolder) receiver;
                resourceHolder2.getClass();
                // This is the only case whose return value is not Unit.
                return resourceHolder2.get(uuid2);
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
            // PreferencesViewModel.setPreferences: the account preferences screen's edits.
            case 28:
                ((PreferencesViewModel) receiver).setPreferences((ChannelConfig) arg);
                return unit;
            default:
                throw new IllegalStateException("DispatchFunction7 kind " + classId);
        }
    }

    public DispatchFunction7(int arity, Object obj, Class owner, String name, String signature, int flags, int classId) {
        super(arity, flags, owner, obj, name, signature);
        // classId picks the switch case in invoke; the other values go to the FunctionReference
        // superclass.
        this.classId = classId;
    }

    /**
     * Binds to showError with classId 12, which routes the argument to showErrorFrom.
     */
    public DispatchFunction7(ErrorSnackbar errorSnackbar) {
        this(1, errorSnackbar, ErrorSnackbar.class, "showError", "showError(Lcom/garvivel/messenger/webservices/ApiResult$Error;)V", 0, 12);
    }

    public DispatchFunction7(ServiceHolder2 serviceHolder2) {
        // Calls the superclass constructor directly, with its arguments in the same order the
        // general constructor forwards them, then sets classId 13.
        super(1, 0, ServiceHolder2.class, serviceHolder2, "discardRequest", "discardRequest(J)V");
        this.classId = 13;
    }
}
