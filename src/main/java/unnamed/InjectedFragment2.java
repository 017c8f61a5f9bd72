/*
 * Fragment screen with dependency-injection wiring that shows a list taken from its view model's
 * state. On first attach it wraps the context in a ComponentContextWrapper and records whether the
 * parent context has a component. It also fetches a ResourceHolder from the lazily built
 * component, only once. getContext and onGetLayoutInflater then hand out that wrapped context. The
 * view model comes from a ViewModelLazy whose store and extras share one lazy owner. Content
 * collects the view-model state and passes the resulting items to ItemListScreen, padded by the
 * phone gutter.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.compose.ui.Modifier;

public final class InjectedFragment2 extends ScreenState implements EventSink {
   /**
    * Created once by ensureContext and reused afterwards, and stays null until then.
    */
   public ComponentContextWrapper componentContext;
   /**
    * volatile lets the double-checked creation in component() publish the holder safely to other
    * threads.
    */
   public volatile ComponentManagerHolder componentManager;
   public ResourceHolder injectedComponent;
   /**
    * When true, getContext keeps returning the wrapper even after the base context becomes null.
    */
   public boolean hasParentContext = false;
   public final Object lock = new Object();
   /**
    * Shared by both onAttach overloads, so the resource holder is fetched only once whichever one
    * runs first.
    */
   public boolean injected = false;
   public final ViewModelLazy viewModelProvider;

   public InjectedFragment2() {
      IndexedLambda ownerLambda = new IndexedLambda(28, this);
      IndexedLambda storeLambda = new IndexedLambda(29, ownerLambda);
      // The store and extras producers share this one owner lazy, so both resolve against the same
      // object.
      StatefulValue owner = AppUtils.createFactory(LazyMode.NONE, storeLambda);
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ScreenViewModel.class);
      ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 4);
      ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 5);
      ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 0);
      this.viewModelProvider = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   /**
    * Does nothing once the wrapper exists, so the wrapper and hasParentContext reflect the first
    * context seen.
    */
   public final void ensureContext() {
      if(this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new ComponentContextWrapper(context, this);
         this.hasParentContext = ContextChecks.hasComponent(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ComponentContextWrapper context = this.componentContext;
      // A repeat attach passes only if the wrapper's base context is the same activity. A
      // different activity fails this check.
      Preconditions3.check(context == null || ComponentManagerHolder.baseContextOf(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      if(!this.injected) {
         this.injected = true;
         // The cast chain requires component() to yield a FragmentComponentImpl, otherwise a
         // ClassCastException is thrown here.
         this.injectedComponent = (ResourceHolder)((FragmentComponentImpl)(FragmentInjector)this.component()).singletonComponent.resourceHolder.get();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      if(!this.injected) {
         this.injected = true;
         this.injectedComponent = (ResourceHolder)((FragmentComponentImpl)(FragmentInjector)this.component()).singletonComponent.resourceHolder.get();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedState);
      // Views inflated through the clone see a context wrapper tied to this fragment rather than
      // the plain inflater context.
      return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object component() {
      // The outer check skips the lock once the holder exists. The inner check stops two threads
      // that both saw null from each creating a holder.
      if(this.componentManager == null) {
         Object lock = this.lock;
         synchronized(lock) {
            if(this.componentManager == null) {
               this.componentManager = new ComponentManagerHolder(this);
            }
         }
      }
      return this.componentManager.component();
   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no base context and the first context had no component.
      // Otherwise it creates the wrapper if needed and returns it.
      if(super.getContext() == null && !this.hasParentContext) {
         return null;
      } else {
         this.ensureContext();
         return this.componentContext;
      }
   }

   public final void Content(int changed, Composer composer) {
      composer.startRestartGroup(-747711308);
      // Adds 4 when this fragment differs from the last composition and 2 otherwise, then merges
      // in the caller's bits.
      int dirty = (composer.changed(this) ? 4 : 2) | changed;
      // Skips the body when the low two bits are exactly 2 (unchanged), unless shouldExecute
      // forces it through bit 0.
      if(composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         StateStream state = ((ScreenViewModel)this.viewModelProvider.getValue()).state;
         // items stays null unless the check below passes. For example, an empty list under a
         // state that is not UiState2 leaves null, while a UiState2 with null data yields
         // ItemLists.EMPTY.
         ItemList items = null;
         ObservedState observed = FlowStates.collectState(state, null, composer, 48);
         UiState value = (UiState)observed.getValue();
         ItemList current;
         if(value != null) {
            current = (ItemList)value.getData();
         } else {
            current = null;
         }

         // Items are shown when present or while the state is UiState2.
         if(current != null && !current.isEmpty() || observed.getValue() instanceof UiState2) {
            // The state is read again here instead of reusing current.
            UiState latest = (UiState)observed.getValue();
            if(latest != null) {
               items = (ItemList)latest.getData();
               if(items == null) {
                  items = ItemLists.EMPTY;
               }
            } else {
               items = ItemLists.EMPTY;
            }
         }

         ComposableLambdaBody callback = new ComposableLambdaBody(19, this);
         ResponsiveDimensProvider.current(composer);
         // Each start and end call must stay paired, so the group structure matches across
         // recompositions.
         composer.startReplaceGroup(-1698062354);
         composer.endReplaceGroup();
         composer.startReplaceGroup(-1698061215);
         float gutter = ResponsiveDimens.getPhoneGutter(composer);
         composer.endReplaceGroup();
         composer.startReplaceGroup(-1698058194);
         composer.endReplaceGroup();
         composer.startReplaceGroup(-1698055954);
         composer.endReplaceGroup();
         ListScreens.ItemListScreen(items, callback, ComposeUtilsKt.paddingFourSides(Modifier.Companion, 0.0F, gutter, 0.0F, 0.0F), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      // A null scope means no restart is registered. Otherwise the RequestInitializer built from
      // this fragment and changed is used to run Content again.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new RequestInitializer(this, changed, 0));
      }
   }
}
