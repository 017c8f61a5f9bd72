/*
 * Finds the OnBackPressedDispatcherOwner for the current composition in three steps. It first
 * takes the value provided through LocalOnBackPressedDispatcherOwner, then an owner tagged on the
 * local view or one of its ancestors, then the first Context in the local context's wrapper chain
 * that is itself an owner. The first result that is not null is returned, and null if no step
 * yields one. Each path opens and closes its own replace group, so the composer sees balanced
 * groups whichever path runs.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import androidx.core.viewtree.ViewTree;

import com.garvivel.android.messenger.R;

public abstract class BackPressedDispatcherUtils {
    /**
     * Uses structural equality to decide whether a newly provided owner counts as a change. Its
     * default value comes from ObjectFactory2.
     */
    public static final ProvidableCompositionLocal LocalOnBackPressedDispatcherOwner;

    static {
        ObjectFactory2 obj = new ObjectFactory2(22);
        LocalOnBackPressedDispatcherOwner = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), obj);
    }

    public static OnBackPressedDispatcherOwner findOnBackPressedDispatcherOwner(Composer $composer) {
        OnBackPressedDispatcherOwner localBackPressedDispatcherOwner = (OnBackPressedDispatcherOwner) $composer.consume(LocalOnBackPressedDispatcherOwner);
        Context context = null;
        if (localBackPressedDispatcherOwner == null) {
            $composer.startReplaceGroup(1208426157);
            View current = (View) $composer.consume(ResourcesKey.localView);
            // The local view must not be null; getClass() throws NullPointerException otherwise.
            current.getClass();
            // walk up the view tree until a view is tagged with an owner
            while (true) {
                if (current == null) {
                    localBackPressedDispatcherOwner = null;
                    break;
                }
                Object tag = current.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                if (tag instanceof OnBackPressedDispatcherOwner) {
                    localBackPressedDispatcherOwner = (OnBackPressedDispatcherOwner) tag;
                } else {
                    localBackPressedDispatcherOwner = null;
                }
                if (localBackPressedDispatcherOwner != null) {
                    break;
                }
                // getParentOrViewTreeDisjointParent also crosses disjoint view-tree parents, not
                // only the direct parent. A parent that is not a View, such as the view root, ends
                // the search with null.
                ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(current);
                if (parent instanceof View) {
                    current = (View) parent;
                    continue;
                }
                current = null;
            }
        } else {
            $composer.startReplaceGroup(1208423708);
        }
        $composer.endReplaceGroup();
        if (localBackPressedDispatcherOwner == null) {
            $composer.startReplaceGroup(1208428160);
            // fall back to the context wrapper chain
            for (Context candidate = (Context) $composer.consume(ResourcesKey.localContext); candidate instanceof ContextWrapper; candidate = ((ContextWrapper) candidate)
                    .getBaseContext()) {
                if (candidate instanceof OnBackPressedDispatcherOwner) {
                    context = candidate;
                    break;
                }
            }
            OnBackPressedDispatcherOwner contextOwner = (OnBackPressedDispatcherOwner) context;
            $composer.endReplaceGroup();
            return contextOwner;
        }
        // Empty balanced group for the path where the first two steps already found an owner.
        $composer.startReplaceGroup(1208423789);
        $composer.endReplaceGroup();
        return localBackPressedDispatcherOwner;
    }
}
