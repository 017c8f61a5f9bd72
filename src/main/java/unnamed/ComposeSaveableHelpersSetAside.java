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
 * ComposeSaveableHelpers's uncalled members copyMapOfLists, set aside (F2, session 10): this file stays out of the build.
 * ComposeSaveableHelpers is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: ValuesBuilder, X, UrlCodec.
 * The lines are ComposeSaveableHelpers's own, unchanged.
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
}
