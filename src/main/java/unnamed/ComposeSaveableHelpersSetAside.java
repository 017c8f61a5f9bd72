package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

/*
 * ComposeSaveableHelpers's uncalled members copyMapOfLists, set aside: this file stays out of the build.
 * ComposeSaveableHelpers is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: ValuesBuilder, X, UrlCodec.
 * The lines are ComposeSaveableHelpers's own, unchanged.
 * invokeSaveable: no file outside calls it; its only caller is
 * ComposeFunctionWrapper variant 3, its own restart lambda, which only invokeSaveable itself creates
 * (that variant and its constructor are set aside with it, in ComposeFunctionWrapperSetAside). It
 * needs ComposeHost2.render and an ItemContentLambda(int, ItemsSource, Object) form that
 * ItemContentLambda lacks, whose content nothing shows.
 */
final class ComposeSaveableHelpersSetAside {
   private ComposeSaveableHelpersSetAside() {
   }

   /**
    * Copies a multi-value map, URL-decoding every name and every value. Names and values are
    * decoded with different flags.
    */
   public static final SharedDefaults copyMapOfLists(ValuesBuilder source) {
      ValuesBuilder copy = new ValuesBuilder(8);

      for (String name : (Set<String>)((Map)source.values).keySet()) {
         Iterable values = source.getAll(name);
         // A name with no value list is still copied, with zero values.
         if (values == null) {
            values = EmptyList.X;
         }

         String decodedName = UrlCodec.decode(0, 0, 15, name);
         // Capacity comes from the value collection's size, or 10 when the size cannot be taken.
         ArrayList decodedValues = new ArrayList(CollectionUtilsKt.sizeOrDefault(values, 10));

         for (String value : (Iterable<String>)values) {
            decodedValues.add(UrlCodec.decode(0, 0, 11, value));
         }

         copy.appendAll(decodedName, decodedValues);
      }

      return copy.build();
   }

   /**
    * Emits one composable item: the host renders item through a remembered lambda keyed by index,
    * source and item, under restart group key 1439843069.
    */
   public static final void invokeSaveable(ItemsSource source, Object host, int index, Object item, Composer composer, int changed) {
      composer.startRestartGroup(1439843069);
      // Change flags for each argument, combined with the caller's flags
      int dirty = (composer.changed(source) ? 4 : 2) | changed | (composer.changed(host) ? 32 : 16) | (composer.changed(index) ? 256 : 128)
         | (composer.changed(item) ? 2048 : 1024);
      // Rendering is skipped only when the masked bits equal 1170: the "unchanged" bit (2, 16,
      // 128, 1024) of every argument is set and bit 0 is clear. Any other pattern renders again.
      if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         ((ComposeHost2)host).render(item, ComposeLambdaFactory.rememberLambda(980966366, new ItemContentLambda(index, source, item), composer), composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      // A restart scope, when present, gets the same four arguments and the caller's original
      // flags, so this call can be rerun on its own.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeFunctionWrapper(source, host, index, item, changed));
      }
   }
}
