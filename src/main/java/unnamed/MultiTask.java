/*
 * A no-argument function object holding a case number and four untyped slots; invoke runs the
 * action the case number selects. Case 11 is the only one handled. It clears a string state and
 * builds an intent for IdentityVerificationActivity carrying a header and token from an Argument
 * pair. It then launches that intent through an activity-result launcher and returns the unit
 * value. Any other case number throws IllegalStateException naming it.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SheetValue;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.chats.messages.MessagesLayoutManager;
import com.garvivel.messenger.parent.children.validation.IdentityVerificationActivity;
import androidx.activity.result.ActivityResultLauncher;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.uuid.Uuid;

import org.webrtc.VideoCodecInfo;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

public final class MultiTask implements Function0 {
    /**
     * Chooses the branch in invoke. With any value but 11, invoke throws.
     */
    public final int caseId;
    /**
     * For case 11 the four slots must hold, in order, the launcher, a Context, the Argument and a
     * MutableState, or the casts fail.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The case number is the third parameter, between the first two slots and the last two, so
     * callers must pass arguments in this order.
     */
    public MultiTask(Object obj, Object obj2, int i, Object obj3, Object obj4) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        List validSheetValues;
        int i = this.caseId;
        VideoCodecInfo[] videoCodecInfoArr = null;
        switch (i) {
            case 11:
                // The identity check's pay button (VerifyFragment): the parent's identity
                // verification page, with the header its payment argument names (first: the
                // header's name, second: its value); the launcher takes the page's result.
                ActivityResultLauncher activityLauncher = (ActivityResultLauncher) this.first;
                Context context6 = (Context) this.second;
                Argument argument = (Argument) this.third;
                ((MutableState) this.fourth).setValue("");
                int i2 = IdentityVerificationActivity.DEFAULT_FLAGS;
                String str = (String) argument.first;
                String str2 = (String) argument.second;
                // The getClass calls act as null checks. A null context, header or token throws
                // NullPointerException before the intent is built.
                context6.getClass();
                str.getClass();
                str2.getClass();
                Intent putExtra = new Intent(context6, IdentityVerificationActivity.class).putExtra("header", str).putExtra("token", str2);
                putExtra.getClass();
                activityLauncher.launch(putExtra, null);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("MultiTask kind " + i);
        }
    }
}
