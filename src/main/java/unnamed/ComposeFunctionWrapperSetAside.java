package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Set aside from ComposeFunctionWrapper; stays out of the build (not in build/sources.txt).
 * Kinds 0, 4-11 and the default branch, moved here unchanged: nothing creates them (the only
 * creators are CommonUtilsKt.bindEffectPair, kind 1, and ComposeSaveableHelpers.invokeSaveable,
 * kind 3), and each needs a restart target whose class nothing shows (ColorFactory with
 * SettingsSectionParams, SlotContent, PastilleContent, SlotRenderer, ActionRow, SectionContent,
 * ListContent, GroupContent, KeyedContent, ProfileComposables2). ComposeFunctionWrapper throws
 * IllegalStateException for these kinds.
 */
final class ComposeFunctionWrapperSetAside {
   private ComposeFunctionWrapperSetAside() {
   }

   static Object invoke(ComposeFunctionWrapper wrapper, Object composerArg, Object changedArg) {
      // The wrapper's fields, under the names the moved lines read.
      int variant = wrapper.variant;
      int flags = wrapper.item;
      Object second = wrapper.selectedState;
      Object first = wrapper.reference;
      Unit result = Unit.INSTANCE;
      Object target = wrapper.provider;
      switch(variant) {
      case 0: {
         SettingsSectionParams params = (SettingsSectionParams)target;
         AccountSettingsState state = (AccountSettingsState)first;
         Modifier modifier = (Modifier)second;
         Composer composer = (Composer)composerArg;
         // flags | 1 sets the force bit so the re-invoked composable always recomposes.
         ColorFactory.render(params, state, modifier, composer, ChangedFlags.update(flags | 1));
         return result;
      }
      case 4: {
         SlotContent slot = (SlotContent)target;
         ComposableLambda content = (ComposableLambda)second;
         Composer composer = (Composer)composerArg;
         slot.render(first, content, composer, ChangedFlags.update(flags | 1));
         return result;
      }
      case 5: {
         LifecycleOwner source = (LifecycleOwner)target;
         AppSimplePastilleModel model = (AppSimplePastilleModel)first;
         Invokable action = (Invokable)second;
         Composer composer = (Composer)composerArg;
         PastilleContent.render(source, model, action, composer, ChangedFlags.update(flags | 1));
         return result;
      }
      case 6: {
         SlotRenderer renderer = (SlotRenderer)target;
         ComposableLambda content = (ComposableLambda)second;
         Composer composer = (Composer)composerArg;
         renderer.render(first, content, composer, ChangedFlags.update(flags | 1));
         return result;
      }
      case 7: {
         Modifier modifier = (Modifier)second;
         SimpleAction firstAction = (SimpleAction)target;
         SimpleAction secondAction = (SimpleAction)first;
         Composer composer = (Composer)composerArg;
         // ActionRow takes the flags first and the modifier last, unlike its neighbours.
         ActionRow.render(ChangedFlags.update(flags | 1), firstAction, secondAction, composer, modifier);
         return result;
      }
      case 8: {
         Modifier modifier = (Modifier)second;
         SectionModel model = (SectionModel)target;
         ComposableLambda content = (ComposableLambda)first;
         Composer composer = (Composer)composerArg;
         SectionContent.render(modifier, model, content, composer, ChangedFlags.update(flags | 1));
         return result;
      }
      case 9: {
         ListModel model = (ListModel)target;
         Modifier modifier = (Modifier)second;
         ComposableLambda content = (ComposableLambda)first;
         Composer composer = (Composer)composerArg;
         ListContent.render(model, modifier, content, composer, ChangedFlags.update(flags | 1));
         return result;
      }
      case 10: {
         GroupModel model = (GroupModel)target;
         Modifier modifier = (Modifier)second;
         SuspendFunction2 content = (SuspendFunction2)first;
         Composer composer = (Composer)composerArg;
         GroupContent.render(model, modifier, content, composer, ChangedFlags.update(flags | 1));
         return result;
      }
      case 11: {
         KeyedContent keyed = (KeyedContent)target;
         Object[] keys = (Object[])first;
         Invokable action = (Invokable)second;
         Composer composer = (Composer)composerArg;
         keyed.render(keys, action, composer, ChangedFlags.update(flags | 1));
         return result;
      }
      // Any variant outside 0-11 lands here, so a bad variant fails with a ClassCastException on
      // target.
      default: {
         String text = (String)target;
         SimpleAction action = (SimpleAction)first;
         Modifier modifier = (Modifier)second;
         Composer composer = (Composer)composerArg;
         ProfileComposables2.render(text, action, modifier, composer, ChangedFlags.update(flags | 1));
         return result;
      }
      }
   }
}
