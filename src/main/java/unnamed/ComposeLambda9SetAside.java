package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * ComposeLambda9's set-aside kinds 0, 2, 3, 7, 10, 11 and 12, with the kind-11 and kind-12 constructors,
 * and (second function) kinds 6 and 14, its former default branch.
 * This file stays out of the build. ComposeLambda9 is R8's merge of many small composable restart
 * lambdas; ComposeLambda9.java (in the build) keeps kinds 4 and 5 (ParentChildrenUi's restarts)
 * and 8 (QuizBanner's restart). Nothing creates these kinds (every constructor call names its kind
 * or is the kind-9 constructor; nothing calls the kind-11 or kind-12 constructor), and each needs more
 * than small mends: 0 the missing ContainerComposables; 2 and 3 a renderPopup / renderIndicators of
 * another shape than the callee has; 7 the missing CameraPickerSupport and ToggleState; 10 the missing
 * FragmentHostComposables and NavigationState; 11 the missing AdImpression and RewardComposables; 12 the
 * missing SelectionStateMachine, TabItem, TabClickLambda and SelectableTabs. The lines below are
 * ComposeLambda9's own, unchanged: its invoke branches (this stands for the lambda; result, var1 and var2
 * are invoke's) and the two constructors; ComposeLambda9 throws for these kinds.
 * Kinds 6 and 14 (the former default branch): their only creators, WishlistScreens.renderItems and
 * renderContent, now stand in WishlistScreensSetAside.java (out of the build), and the branches call
 * those set-aside composables (renderItems, renderContent), which WishlistScreens no longer has.
 * Kind 9 and its constructor: its only creator, MessengerUtils.showLabeledRow (its
 * restart scope), now stands in MessengerUtilsSetAside.java (out of the build), and the branch calls
 * that set-aside composable.
 * Kind 13 (third function): nothing creates it. Its one user,
 * WishListEditorFragment.showBanner, restarts itself through BannerLambda(this, label, key, onDismiss,
 * changed, 13), the same call under another name, and nothing creates WishListEditorFragment (no new,
 * class literal, route or nav entry); the branch alone pulled that screen and its SettingsViewModel into
 * the start's closure.
 * Kind 1 (first function): its only creator is TooltipComposables.labelTooltip (its restart scope),
 * which now stands in TooltipComposablesSetAside.java (out of the build), and the branch calls that
 * set-aside composable.
 */
final class ComposeLambda9SetAside {
   private ComposeLambda9SetAside() {
   }

   // ComposeLambda9's kind-9 constructor:
   public ComposeLambda9(IconSource icon, String label, ComposableLambda modifier, ComposableLambda contentModifier, int changedFlags) {
      // Slot order differs per constructor; invoke must read each case's slots in the same
      // arrangement.
      this.dispatchId = 9;
      this.capturedA = icon;
      this.capturedB = label;
      this.capturedD = modifier;
      this.capturedC = contentModifier;
      this.changedFlags = changedFlags;
   }

   // ComposeLambda9's kind-11 and kind-12 constructors:
   public ComposeLambda9(String coinAmount, AdImpression adImpression, Function0 onRewardClaimed, Modifier modifier, int changedFlags) {
      this.dispatchId = 11;
      this.capturedC = coinAmount;
      this.capturedD = adImpression;
      this.capturedA = onRewardClaimed;
      this.capturedB = modifier;
      this.changedFlags = changedFlags;
   }

   public ComposeLambda9(String[] labels, int selectedIndex, SelectionStateMachine stateMachine, Function1 onCurrentIndexChange, TabItem[] items) {
      this.dispatchId = 12;
      this.capturedA = labels;
      // For case 12 changedFlags holds the selected tab index, not recomposition flags.
      this.changedFlags = selectedIndex;
      this.capturedB = stateMachine;
      this.capturedC = onCurrentIndexChange;
      this.capturedD = items;
   }

   static Object invokeSetAside(ComposeLambda9 lambda, Object var1, Object var2) {
      kotlin.Unit result = VoidResult.INSTANCE;
      switch (lambda.dispatchId) {
         case 1: {
            ConnectivityGate setupLauncher = (ConnectivityGate)this.capturedA;
            MutableState isNewsgroupMode = (MutableState)this.capturedC;
            Modifier modifier = (Modifier)this.capturedB;
            ComposableLambda settingsState = (ComposableLambda)this.capturedD;
            Composer composer = (Composer)var1;
            TooltipComposables.labelTooltip(setupLauncher, isNewsgroupMode, modifier, settingsState, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         case 9: {
            IconSource leadingIcon = (IconSource)this.capturedA;
            String label = (String)this.capturedB;
            ComposableLambda modifier = (ComposableLambda)this.capturedD;
            ComposableLambda contentModifier = (ComposableLambda)this.capturedC;
            Composer composer = (Composer)var1;
            MessengerUtils.showLabeledRow(leadingIcon, label, modifier, contentModifier, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         case 0: {
            Function0 onAfter = (Function0)this.capturedA;
            Modifier modifier = (Modifier)this.capturedB;
            ContentSlot content = (ContentSlot)this.capturedC;
            ComposableLambda lambda = (ComposableLambda)this.capturedD;
            Composer composer = (Composer)var1;
            // Or-ing in 1 forces the recompose bit so the restarted call does not skip itself.
            ContainerComposables.container(onAfter, modifier, content, lambda, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         case 2: {
            LabeledItem item = (LabeledItem)this.capturedA;
            Settings2 settings = (Settings2)this.capturedC;
            Function1 onSelect = (Function1)this.capturedD;
            Modifier modifier = (Modifier)this.capturedB;
            Composer composer = (Composer)var1;
            SettingsComposables.renderPopup(item, settings, onSelect, modifier, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         case 3: {
            ItemList state = (ItemList)this.capturedA;
            ApiXavatarColors pageCount = (ApiXavatarColors)this.capturedC;
            Modifier modifier = (Modifier)this.capturedB;
            ErrorCallback adapter = (ErrorCallback)this.capturedD;
            Composer composer = (Composer)var1;
            ComposeTabs.renderIndicators(state, pageCount, modifier, adapter, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         case 7: {
            ToggleState toggle = (ToggleState)this.capturedA;
            UuidPainterLambda drawable = (UuidPainterLambda)this.capturedC;
            Function1 dispatch = (Function1)this.capturedD;
            Modifier modifier = (Modifier)this.capturedB;
            Composer composer = (Composer)var1;
            CameraPickerSupport.ParentPickerLayout(toggle, drawable, dispatch, modifier, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         case 10: {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)this.capturedC;
            Function0 onForward = (Function0)this.capturedA;
            NavigationState appNavigator = (NavigationState)this.capturedD;
            Modifier modifier = (Modifier)this.capturedB;
            Composer composer = (Composer)var1;
            FragmentHostComposables.fragmentHost(fragment, onForward, appNavigator, modifier, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         case 11: {
            String coinAmount = (String)this.capturedC;
            AdImpression adImpression = (AdImpression)this.capturedD;
            Function0 onRewardClaimed = (Function0)this.capturedA;
            Modifier modifier = (Modifier)this.capturedB;
            Composer composer = (Composer)var1;
            RewardComposables.rewardBanner(coinAmount, adImpression, onRewardClaimed, modifier, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         case 12: {
            String[] labels = (String[])this.capturedA;
            SelectionStateMachine stateMachine = (SelectionStateMachine)this.capturedB;
            Function1 onCurrentIndexChange = (Function1)this.capturedC;
            TabItem[] items = (TabItem[])this.capturedD;
            Composer composer = (Composer)var1;
            // Only case 12 reads the second argument, as the changed flags of its own group.
            int changed = (Integer)var2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               int position = 0;
               int index = 0;
               // Exactly two tabs are drawn; labels must have at least two entries or this throws.
               while (position < 2) {
                  String label = labels[position];
                  int nextIndex = index + 1;
                  int selectedIndex = this.changedFlags;
                  boolean isSelected = selectedIndex == index;
                  // The click handler is rebuilt when the selection, index, state machine or
                  // callback changes, since it captures all four.
                  boolean inputsChanged = composer.changed(selectedIndex) | composer.changed(index) | composer.changed(stateMachine) | composer.changed(onCurrentIndexChange);
                  Object onClick = composer.rememberedValue();
                  if (inputsChanged || onClick == RememberSentinel.EMPTY) {
                     TabClickLambda clickLambda = new TabClickLambda(selectedIndex, index, items, stateMachine, onCurrentIndexChange);
                     composer.updateRememberedValue(clickLambda);
                     onClick = clickLambda;
                  }
                  SelectableTabs.tab(isSelected, (Function0)onClick, null, false, ComposeLambdaFactory.rememberLambda(626314247, new TabLabelLambda(label), composer), 0L, 0L, composer, 24576, 492);
                  position++;
                  index = nextIndex;
               }
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
      }
      throw new IllegalStateException("ComposeLambda9 kind " + lambda.dispatchId);
   }

   // The set-aside kinds 6 and 14 (the former default branch) of invoke.
   static Object invokeSetAside6And14(ComposeLambda9 lambda, Object var1, Object var2, Object result) {
      switch (lambda.dispatchId) {
         case 6: {
            ArrayList quickReplies = (ArrayList)this.capturedA;
            List localItems = (List)this.capturedB;
            Set selectedIds = (Set)this.capturedC;
            Set removingIds = (Set)this.capturedD;
            Composer composer = (Composer)var1;
            WishlistScreens.renderItems(quickReplies, localItems, selectedIds, removingIds, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         // Any unknown dispatchId falls here and treats the slots as a catalog screen's arguments.
         default: {
            ItemRegistry state = (ItemRegistry)this.capturedA;
            Function1 onModel = (Function1)this.capturedC;
            Function1 onDrawable = (Function1)this.capturedD;
            Modifier modifier = (Modifier)this.capturedB;
            Composer composer = (Composer)var1;
            WishlistScreens.renderContent(state, onModel, onDrawable, modifier, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
      }
   }

   // The set-aside kind 13 of invoke.
   static Object invokeSetAside13(ComposeLambda9 lambda, Object var1, Object var2, Object result) {
      switch (lambda.dispatchId) {
         case 13: {
            WishListEditorFragment fragment = (WishListEditorFragment)this.capturedB;
            String errorMsg = (String)this.capturedC;
            String buttonText = (String)this.capturedD;
            Function0 onRetry = (Function0)this.capturedA;
            Composer composer = (Composer)var1;
            fragment.showBanner(errorMsg, buttonText, onRetry, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
      }
      throw new IllegalStateException("ComposeLambda9 kind " + lambda.dispatchId);
   }
}
