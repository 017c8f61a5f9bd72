package base;

import databinding.FragmentChatBinding;

/**
 * The chat screen's fragment: its view is one container, with an id, into which the screen puts
 * the messages or the consent fragment as a child.
 */
public abstract class BaseChatFragment extends BindingFragment<FragmentChatBinding> {
    public BaseChatFragment() {
        super(FragmentChatBinding::inflate);
    }
}
