package unnamed;

import io.ktor.util.AttributeKey;
import androidx.collection.MutableLongSet;
import io.ktor.client.request.HttpRequestBuilder;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.chats.ShortcutActivity;
import com.garvivel.messenger.main.locked.LockedActivity;
import io.ktor.client.network.sockets.ConnectTimeoutException;
import io.ktor.client.plugins.HttpRequestTimeoutException;
import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;
import kotlin.uuid.Uuid;
import kotlin.Unit;

/*
 * SwitchedContentLambda's set-aside kinds 1, 5-7, 9, 10 and 17-24. This file stays out of the
 * build. SwitchedContentLambda is R8's merge of many small composable lambdas; app code creates
 * kinds 0, 2-4, 11-16, 25 and the default branch (ShortcutActivity's kind 26); kind 8 compiles as
 * it stands. Nothing creates the kinds below (grep of "SwitchedContentLambda(" over src and stubs,
 * Java and Kotlin, and of Kotlin import aliases), and each needs more than small mends: missing
 * classes whose content nothing shows (LabelScope, WishlistRuleState, TextResources, AttributeKeys,
 * ExceptionUnwrapper, PairMapper, CoroutineLambda3, ScreenHost, ...) and ApiRequest.status, which
 * ApiRequest lacks. The lines below are SwitchedContentLambda's own invoke branches, unchanged;
 * SwitchedContentLambda throws for these kinds.
 */
final class SwitchedContentLambdaSetAside {
    private SwitchedContentLambdaSetAside() {
    }

    // The set-aside branches of public final Object invoke(final Object arg1, final Object arg2, final Object arg3).
    static Object setAside0(SwitchedContentLambda switchedContentLambda, Object... args) {
        switch (switchedContentLambda.$id) {
         case 1: {
            LabelScope labelScope = (LabelScope)arg1;
            Composer composer = (Composer)arg2;
            int flags = (Integer)arg3;
            labelScope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16 ? true : off, flags & 1)) {
               TextView2.text(StringResources.stringResource(R.string.settings_parent_phone_label, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 5: {
            WishlistRuleState rules = (WishlistRuleState)arg1;
            Composer composer = (Composer)arg2;
            int flags = (Integer)arg3;
            rules.getClass();
            if ((flags & 6) == 0) {
               // Same changed-bit fill as above, using value comparison of the rules state.
               flags |= composer.changed(rules) ? 4 : unchanged;
            }

            if (composer.shouldExecute((flags & 0x13) == 18 ? false : on, flags & 1)) {
               Text2 first = TextResources.resourceText(R.string.quiz_rules_calendar_1, null, null, composer, 14);
               // Only the rule state's change bits (0xe) are forwarded to each bullet, so both
               // bullets see the same stability information.
               int scopeFlags = flags & 0xe;
               TextItem.bullet(rules, first, composer, scopeFlags);
               TextItem.bullet(rules, TextResources.resourceText(R.string.quiz_rules_calendar_2, null, null, composer, 14), composer, scopeFlags);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            WishlistRuleState rules = (WishlistRuleState)arg1;
            Composer composer = (Composer)arg2;
            int flags = (Integer)arg3;
            rules.getClass();
            if ((flags & 6) == 0) {
               flags |= composer.changed(rules) ? 4 : unchanged;
            }

            if (composer.shouldExecute((flags & 0x13) == 18 ? false : on, flags & 1)) {
               Text2 first = TextResources.resourceText(R.string.quiz_rules_medals_1, null, null, composer, 14);
               int scopeFlags = flags & 0xe;
               TextItem.bullet(rules, first, composer, scopeFlags);
               TextItem.bullet(rules, TextResources.resourceText(R.string.quiz_rules_medals_2, null, null, composer, 14), composer, scopeFlags);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 7: {
            QuizRuleState rules = (QuizRuleState)arg1;
            Composer composer = (Composer)arg2;
            int flags = (Integer)arg3;
            rules.getClass();
            if ((flags & 6) == 0) {
               flags |= composer.changed(rules) ? 4 : unchanged;
            }

            if (composer.shouldExecute((flags & 0x13) == 18 ? false : on, flags & 1)) {
               String calendarTitle = StringResources.stringResource(R.string.quiz_rules_calendar_title, composer);
               // The rule state's bits are merged with 0xc30, a fixed set of flags for the other
               // header arguments.
               int scopeFlags = flags & 0xe | 0xc30;
               TextItem.header(rules, "📅", calendarTitle, QuizRuleContent.CALENDAR, composer, scopeFlags);
               TextItem.header(rules, "🏅", StringResources.stringResource(R.string.quiz_rules_medals_title, composer), QuizRuleContent.MEDALS, composer, scopeFlags);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 9: {
            LabelScope labelScope = (LabelScope)arg1;
            Composer composer = (Composer)arg2;
            int flags = (Integer)arg3;
            labelScope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16 ? true : off, flags & 1)) {
               TextView2.text(StringResources.stringResource(R.string.school_picker_hint, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 10: {
            ContentScope contentScope = (ContentScope)arg1;
            Composer composer = (Composer)arg2;
            int flags = (Integer)arg3;
            contentScope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16 ? true : off, flags & 1)) {
               Modifier base = Modifier.Companion;
               // The divider fills half of the available width.
               Modifier halfWidth = ModifierHelper.fillWidth(base, 0.5F);
               Spacers.divider(halfWidth, 0.0F, 0L, composer, 6, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 17: {
            RequestContext context = (RequestContext)arg1;
            HttpRequestBuilder request = (HttpRequestBuilder)arg2;
            Throwable cause = (Throwable)arg3;
            context.getClass();
            request.getClass();
            cause.getClass();
            AttributeKey attributeKey = AttributeKeys.DEFAULT;
            // The cause is unwrapped first so that timeouts nested inside wrapper exceptions are
            // still recognized; cancellation is checked on the outer cause.
            Throwable unwrapped = ExceptionUnwrapper.unwrap(cause);
            // Timeouts and cancellation are not retried
            return unwrapped instanceof HttpRequestTimeoutException || unwrapped instanceof ConnectTimeoutException
                    || unwrapped instanceof SocketTimeoutException || cause instanceof CancellationException ? false : on;
         }
         case 18: {
            RequestContext context = (RequestContext)arg1;
            FlowEmitter emitter = (FlowEmitter)arg2;
            ApiRequest response = (ApiRequest)arg3;
            context.getClass();
            emitter.getClass();
            response.getClass();
            int status = response.status().value;
            // Only server errors (5xx) are retried
            return 500 > status || status >= 600 ? false : on;
         }
         case 19: {
            MeasureScope layoutScope = (MeasureScope)arg1;
            Measurable measurable = (Measurable)arg2;
            androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints)arg3;
            layoutScope.getClass();
            measurable.getClass();
            Placeable measured = MeasureCalls.measure(measurable, ConstraintsUtils.packed(constraints));
            // The child is placed at its own measured size, which is the first and second values
            // of the measured result.
            return layoutScope.layout(measured.getWidth(), measured.getHeight(), scope, new PairMapper(measured, 4));
         }
         case 20: {
            MeasureScope layoutScope = (MeasureScope)arg1;
            Measurable measurable = (Measurable)arg2;
            androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints)arg3;
            layoutScope.getClass();
            measurable.getClass();
            Placeable measured = MeasureCalls.measure(measurable, ConstraintsUtils.packed(constraints));
            return layoutScope.layout(measured.getWidth(), measured.getHeight(), scope, new CoroutineLambda3(20));
         }
         case 21: {
            ScreenHost host = (ScreenHost)arg1;
            ComponentFragment screen = (ComponentFragment)arg2;
            androidx.fragment.app.Fragment activity = (androidx.fragment.app.Fragment)arg3;
            // In each of these four branches the host shows the screen; the activity argument is
            // cast but otherwise unused.
            int flag = LockedActivity.DEFAULT_FLAG;
            host.getClass();
            screen.getClass();
            host.show(screen);
            return Unit.INSTANCE;
         }
         case 22: {
            ScreenHost host = (ScreenHost)arg1;
            EditTextFragment screen = (EditTextFragment)arg2;
            androidx.fragment.app.Fragment activity = (androidx.fragment.app.Fragment)arg3;
            int flag = LockedActivity.DEFAULT_FLAG;
            host.getClass();
            screen.getClass();
            host.show(screen);
            return Unit.INSTANCE;
         }
         case 23: {
            ScreenHost host = (ScreenHost)arg1;
            Target1 screen = (Target1)arg2;
            androidx.fragment.app.Fragment activity = (androidx.fragment.app.Fragment)arg3;
            int flag = LockedActivity.DEFAULT_FLAG;
            host.getClass();
            screen.getClass();
            host.show(screen);
            return Unit.INSTANCE;
         }
         case 24: {
            ScreenHost host = (ScreenHost)arg1;
            Target2 screen = (Target2)arg2;
            androidx.fragment.app.Fragment activity = (androidx.fragment.app.Fragment)arg3;
            int flag = LockedActivity.DEFAULT_FLAG;
            host.getClass();
            screen.getClass();
            host.show(screen);
            return Unit.INSTANCE;
         }
        }
        throw new IllegalStateException("SwitchedContentLambda kind " + switchedContentLambda.$id);
    }
}
