package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import java.util.AbstractMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.draw.SimpleDropShadowElement;
import androidx.compose.ui.graphics.shadow.Shadow;

/*
 * ParentWelcomeScreensKt's uncalled members contactsPermissionRationale and plus, set aside: this
 * file stays out of the build. ParentWelcomeScreensKt is R8's merge of many small classes' static helpers; no file calls
 * these members (contactsPermissionRationale: only its own restart lambda ContactsPermissionRestart, which only it
 * creates; plus: no caller under any name), and each needs more than small mends: TrackerLocals, PermissionViewModel,
 * PermissionRequestLambda, DialogState, DialogHelpers, DenialCallbackLambda, DialogShowLambda, DialogButtons,
 * SpacingModifiers, HorizontalAlignElement, FormatKt, StringFormatter, DividerHelpers, FloatLerp, Mail, IconSet
 * (contactsPermissionRationale); the shared/makeWritable members Catalog2 lacks (plus): missing.
 * newChildrenDialog: no file calls it but its own restart lambda ComposableRestartLambda, which only it
 * creates (its one other caller, FriendRequestContent kind 2, was set aside in FriendRequestContentSetAside: nothing creates
 * that kind), and it needs ImageModel (its callers pass a State), CallbackHolder kind 3, SpacingModifiers.buttonWidth and
 * HorizontalAlignElement, whose content nothing shows: missing.
 * The lines are ParentWelcomeScreensKt's own, unchanged.
 */
final class ParentWelcomeScreensKtSetAside {
    private ParentWelcomeScreensKtSetAside() {
    }

   public static final void contactsPermissionRationale(ChildEntry contactsRatioNum, int contactsAccessTolerance, Function0 onPermissionGranted, Modifier modifier, Composer composer, int flags) {
      composer.startRestartGroup(1018062839);
      int dirty = flags | (composer.changed(contactsRatioNum) ? 4 : 2) | (composer.changed(contactsAccessTolerance) ? 32 : 16)
              | (composer.changedInstance(onPermissionGranted) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
      // 0x493 covers the four parameter groups; 1170 is the pattern when none of them changed.
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         AnalyticsTracker analytics = TrackerLocals.current(composer);
         ComposeHelpers permissionModelRef = new ComposeHelpers();
         Object modelFactory = composer.rememberedValue();
         Object empty = ComposerCompanion.empty;
         // The factory lambda is created once per composition slot and reused on later
         // recompositions.
         if (modelFactory == empty) {
            modelFactory = new ViewModelFactoryLambda(2);
            composer.updateRememberedValue(modelFactory);
         }

         // The view model is held in a reference so the denial callback built below reads the same
         // instance.
         permissionModelRef.value = CanvasHelpers.lookupByClassName(PermissionViewModel.class, (Function0) modelFactory, composer, 48);
         String title = ResourceUtils.loadString(R.string.parent_contact_permission_rational_title, composer);
         String message = ResourceUtils.loadString(R.string.parent_contact_permission_rational, composer);
         // True when onPermissionGranted changed (its bits equal 256) or the tracker instance
         // changed, forcing a new request lambda.
         boolean requestInvalid = (dirty & 0x380) == 256 | composer.changedInstance(analytics);
         Object requestPermission = composer.rememberedValue();
         if (requestInvalid || requestPermission == empty) {
            requestPermission = new PermissionRequestLambda(8, analytics, onPermissionGranted);
            composer.updateRememberedValue(requestPermission);
         }

         DialogState privacyDialogState = DialogHelpers.rememberDialog((Function0) requestPermission, title, message, null, new DenialCallbackLambda(permissionModelRef, 8), composer, 6, 16);
         MeasurePolicy columnPolicy = ProvidedValueCache.rememberHolder(Arrangements.top, DimensionTokens.horizontalStart, composer, 0);
         long keyHash = composer.getCompositeKeyHashCode();
         int compositeKey = (int) (keyHash ^ keyHash >>> 32);
         CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
         Modifier composed = ComposeNode.materializeModifier(composer, modifier);
         Layout2.companion.getClass();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         NodeUpdater.set(MultiRoleNodeFactory.setMeasurePolicy, composer, columnPolicy);
         NodeUpdater.set(MultiRoleNodeFactory.setCompositionLocalMap, composer, updater);
         Integer compositeKeyValue = compositeKey;
         NodeUpdater.set(MultiRoleNodeFactory.setCompositeKeyHash, composer, compositeKeyValue);
         NodeUpdater.applyKeyHash(composer);
         NodeUpdater.set(MultiRoleNodeFactory.setModifier, composer, composed);
         String screenTitle;
         // A non-null entry switches every text to the single-child form with the child's name;
         // null uses the plural wording.
         if (contactsRatioNum != null) {
            composer.startReplaceGroup(1500174594);
            screenTitle = ResourceUtils.loadFormattedString(R.string.parent_welcome_share_contacts_permission_title_single, new Object[]{contactsRatioNum.child.name}, composer);
            composer.endReplaceGroup();
         } else {
            screenTitle = ReflectionUtils.resolveKeyedString(1500178760, R.string.parent_welcome_share_contacts_permission_title, composer, composer, false);
         }

         ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
         TextView2.text(screenTitle, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                 ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getHeadlineSmall(), composer, 0, 0, 131070);
         String permissionMessage = ResourceUtils.loadString(R.string.parent_welcome_share_contacts_permission_message, composer);
         TextStyle messageStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyLarge();
         long color = ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeLocal));
         Modifier root = Modifier.Companion;
         TextView2.text(permissionMessage, PaddingCalculator.paddingWithDefaults(root, 0.0F, 16.0F, 0.0F, 12.0F, 5), color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                 0, null, messageStyle, composer, 48, 0, 131064);
         String firstReason;
         if (contactsRatioNum != null) {
            composer.startReplaceGroup(1500195875);
            firstReason = ResourceUtils.loadFormattedString(R.string.parent_welcome_share_contacts_permission_text_1_single, new Object[]{contactsRatioNum.child.name}, composer);
            composer.endReplaceGroup();
         } else {
            firstReason = ReflectionUtils.resolveKeyedString(1500200073, R.string.parent_welcome_share_contacts_permission_text_1, composer, composer, false);
         }

         ComposeTabs.renderLabeledIcon(384, 8, 0L, composer, FloatLerp.smartphoneIcon(), PaddingCalculator.paddingWithDefaults(root, 0.0F, 12.0F, 0.0F, 0.0F, 13), firstReason);
         String secondReason;
         if (contactsRatioNum != null) {
            composer.startReplaceGroup(1500207587);
            secondReason = ResourceUtils.loadFormattedString(R.string.parent_welcome_share_contacts_permission_text_2_single, new Object[]{contactsRatioNum.child.name}, composer);
            composer.endReplaceGroup();
         } else {
            secondReason = ReflectionUtils.resolveKeyedString(1500211785, R.string.parent_welcome_share_contacts_permission_text_2, composer, composer, false);
         }

         ComposeTabs.renderLabeledIcon(384, 8, 0L, composer, Mail.buildContactGroupIcon(), PaddingCalculator.paddingWithDefaults(root, 0.0F, 12.0F, 0.0F, 0.0F, 13), secondReason);
         String thirdReason = ResourceUtils.loadString(R.string.parent_welcome_share_contacts_permission_text_3, composer);
         ComposeTabs.renderLabeledIcon(384, 8, 0L, composer, IconSet.contactIcon(), PaddingCalculator.paddingWithDefaults(root, 0.0F, 12.0F, 0.0F, 0.0F, 13), thirdReason);
         // The known-by line appears only for a positive count; zero or negative shows nothing but
         // still opens an empty group so slots stay aligned.
         if (contactsAccessTolerance > 0) {
            composer.startReplaceGroup(1500225765);
            String knownByTemplate = ResourceUtils.loadString(R.string.msg_parent_welcome_share_contacts_permission_known_by, composer);
            long[] emptyKeys = LongArrays.EMPTY;
            FormatKt formatArgs = new FormatKt();
            formatArgs.put("count", contactsAccessTolerance);
            String knownBy = StringFormatter.formatWithArgs(knownByTemplate, formatArgs, composer);
            Modifier knownByModifier = PaddingCalculator.paddingWithDefaults(root, 0.0F, 20.0F, 0.0F, 0.0F, 13);
            ParentShareComposablesKt.showStatusText(StatusType.Success, knownBy, knownByModifier, null, composer, 390, 8);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-737360927);
            composer.endReplaceGroup();
         }

         DividerHelpers.spacer(composer, new BorderModifierElement(1.0F, true));
         // The denied warning shows after at least one denial recorded by the view model.
         if (((PermissionViewModel) permissionModelRef.value).denialCount() != 0) {
            composer.startReplaceGroup(-737273352);
            String denied = ResourceUtils.loadString(R.string.parent_welcome_share_contacts_permission_denied, composer);
            Modifier deniedModifier = PaddingCalculator.symmetricPadding(root, 0.0F, 8.0F, 1);
            ParentShareComposablesKt.showStatusText(StatusType.Important, denied, deniedModifier, null, composer, 390, 8);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-737049439);
            composer.endReplaceGroup();
         }

         int buttonGroupKey;
         int buttonLabelRes;
         // Once the privacy dialog has been shown the button reads continue instead of share; each
         // label has its own group key.
         if (privacyDialogState.isShown()) {
            buttonGroupKey = 1500247327;
            buttonLabelRes = R.string.continue_;
         } else {
            buttonGroupKey = 1500250408;
            buttonLabelRes = R.string.parent_welcome_share_contacts_permission_share;
         }

         String buttonLabel = ReflectionUtils.resolveKeyedString(buttonGroupKey, buttonLabelRes, composer, composer, false);
         boolean dialogChanged = composer.changed(privacyDialogState);
         Object showDialog = composer.rememberedValue();
         // The click lambda is rebuilt only when the dialog state object changes.
         if (dialogChanged || showDialog == empty) {
            showDialog = new DialogShowLambda(privacyDialogState, 1);
            composer.updateRememberedValue(showDialog);
         }

         Function0 onShareClick = (Function0) showDialog;
         Alignment.Horizontal centerHorizontally = DimensionTokens.horizontalCenter;
         DialogButtons.primaryButton(buttonLabel, onShareClick, SpacingModifiers.buttonWidth(new HorizontalAlignElement(centerHorizontally), composer, 3), false, composer, 0, 8);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContactsPermissionRestart(contactsRatioNum, contactsAccessTolerance, onPermissionGranted, modifier, flags));
      }
   }

   /**
    * Returns current unchanged when other is empty, so callers may get the same instance back.
    * Otherwise the result is always writable before additions are merged in.
    */
   public static final Catalog2 plus(Object current, Object other) {
      Catalog2 result = (Catalog2) current;
      AbstractMap additions = (Catalog2) other;
      if (!additions.isEmpty()) {
         // A result not marked shared is never written in place: an empty one is replaced by a
         // fresh Catalog2 and a non-empty one is copied first, so the caller's map is left
         // untouched.
         if (!result.shared) {
            if (result.isEmpty()) {
               result = new Catalog2();
            } else {
               result = new Catalog2(result);
               // The copy is flagged shared, so a later plus on this result skips the copy step
               // and writes into it directly.
               result.shared = true;
            }
         }

         result.makeWritable();
         // Repeats the emptiness test from the outer branch; additions is not changed in between,
         // so this always holds here.
         if (!additions.isEmpty()) {
            result.putAll(additions);
         }
      }

      return result;
   }

   public static final void newChildrenDialog(String message, String primaryLabel, ImageModel image, Function0 onAccept, Function0 onDecline, Modifier modifier, Composer composer, int flags) {
      composer.startRestartGroup(-1354061544);
      // Each argument takes two dirty bits, three apart, in parameter order, which the shifted
      // masks below rely on.
      int dirty = flags | (composer.changed(message) ? 4 : 2) | (composer.changed(primaryLabel) ? 32 : 16) | (composer.changed(image) ? 256 : 128)
              | (composer.changedInstance(onAccept) ? 2048 : 1024) | (composer.changedInstance(onDecline) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
      if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         MeasurePolicy columnPolicy = ProvidedValueCache.rememberHolder(Arrangements.top, DimensionTokens.horizontalStart, composer, 0);
         long keyHash = composer.getCompositeKeyHashCode();
         int compositeKey = (int) (keyHash ^ keyHash >>> 32);
         CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
         Modifier composed = ComposeNode.materializeModifier(composer, modifier);
         Layout2.companion.getClass();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         NodeUpdater.set(MultiRoleNodeFactory.setMeasurePolicy, composer, columnPolicy);
         NodeUpdater.set(MultiRoleNodeFactory.setCompositionLocalMap, composer, updater);
         Integer compositeKeyValue = compositeKey;
         NodeUpdater.set(MultiRoleNodeFactory.setCompositeKeyHash, composer, compositeKeyValue);
         NodeUpdater.applyKeyHash(composer);
         NodeUpdater.set(MultiRoleNodeFactory.setModifier, composer, composed);
         String title = ResourceUtils.loadString(R.string.parent_new_children_title, composer);
         ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
         TextView2.text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                 ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getHeadlineSmall(), composer, 0, 0, 131070);
         Typography typography = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography();
         typography.getClass();
         TextStyle bodyStyle = typography.getBodyLarge();
         Modifier root = Modifier.Companion;
         // dirty & 0xe passes the message's change bits to the text call, since message is its
         // first argument.
         TextView2.text(message, PaddingCalculator.paddingWithDefaults(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, null, 0L, null, new CallbackHolder(3), 0L, 0, false,
                 0, 0, null, bodyStyle, composer, dirty & 0xe | 0x30, 0, 130044);
         Modifier imageModifier = SizeModifiers.fillMaxWidth(new BorderModifierElement(1.0F, true), 1.0F);
         // Shifting by 6 moves image's bits into the first slot; shiftedDirty & 0x70 later lines
         // up onAccept's bits with the button's second argument.
         int shiftedDirty = dirty >> 6;
         ImageContent.AsyncImage(image, imageModifier, null, null, true, composer, shiftedDirty & 0xe | 0x6000, 12);
         DialogButtons.primaryButton(primaryLabel, onAccept, PaddingCalculator.paddingWithDefaults(SpacingModifiers.buttonWidth(root, composer, 3), 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, dirty >> 3 & 0xe | shiftedDirty & 0x70, 8);
         String later = ResourceUtils.loadString(R.string.later, composer);
         Alignment.Horizontal centerHorizontally = DimensionTokens.horizontalCenter;
         // dirty >> 9 & 0x70 moves onDecline's bits into the second-argument slot of the button.
         DialogButtons.secondaryButton(later, onDecline, new HorizontalAlignElement(centerHorizontally), false, null, composer, dirty >> 9 & 0x70, 24);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableRestartLambda(message, primaryLabel, image, onAccept, onDecline, modifier, flags, 2));
      }
   }
}
