package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * One class standing in for several composable restart lambdas; variant picks the target and how
 * the three stored objects are cast.
 */
public final class ComposeFunctionWrapper implements SuspendFunction2 {
   // Selects which composable invoke() forwards the stored arguments to.
   public final int variant;
   public final Object reference;
   public final int item;
   public final Object provider;
   public final Object selectedState;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The field names do not describe the roles: provider is the target, reference the first
      // argument, selectedState the second, item the changed flags.
      int variant = this.variant;
      int flags = this.item;
      Object second = this.selectedState;
      Object first = this.reference;
      Unit result = Unit.INSTANCE;
      Object target = this.provider;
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
      case 1: {
         PanelState panel = (PanelState)target;
         Invokable firstAction = (Invokable)first;
         Invokable secondAction = (Invokable)second;
         Composer composer = (Composer)composerArg;
         PanelContent.render(panel, firstAction, secondAction, composer, ChangedFlags.update(flags | 1));
         return result;
      }
      case 2: {
         ComposableLambda lambda = (ComposableLambda)target;
         Composer composer = (Composer)composerArg;
         // Here the force bit is ORed after update, not before, unlike the other cases.
         lambda.invoke(first, second, composer, ChangedFlags.update(flags) | 1);
         return result;
      }
      case 3: {
         ItemsSource source = (ItemsSource)target;
         Composer composer = (Composer)composerArg;
         // Variant 3 ignores the stored flags and passes only the force bit; item is instead
         // forwarded as a plain argument.
         int updated = ChangedFlags.update(1);
         ItemsContent.render(source, this.reference, this.item, this.selectedState, composer, updated);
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

   /**
    * Note modifier goes to selectedState (second) and content to reference (first).
    */
   public ComposeFunctionWrapper(Modifier modifier, Object target, ContentFunction content, int flags, int variant) {
      super();
      this.variant = variant;
      this.selectedState = modifier;
      this.provider = target;
      this.reference = content;
      this.item = flags;
   }

   /**
    * The last argument is ignored; this constructor always builds variant 3.
    */
   public ComposeFunctionWrapper(ItemsSource source, Object first, int flags, Object second, int unused) {
      super();
      this.variant = 3;
      this.provider = source;
      this.reference = first;
      this.item = flags;
      this.selectedState = second;
   }

   public ComposeFunctionWrapper(Object target, Modifier modifier, SuspendFunction2 content, int flags, int variant) {
      super();
      this.variant = variant;
      this.provider = target;
      this.selectedState = modifier;
      this.reference = content;
      this.item = flags;
   }

   /**
    * Generic form: caller supplies the argument order directly.
    */
   public ComposeFunctionWrapper(int flags, int variant, Object target, Object first, Object second) {
      super();
      this.variant = variant;
      this.provider = target;
      this.reference = first;
      this.selectedState = second;
      this.item = flags;
   }
}
