/*
 * Runs a contextual action mode whose title, subtitle, custom view and title-optional flag live on
 * the owner's ActionBarContextView. It owns a MenuBuilder that reports item selections and mode
 * changes back here through MenuCallbackHandler. dispatchOnCreate and invalidate pause the menu's
 * item-change dispatch around the callback, so the callback's edits are applied as one batch.
 * finish acts only while the owner's currentActionMode is this instance. It then destroys the mode
 * through the callback, or hands it to the owner to destroy later, and drops the callback so later
 * item selections return false.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuCallbackHandler {
   public final ActionBarOwner owner;
   public final Context context;
   public final MenuBuilder menu;
   public ActionModeCallback callback;
   public WeakReference customViewRef;

   public ActionModeImpl(ActionBarOwner owner, Context context, ActionModeCallback callback) {
      super();
      this.owner = owner;
      this.context = context;
      this.callback = callback;
      MenuBuilder builder = new MenuBuilder(this.context);
      // Set before the menu is wired to this mode, so it holds for every item the callback adds
      // later.
      builder.defaultShowAsAction = 1;
      this.menu = builder;
      // From here on, menu selections and mode changes go to onMenuItemSelected and
      // onMenuModeChange.
      this.menu.callback = this;
   }

   @Override
   public MenuInflater getMenuInflater() {
      return new MenuInflaterCompat(this.context);
   }

   @Override
   public void setSubtitle(int resId) {
      // Resolved with the owner's context resources, not this.context.
      this.setSubtitle(this.owner.context.getResources().getString(resId));
   }

   @Override
   public void setSubtitle(CharSequence subtitle) {
      this.owner.contextView.setSubtitle(subtitle);
   }

   @Override
   public void setTitle(int resId) {
      this.setTitle(this.owner.context.getResources().getString(resId));
   }

   @Override
   public void setTitle(CharSequence title) {
      this.owner.contextView.setTitle(title);
   }

   @Override
   public void setTitleOptionalHint(boolean titleOptional) {
      // Kept in the base field and also pushed to the view; isTitleOptional reads the view's flag,
      // not the field.
      this.titleOptionalHint = titleOptional;
      this.owner.contextView.setTitleOptional(titleOptional);
   }

   @Override
   public void finish() {
      // Once currentActionMode is cleared at the end of this block, any later finish call does
      // nothing.
      if (this.owner.currentActionMode == this) {
         // While the bar is hidden by the app, the owner destroys the mode later.
         if (this.owner.hiddenByApp) {
            this.owner.deferredActionMode = this;
            this.owner.deferredCallback = this.callback;
         } else {
            this.callback.onDestroyActionMode(this);
         }

         // With the callback gone, onMenuItemSelected returns false and onMenuModeChange skips its
         // work.
         this.callback = null;
         this.owner.animateToMode(false);
         ActionBarContextView contextView = this.owner.contextView;
         // killMode is called here only when the context view has no close view.
         if (contextView.mClose == null) {
            contextView.killMode();
         }

         // Puts back the owner's own hide-on-content-scroll setting.
         this.owner.overlayLayout.setHideOnContentScrollEnabled(this.owner.hideOnContentScroll);
         this.owner.currentActionMode = null;
      }
   }

   @Override
   public View getCustomView() {
      Reference ref = this.customViewRef;
      // The view is held weakly, so this returns null if none was set or it has been collected.
      View view = ref != null ? (View)ref.get() : null;
      return view;
   }

   @Override
   public MenuBuilder getMenu() {
      return this.menu;
   }

   @Override
   public CharSequence getSubtitle() {
      return this.owner.contextView.getSubtitle();
   }

   @Override
   public CharSequence getTitle() {
      return this.owner.contextView.getTitle();
   }

   @Override
   public void invalidate() {
      if (this.owner.currentActionMode == this) {
         MenuBuilder menu = this.menu;
         // The finally block restarts dispatch even if onPrepareActionMode throws.
         menu.stopDispatchingItemsChanged();

         try {
            this.callback.onPrepareActionMode(this, menu);
         } finally {
            menu.startDispatchingItemsChanged();
         }

      }
   }

   @Override
   public boolean isTitleOptional() {
      return this.owner.contextView.mTitleOptional;
   }

   @Override
   public void setCustomView(View view) {
      this.owner.contextView.setCustomView(view);
      this.customViewRef = new WeakReference<>(view);
   }

   @Override
   public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      ActionModeCallback callback = this.callback;
      if (callback != null) {
         // The callback's delegate must be an ActionModeHandler for this cast to succeed.
         return ((ActionModeHandler)callback.delegate).onActionItemClicked(this, item);
      } else {
         return false;
      }
   }

   @Override
   public void onMenuModeChange(MenuBuilder menu) {
      if (this.callback != null) {
         // Re-runs onPrepareActionMode, then opens the overflow menu if the view has a presenter.
         this.invalidate();
         ActionMenuPresenter presenter = this.owner.contextView.mActionMenuPresenter;
         if (presenter != null) {
            presenter.showOverflowMenu();
         }
      }

   }

   /**
    * Needs a non-null callback; returns what the delegate's onCreateActionMode returned, with
    * item-change dispatch paused during that call.
    */
   public boolean dispatchOnCreate() {
      MenuBuilder menu = this.menu;
      menu.stopDispatchingItemsChanged();

      boolean created;
      try {
         created = ((ActionModeHandler)this.callback.delegate).onCreateActionMode(this, menu);
      } finally {
         menu.startDispatchingItemsChanged();
      }

      return created;
   }
}
