package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;

/**
 * One class serving many composable lambdas; dispatchId picks the call and captured slots hold its
 * arguments.
 */
public final class ComposeLambda9 implements TwoArgFunction {
   public final int changedFlags;
   public final int dispatchId;
   public final Object capturedA;
   public final Object capturedB;
   public final Object capturedC;
   public final Object capturedD;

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

   public ComposeLambda9(int changedFlags, int dispatchId, Object capturedA, Object capturedB, Object capturedC, Object capturedD) {
      this.dispatchId = dispatchId;
      this.capturedA = capturedA;
      this.capturedB = capturedB;
      this.capturedC = capturedC;
      this.capturedD = capturedD;
      this.changedFlags = changedFlags;
   }

   public ComposeLambda9(Object capturedC, Callback2 capturedA, Object capturedD, Modifier capturedB, int changedFlags, int dispatchId) {
      this.dispatchId = dispatchId;
      this.capturedC = capturedC;
      this.capturedA = capturedA;
      this.capturedD = capturedD;
      this.capturedB = capturedB;
      this.changedFlags = changedFlags;
   }

   public ComposeLambda9(Object capturedA, Object capturedC, SuspendAction6 capturedD, Modifier capturedB, int changedFlags, int dispatchId) {
      this.dispatchId = dispatchId;
      this.capturedA = capturedA;
      this.capturedC = capturedC;
      this.capturedD = capturedD;
      this.capturedB = capturedB;
      this.changedFlags = changedFlags;
   }

   public ComposeLambda9(Object capturedA, Object capturedC, Modifier capturedB, Object capturedD, int changedFlags, int dispatchId) {
      this.dispatchId = dispatchId;
      this.capturedA = capturedA;
      this.capturedC = capturedC;
      this.capturedB = capturedB;
      this.capturedD = capturedD;
      this.changedFlags = changedFlags;
   }

   public ComposeLambda9(Object capturedB, Object capturedC, Object capturedD, Callback2 capturedA, int changedFlags, int dispatchId) {
      this.dispatchId = dispatchId;
      this.capturedB = capturedB;
      this.capturedC = capturedC;
      this.capturedD = capturedD;
      this.capturedA = capturedA;
      this.changedFlags = changedFlags;
   }

   public ComposeLambda9(String coinAmount, AdImpression adImpression, Callback2 onRewardClaimed, Modifier modifier, int changedFlags) {
      this.dispatchId = 11;
      this.capturedC = coinAmount;
      this.capturedD = adImpression;
      this.capturedA = onRewardClaimed;
      this.capturedB = modifier;
      this.changedFlags = changedFlags;
   }

   public ComposeLambda9(String[] labels, int selectedIndex, SelectionStateMachine stateMachine, SuspendAction6 onCurrentIndexChange, TabItem[] items) {
      this.dispatchId = 12;
      this.capturedA = labels;
      // For case 12 changedFlags holds the selected tab index, not recomposition flags.
      this.changedFlags = selectedIndex;
      this.capturedB = stateMachine;
      this.capturedC = onCurrentIndexChange;
      this.capturedD = items;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      kotlin.Unit result = VoidResult.INSTANCE;
      switch (this.dispatchId) {
         case 0: {
            Callback2 onAfter = (Callback2)this.capturedA;
            Modifier modifier = (Modifier)this.capturedB;
            ContentSlot content = (ContentSlot)this.capturedC;
            ComposableLambda lambda = (ComposableLambda)this.capturedD;
            Composer composer = (Composer)var1;
            // Or-ing in 1 forces the recompose bit so the restarted call does not skip itself.
            ContainerComposables.container(onAfter, modifier, content, lambda, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         case 1: {
            ConnectivityGate setupLauncher = (ConnectivityGate)this.capturedA;
            MutableState isNewsgroupMode = (MutableState)this.capturedC;
            Modifier modifier = (Modifier)this.capturedB;
            ComposableLambda settingsState = (ComposableLambda)this.capturedD;
            Composer composer = (Composer)var1;
            TooltipComposables.labelTooltip(setupLauncher, isNewsgroupMode, modifier, settingsState, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         case 2: {
            LabeledItem item = (LabeledItem)this.capturedA;
            Settings2 settings = (Settings2)this.capturedC;
            SuspendAction6 onSelect = (SuspendAction6)this.capturedD;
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
         case 4: {
            ItemList items = (ItemList)this.capturedB;
            SuspendFunction3 onLongClick = (SuspendFunction3)this.capturedC;
            SuspendAction6 onDrop = (SuspendAction6)this.capturedD;
            Callback2 onSwiped = (Callback2)this.capturedA;
            Composer composer = (Composer)var1;
            ParentChildrenUi.ParentChildrenScreen(items, onLongClick, onDrop, onSwiped, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         case 5: {
            ItemList items = (ItemList)this.capturedA;
            SuspendFunction3 onClick = (SuspendFunction3)this.capturedC;
            SuspendAction6 onAddClick = (SuspendAction6)this.capturedD;
            Modifier modifier = (Modifier)this.capturedB;
            Composer composer = (Composer)var1;
            ParentChildrenUi.ChildrenNoteSection(items, onClick, onAddClick, modifier, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         case 6: {
            ArrayList quickReplies = (ArrayList)this.capturedA;
            List localItems = (List)this.capturedB;
            Set selectedIds = (Set)this.capturedC;
            Set removingIds = (Set)this.capturedD;
            Composer composer = (Composer)var1;
            WishlistScreens.renderItems(quickReplies, localItems, selectedIds, removingIds, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         case 7: {
            ToggleState toggle = (ToggleState)this.capturedA;
            UuidPainterLambda drawable = (UuidPainterLambda)this.capturedC;
            SuspendAction6 dispatch = (SuspendAction6)this.capturedD;
            Modifier modifier = (Modifier)this.capturedB;
            Composer composer = (Composer)var1;
            CameraPickerSupport.ParentPickerLayout(toggle, drawable, dispatch, modifier, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         case 8: {
            QuizDescription quiz = (QuizDescription)this.capturedC;
            Callback2 onAction = (Callback2)this.capturedA;
            Callback2 onDismiss = (Callback2)this.capturedD;
            Modifier modifier = (Modifier)this.capturedB;
            Composer composer = (Composer)var1;
            OnboardingScreens.QuizBanner(quiz, onAction, onDismiss, modifier, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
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
         case 10: {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)this.capturedC;
            Callback2 onForward = (Callback2)this.capturedA;
            NavigationState appNavigator = (NavigationState)this.capturedD;
            Modifier modifier = (Modifier)this.capturedB;
            Composer composer = (Composer)var1;
            FragmentHostComposables.fragmentHost(fragment, onForward, appNavigator, modifier, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         case 11: {
            String coinAmount = (String)this.capturedC;
            AdImpression adImpression = (AdImpression)this.capturedD;
            Callback2 onRewardClaimed = (Callback2)this.capturedA;
            Modifier modifier = (Modifier)this.capturedB;
            Composer composer = (Composer)var1;
            RewardComposables.rewardBanner(coinAmount, adImpression, onRewardClaimed, modifier, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         case 12: {
            String[] labels = (String[])this.capturedA;
            SelectionStateMachine stateMachine = (SelectionStateMachine)this.capturedB;
            SuspendAction6 onCurrentIndexChange = (SuspendAction6)this.capturedC;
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
                  SelectableTabs.tab(isSelected, (Callback2)onClick, null, false, ComposeLambdaFactory.rememberLambda(626314247, new TabLabelLambda(label), composer), 0L, 0L, composer, 24576, 492);
                  position++;
                  index = nextIndex;
               }
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 13: {
            WishListEditorFragment fragment = (WishListEditorFragment)this.capturedB;
            String errorMsg = (String)this.capturedC;
            String buttonText = (String)this.capturedD;
            Callback2 onRetry = (Callback2)this.capturedA;
            Composer composer = (Composer)var1;
            fragment.showBanner(errorMsg, buttonText, onRetry, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
         // Any unknown dispatchId falls here and treats the slots as a catalog screen's arguments.
         default: {
            ItemRegistry state = (ItemRegistry)this.capturedA;
            SuspendAction6 onModel = (SuspendAction6)this.capturedC;
            SuspendAction6 onDrawable = (SuspendAction6)this.capturedD;
            Modifier modifier = (Modifier)this.capturedB;
            Composer composer = (Composer)var1;
            WishlistScreens.renderContent(state, onModel, onDrawable, modifier, composer, ComposeFlags.updateChanged(this.changedFlags | 1));
            return result;
         }
      }
   }
}
