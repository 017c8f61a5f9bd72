package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

/**
 * Function reference to ChatMessagesBinding's three-argument inflate, which ChatMessagesFragment
 * hands to BaseFragment as its binding inflater.
 */
public final class ChatMessagesBindingInflater extends FunctionReference implements Function3 {
    public static final ChatMessagesBindingInflater INSTANCE = new ChatMessagesBindingInflater(3, ChatMessagesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/ChatMessagesBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument decides whether the inflated view is attached to the parent.
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        layoutInflater.getClass();
        return ChatMessagesBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    public ChatMessagesBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
