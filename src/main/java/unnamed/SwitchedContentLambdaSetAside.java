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
 *
 * Kinds 25 and 26 (the former default branch; setAside1 below): returns with its screen:
 * ShortcutActivity. Their only creator is ShortcutActivity.ShortcutContent, and ShortcutActivity
 * is not in the build: it needs ShareScreen.render, DefaultShareAction, ShortcutCallback and
 * LauncherStore (missing, nothing shows their content) and the failing CallEffectLambda.kt and
 * CoroutineTask6.kt. With ShortcutActivity these branches go back into SwitchedContentLambda.
 */
final class SwitchedContentLambdaSetAside {
    private SwitchedContentLambdaSetAside() {
    }

    // The set-aside branches of public final Object invoke(final Object arg1, final Object arg2, final Object arg3).
    static Object setAside0(SwitchedContentLambda switchedContentLambda, Object... args) {
        Object arg1 = args[0];
        Object arg2 = args[1];
        Object arg3 = args[2];
        java.util.Map scope = EmptyMaps.EMPTY;
        int unchanged = 2;
        boolean on = true;
        boolean off = false;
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
    /*
     * Kinds 14, 15 and 16, set aside. Their only creator is DeviceQuirks.kt
     * (its defaultConfig, alternateConfig and fallbackConfig), whose fields no file reads; the
     * object itself is used only by CoroutineTaskLambdaSetAside, out of the build. They need
     * WishlistRuleState, TextItem.bullet, AlignmentDefaults, GradientHelper and MultiMeasureLayout,
     * which no file shows. The lines below are SwitchedContentLambda's own invoke branches,
     * unchanged; SwitchedContentLambda throws for these kinds.
     */
    static Object setAside1(SwitchedContentLambda switchedContentLambda, final Object arg1, final Object arg2, final Object arg3) {
      int unchanged = 2;
      int changed = 4;
      boolean on = true;
      boolean off = false;
      switch (switchedContentLambda.$id) {
         case 14: {
            WishlistRuleState rules = (WishlistRuleState)arg1;
            Composer composer = (Composer)arg2;
            int flags = (Integer)arg3;
            rules.getClass();
            if ((flags & 6) == 0) {
               // Same fill as the other branches, with the condition inverted: 2 when unchanged, 4
               // when changed.
               flags |= !composer.changed(rules) ? 2 : changed;
            }

            if (composer.shouldExecute((flags & 0x13) != 18 ? true : off, flags & 1)) {
               TextItem.bullet(rules, OnboardingScreensKt.resourceText(R.string.styled_wishlist_rules_invite_1, composer), composer, 0xe & flags);
               VerticalBias rowAlignment = AlignmentDefaults.ROW_VERTICAL;
               Modifier base = Modifier.Companion;
               Modifier topPadded = PaddingCalculator.paddingWithDefaults(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
               ProvidableCompositionLocal themeKey = ThemeLocals.THEME;
               // The theme is read separately for border color, shape and background; a 2dp border
               // goes under the filled background, then 8/12/12/12 inner padding is added.
               Modifier boxModifier = PaddingCalculator.padding(ShaderFactory.background(GradientHelper.border(topPadded, 2.0F, ThemeColorReads.outline((MaterialTheme.Values) composer.consume(themeKey)), ((MaterialTheme.Values) composer.consume(themeKey)).getShapes().getMedium()), ThemeColorReads.background((MaterialTheme.Values) composer.consume(themeKey)), ((MaterialTheme.Values) composer.consume(themeKey)).getShapes().getMedium()), 8.0F, 12.0F, 12.0F, 12.0F);
               MultiMeasureLayout measurePolicy = StyleCache.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
               long keyHash = composer.getCompositeKeyHashCode();
               // The 64-bit key hash is folded to an int by XORing its high half into its low
               // half.
               int compoundKey = (int)(keyHash ^ keyHash >>> 32);
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposeNode.materializeModifier(composer, boxModifier);
               Layout2.COMPANION.getClass();
               // Emits the row node holding the hint icon and the note
               composer.startReusableNode();
               // A new layout node is created only while inserting; on recomposition the existing
               // node is reused, and its properties are updated below only if they changed.
               if (composer.getInserting()) {
                  composer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, measurePolicy);
               PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_LOCAL_MAP, composer, localMap);
               Integer keyValue = compoundKey;
               PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_KEY_HASH, composer, keyValue);
               PainterHelpers.rememberInit(composer);
               PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, materialized);
               TextView2.text("💡", null, 0L, null, ColorFactory.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
               String note = StringResources.stringResource(R.string.wishlist_rules_invite_note, composer);
               TextStyle noteStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodySmall();
               TextView2.text(note, PaddingCalculator.paddingWithDefaults(PaddingCalculator.paddingSymmetric(base, 4.0F, 0.0F, 2), 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 131068);
               // Closes the reusable node opened above; each start must be matched by exactly one
               // end.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 15: {
            WishlistRuleState rules = (WishlistRuleState)arg1;
            Composer composer = (Composer)arg2;
            int flags = (Integer)arg3;
            rules.getClass();
            if ((flags & 6) == 0) {
               flags |= composer.changed(rules) ? 4 : unchanged;
            }

            if (composer.shouldExecute((flags & 0x13) == 18 ? false : on, flags & 1)) {
               Text2 first = OnboardingScreensKt.resourceText(R.string.styled_wishlist_rules_birthday_1, composer);
               int scopeFlags = 0xe & flags;
               TextItem.bullet(rules, first, composer, scopeFlags);
               TextItem.bullet(rules, OnboardingScreensKt.resourceText(R.string.styled_wishlist_rules_birthday_2, composer), composer, scopeFlags);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 16: {
            WishlistRuleState rules = (WishlistRuleState)arg1;
            Composer composer = (Composer)arg2;
            int flags = (Integer)arg3;
            rules.getClass();
            if ((flags & 6) == 0) {
               flags |= composer.changed(rules) ? 4 : unchanged;
            }

            if (composer.shouldExecute((flags & 0x13) == 18 ? false : on, flags & 1)) {
               Text2 first = OnboardingScreensKt.resourceText(R.string.styled_wishlist_rules_validation_1, composer);
               int scopeFlags = 0xe & flags;
               TextItem.bullet(rules, first, composer, scopeFlags);
               TextItem.bullet(rules, OnboardingScreensKt.resourceText(R.string.styled_wishlist_rules_validation_2, composer), composer, scopeFlags);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
      throw new IllegalStateException("SwitchedContentLambda kind " + switchedContentLambda.$id);
    }

    // The ShortcutActivity branches of public final Object invoke(final Object arg1, final Object arg2, final Object arg3).
    static Object setAside1(SwitchedContentLambda switchedContentLambda, Object arg1, Object arg2, Object arg3) {
        switch (switchedContentLambda.$id) {
         case 25: {
            Uuid uuid = (Uuid)arg1;
            Composer composer = (Composer)arg2;
            ((Integer)arg3).intValue();
            int flag = ShortcutActivity.$stable;
            uuid.getClass();
            // The group start and end must stay paired; the key separates this group from the one
            // in the default branch.
            composer.startReplaceGroup(204188148);
            // Gives an immutable state holding null for any uuid; the uuid is checked only for
            // null.
            ImmutableState state = new ImmutableState(null);
            composer.endReplaceGroup();
            return state;
         }
         default: {
            Uuid uuid = (Uuid)arg1;
            Composer composer = (Composer)arg2;
            ((Integer)arg3).intValue();
            int flag = ShortcutActivity.$stable;
            uuid.getClass();
            composer.startReplaceGroup(1430433939);
            ImmutableState state = new ImmutableState(null);
            composer.endReplaceGroup();
            return state;
         }
      }
    }
}
