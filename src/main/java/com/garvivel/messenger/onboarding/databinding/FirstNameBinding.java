package com.garvivel.messenger.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import toolbar.ToolbarBinding;
import unnamed.BotMessageBinding;

/**
 * View binding over R.layout.onboarding_classic_firstname, the sign-up graph's first-name step
 * (classic.FirstName): the root and the child views its screen reads, looked up by id in bind.
 * databinding.FirstNameBinding is the setup's first-name step, another screen of the same name.
 */
public final class FirstNameBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final BotMessageBinding botMessages;
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText firstNameField;

    public FirstNameBinding(LinearLayout rootView, ToolbarBinding toolbar, BotMessageBinding botMessages, TextInputLayout firstNameLayout, TextInputEditText firstNameField) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.botMessages = botMessages;
        this.firstNameLayout = firstNameLayout;
        this.firstNameField = firstNameField;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FirstNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FirstNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_classic_firstname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static FirstNameBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.bot_messages;
            View botMessagesView = ViewBindings.findChildViewById(rootView, id);
            if (botMessagesView == null) {
                break missingId;
            }
            BotMessageBinding botMessages = BotMessageBinding.bind(botMessagesView);
            id = R.id.first_name_layout;
            TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstNameLayout == null) {
                break missingId;
            }
            id = R.id.first_name_field;
            TextInputEditText firstNameField = ViewBindings.findChildViewById(rootView, id);
            if (firstNameField == null) {
                break missingId;
            }
            return new FirstNameBinding((LinearLayout) rootView, toolbar, botMessages, firstNameLayout, firstNameField);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
