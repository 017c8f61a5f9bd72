/*
 * Listens for the end of a transition, removes that transition from the running list kept for the
 * scene root, and then unregisters itself from it.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class ViewGroupTransitionRemover extends TransitionListenerAdapter {

   public final SceneRootHolder sceneRoot;
   public final TransitionMap runningTransitions;

   public ViewGroupTransitionRemover(SceneRootHolder sceneRoot, TransitionMap runningTransitions) {
      this.sceneRoot = sceneRoot;
      this.runningTransitions = runningTransitions;
   }

   @Override
   public final void onTransitionEnd(TransitionItem view) {
      // runningTransitions must hold a list for this root; if it holds none, the cast result is
      // null and remove throws NullPointerException.
      ViewGroup root = this.sceneRoot.root;
      ((ArrayList) this.runningTransitions.get(root)).remove(view);
      view.removeListener(this);
   }
}
