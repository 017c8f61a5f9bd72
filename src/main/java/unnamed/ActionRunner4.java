package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;

import java.util.Objects;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * One callback class for several UI actions; kind selects which one runs and how first, second and
 * third are cast.
 */
public final class ActionRunner4 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionRunner4(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        kotlin.Unit unit = Unit2.INSTANCE;
        switch (i) {
            case 1:
                ApiResult response = (ApiResult) first;
                Object data = ((MessageResult) (RequestState) second).value;
                // Only error wrapper responses reach the handler; other responses are ignored and
                // data is unused.
                if (response instanceof ResponseWrapperResult) {
                    ((Function1) third).invoke(response);
                }
                break;
            case 2: {
                // The classroom screen's "join the class" button (ClassroomsJoinContent; the screen
                // offers it only to an account that may join, CoroutineTaskLambda kind 1): it opens
                // the join dialog, shown while onJoin is non-zero, whose button sends the join
                // (SessionCloseAction kind 0). The account (a CallerIdentity, from the screen's summary)
                // must be known.
                Object account = first;
                MutableIntState onJoin = (MutableIntState) second;
                if (account != null) {
                    onJoin.setIntValue(1);
                }
                break;
            }
            default:
                throw new IllegalStateException("ActionRunner4 kind " + i);
        }
        return unit;
    }
}
