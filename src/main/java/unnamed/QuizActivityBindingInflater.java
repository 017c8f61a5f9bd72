/*
 * Inflates the quiz activity layout and binds its content container and top app bar into a
 * QuizActivityBinding. It works as a three-argument function taking the inflater, the parent and
 * an attach flag. The required views are looked up in order, and a missing one is reported by its
 * resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function3;

public final class QuizActivityBindingInflater extends FunctionRefBase implements Function3 {
    /**
     * A single shared instance that records its arity of 3, the binding class and the inflate
     * signature.
     */
    public static final QuizActivityBindingInflater INSTANCE = new QuizActivityBindingInflater(3, QuizActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/quiz/databinding/QuizActivityBinding;", 0);

    public QuizActivityBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean z = (Boolean) obj3;
        layoutInflater.getClass();
        // The view is never attached during inflation. It is added to the parent afterwards when z
        // is true, so the parent must be non-null then.
        View viewInflate = layoutInflater.inflate(R.layout.quiz_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // i tracks the ID being looked up, so the failure message names the content view if that
        // is missing, and otherwise the top app bar.
        int i = R.id.content;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewFinder.findChildViewById(viewInflate, R.id.content);
        if (fragmentContainerView != null) {
            i = R.id.top_app_bar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(viewInflate, R.id.top_app_bar);
            if (materialToolbar != null) {
                // The layout root must be a CoordinatorLayout, or this cast throws.
                return new QuizActivityBinding((CoordinatorLayout) viewInflate, fragmentContainerView, materialToolbar);
            }
        }
        // This is reached only when a lookup returned null. If ErrorLog.fail returns, the result
        // is null.
        ErrorLog.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }
}
