package unnamed;

import androidx.compose.ui.Modifier;

/*
 * ComposeFunctionWrapper's constructor (Modifier, Object, ContentFunction, int, int), set aside:
 * this file stays out of the build. Nothing calls it (grep of "ComposeFunctionWrapper("
 * over src and stubs, Java and Kotlin: ComposeSaveableHelpers builds variant 3 through the
 * (ItemsSource, Object, int, Object, int) form, CommonUtilsKt variant 1 through the (int, int, Object,
 * Object, Object) form), and it needs ContentFunction, missing, content shown nowhere. The lines
 * are ComposeFunctionWrapper's own, unchanged.
 * Variant 3: its invoke branch and its (ItemsSource, Object, int,
 * Object, int) constructor. Its only creator is ComposeSaveableHelpers.invokeSaveable (its own
 * restart lambda), which nothing outside calls but this variant (set aside in
 * ComposeSaveableHelpersSetAside). ComposeFunctionWrapper throws for variant 3.
 */
final class ComposeFunctionWrapperSetAside {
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

   // From public final Object invoke(Object composerArg, Object changedArg)
   static Object invokeSetAside(ComposeFunctionWrapper wrapper, Object composerArg) {
      switch(variant) {
      case 3: {
         ItemsSource source = (ItemsSource)target;
         Composer composer = (Composer)composerArg;
         // Variant 3 ignores the stored flags and passes only the force bit; item is instead
         // forwarded as a plain argument.
         int updated = ChangedFlags.update(1);
         ComposeSaveableHelpers.invokeSaveable(source, this.reference, this.item, this.selectedState, composer, updated);
         return result;
      }
      }
   }
}
