package unnamed;

import androidx.compose.ui.Modifier;

/*
 * ComposeFunctionWrapper's constructor (Modifier, Object, ContentFunction, int, int), set aside (D3,
 * session 11): this file stays out of the build. Nothing calls it (grep of "ComposeFunctionWrapper("
 * over src and stubs, Java and Kotlin: ComposeSaveableHelpers builds variant 3 through the
 * (ItemsSource, Object, int, Object, int) form, CommonUtilsKt variant 1 through the (int, int, Object,
 * Object, Object) form), and it needs ContentFunction, missing, content shown nowhere. The lines
 * are ComposeFunctionWrapper's own, unchanged.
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
}
