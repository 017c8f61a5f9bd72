/*
 * Wraps one of several bound member references as a one-argument function, and caseId picks the
 * target at call time. The superclass stores the receiver, and each case casts it to the type it
 * expects, so caseId and the receiver must be chosen together at construction. Most cases pass an
 * error result to ErrorSnackbar and return Unit. One resumes a VoipSessionController with a
 * continuation, and one builds a WebRTC EglBase from an attribute array.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavController;

import androidx.compose.runtime.MutableState;
import android.net.Uri;
import android.util.Log;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ActionFunction extends FunctionReference2 implements Function1 {
    public final /* synthetic */ int caseId;

    public ActionFunction(ErrorSnackbar presenter) {
        // Bound to the given presenter with caseId 5, so invoke takes the ErrorSnackbar branch
        // that passes the error result to showErrorFrom.
        super(1, 0, ErrorSnackbar.class, presenter, "showError", "showError(Lcom/garvivel/messenger/webservices/ApiResult$Error;)V");
        this.caseId = 5;
    }

    /**
     * caseId picks the branch in invoke; a value with no matching case (or a kind set aside in
     * ActionFunctionSetAside, such as the wishlist request) throws in the default branch.
     */
    public /* synthetic */ ActionFunction(int arity, Object handler, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, flags, owner, handler, name, signature);
        this.caseId = caseId;
    }

    @Override
    public final /* synthetic */ Object invoke(final Object p0) {
        int n = this.caseId;
        final kotlin.Unit unit = Unit2.INSTANCE;
        // The bound receiver, which each branch casts, so a receiver of the wrong type fails with
        // ClassCastException.
        final Object target = this.receiver;
        switch (n) {
            default:
                throw new IllegalStateException("ActionFunction kind " + n);
            case 13:
                final int[] array = (int[])p0;
                // getClass() serves only as a null check: a null argument throws
                // NullPointerException before the receiver is used. The error branches below work
                // the same way.
                array.getClass();
                ((ApiClient) target).getClass();
                // The receiver is only null-checked here, and the result is EglBase.create with no
                // shared context and the array as config attributes.
                return org.webrtc.EglBase.create(null, array);
            case 11:
                final ResponseWrapperResult error2 = (ResponseWrapperResult) p0;
                error2.getClass();
                ((ErrorSnackbar) target).showErrorFrom(error2);
                return unit;
            case 5:
                final ResponseWrapperResult error5 = (ResponseWrapperResult)p0;
                error5.getClass();
                ((ErrorSnackbar) target).showErrorFrom(error5);
                return unit;
            case 2:
                final ResponseWrapperResult error6 = (ResponseWrapperResult)p0;
                error6.getClass();
                ((ErrorSnackbar) target).showErrorFrom(error6);
                return unit;
            case 1:
                final ResponseWrapperResult error7 = (ResponseWrapperResult)p0;
                error7.getClass();
                ((ErrorSnackbar) target).showErrorFrom(error7);
                return unit;
            case 0:
                Continuation cont = (Continuation)p0;
                // Unlike the other branches, this returns resumeSession's own result rather than
                // Unit.
                return ((VoipSessionController) target).resumeSession(cont);
            case 4:
                final ResponseWrapperResult error8 = (ResponseWrapperResult)p0;
                error8.getClass();
                ((ErrorSnackbar) target).showErrorFrom(error8);
                return unit;
        }
    }
}
