/*
 * Inflates the add-classmate fragment layout and binds its required child views into a
 * ClassmateAddBinding. It works as a three-argument function taking the inflater, the parent and
 * an attach flag. The lookups are nested in a fixed order. Each missing view stops the chain, and
 * the error names that view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.NoteView;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;
import kotlin.jvm.functions.Function3;

public final class ClassmateAddBindingInflater extends FunctionRefBase implements Function3 {
    /**
     * A single shared instance that records its arity of 3, the binding class and the inflate
     * signature.
     */
    public static final ClassmateAddBindingInflater INSTANCE = new ClassmateAddBindingInflater(3, ClassmateAddBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/contacts/databinding/ClassroomsAddClassmateFragmentBinding;", 0);

    public ClassmateAddBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments arrive untyped. A wrong type or a null Boolean fails at these casts or at
        // unboxing.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean z = (Boolean) obj3;
        layoutInflater.getClass();
        // The view is never attached during inflation. When z is true it is added to the parent
        // afterwards, so the parent must not be null in that case.
        View viewInflate = layoutInflater.inflate(R.layout.classrooms_add_classmate_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // i always holds the ID being looked up, so on failure the message names the first view
        // that was not found.
        int i = R.id.action;
        MessengerButtonWithProgress messengerButtonWithProgress = (MessengerButtonWithProgress) ViewFinder.findChildViewById(viewInflate, R.id.action);
        if (messengerButtonWithProgress != null) {
            i = R.id.content;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.content);
            if (linearLayout != null) {
                i = R.id.empty_view;
                ViewStub viewStub = (ViewStub) ViewFinder.findChildViewById(viewInflate, R.id.empty_view);
                if (viewStub != null) {
                    i = R.id.list;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewInflate, R.id.list);
                    if (recyclerView != null) {
                        i = R.id.note_view;
                        // The note view must be present for binding to succeed, even though it is
                        // not passed to the binding constructor.
                        NoteView noteView = (NoteView) ViewFinder.findChildViewById(viewInflate, R.id.note_view);
                        if (noteView != null) {
                            i = R.id.search;
                            TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findChildViewById(viewInflate, R.id.search);
                            if (textInputEditText != null) {
                                i = R.id.search_layout;
                                TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.findChildViewById(viewInflate, R.id.search_layout);
                                if (textInputLayout != null) {
                                    // The layout root must be a FrameLayout, or this cast throws.
                                    return new ClassmateAddBinding((FrameLayout) viewInflate, messengerButtonWithProgress, linearLayout, viewStub, recyclerView, textInputEditText, textInputLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. If ErrorLog.fail returns, null is
        // returned in place of a binding.
        ErrorLog.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }
}
