/*
 * Builds and caches one avatar state per gender for composable callers. rememberAvatar reads the
 * current Resources from the composer. On the first call for a gender it builds a shape from that
 * gender's lazily created item data and a shared symbol engine, then stores the result in a static
 * field. Later calls for that gender return the stored state directly. The engine is built once
 * from every item group and is reused for both genders.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.res.Resources;

import kotlin.uuid.Uuid;

public abstract class AvatarCache2 {
   public static final StatefulValue boyLazy;
   public static final StatefulValue girlLazy;
   public static SymbolEngine sharedEngine;
   public static ExpandedState boyCache;
   public static ExpandedState girlCache;

   static {
      AvatarProvider boyProvider = new AvatarProvider(1);
      // NONE is Kotlin's unsynchronized lazy mode, so the two item-data lazies do no locking on
      // first access.
      kotlin.LazyThreadSafetyMode mode = LazyMode.NONE;
      boyLazy = AppUtils.createFactory(mode, boyProvider);
      girlLazy = AppUtils.createFactory(mode, new AvatarProvider(2));
   }

   public static ExpandedState rememberAvatar(Gender gender, Composer composer) {
      Resources resources = (Resources)composer.consume(ResourcesKey.LOCAL_RESOURCES);
      // getClass acts as a null check: if the composer supplies no Resources, this throws a
      // NullPointerException before any cache is touched.
      resources.getClass();
      int ordinal = gender.ordinal();
      Uuid uuid = Uuid.Z;
      // Ordinal 0 skips this block and takes the boy path below, and 1 takes the girl path. Any
      // other ordinal reaches noWhenBranchMatched.
      if(ordinal != 0) {
         if(ordinal == 1) {
            ExpandedState girl = girlCache;
            if(girl == null) {
               SymbolSource engine = getOrCreateEngine(resources);
               ItemData2 data = (ItemData2)girlLazy.getValue();
               Gender girlGender = Gender.Girl;
               AvatarShape shape = AvatarFactory.create(data, engine, girlGender, uuid);
               return girlCache = new ExpandedState(shape, girlGender, false);
            }
            return girl;
         }
         Failures.noWhenBranchMatched();
         return null;
      }

      ExpandedState boy = boyCache;
      if(boy == null) {
         SymbolSource engine = getOrCreateEngine(resources);
         ItemData2 data = (ItemData2)boyLazy.getValue();
         Gender boyGender = Gender.Boy;
         AvatarShape shape = AvatarFactory.create(data, engine, boyGender, uuid);
         return boyCache = new ExpandedState(shape, boyGender, false);
      }
      return boy;
   }

   /**
    * Returns the static engine once it exists. Otherwise it fills a new catalog by letting each
    * group in ItemGroups.ALL add itself, and stores the engine for every later caller.
    */
   public static SymbolSource getOrCreateEngine(Resources resources) {
      SymbolEngine engine = sharedEngine;
      if(engine != null) {
         return engine;
      }

      Catalog2 catalog = new Catalog2(2048);
      ItemList groups = ItemGroups.ALL;
      Object[] content = groups.content;
      int size = groups.size;
      for(int i = 0; i < size; i++) {
         ((BaseItemGroup)content[i]).addTo(catalog);
      }

      return sharedEngine = new SymbolEngine(catalog, "-");
   }
}
