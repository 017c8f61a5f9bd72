package collectors;

import android.view.View;

import app.messenger.core.ui.BotMessagesKt;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.onboarding.classic.LastName;
import com.garvivel.messenger.onboarding.classic.SaveLastNameTask;

import app.messenger.core.model.result.ResultState;

import databinding.LastNameBinding;
import databinding.ParentPhoneBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Launcher;
import unnamed.Scopes;

/**
 * A sign-up step's collector over its binding (handed to FlowCollection.collect, called with each
 * value and a continuation), by kind:
 * 27 - the classic parent-phone step's bot state (ClassicParentPhone.Model.readOnlyBotState: BotIdle, then
 *      the send's ResultState): while the send runs the phone field and the send button are locked (as
 *      the other version's ParentFragment locks them); a failure unlocks them and shows the server's
 *      message on the phone layout, once; once the parent is named both stay locked (the step is done).
 * 28 - the classic last-name step's (typed last name, session first name) pair (LastNameCombiner):
 *      while a last name is typed the bot asks to confirm the full name ("first last") and the
 *      confirm button shows; confirming saves the last name and goes on (SaveLastNameTask).
 */
public final class BindingCollector implements Function2<Object, Object, Object> {
    public final Object binding;
    public final Object fragment;
    public final int kind;

    public BindingCollector(Object binding, Object fragment, Object completion, int kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            case 27: {
                final ParentPhoneBinding binding = (ParentPhoneBinding) this.binding;
                boolean open = !(value instanceof ResultState.Loading) && !(value instanceof ResultState.Success);
                binding.phoneField.setEnabled(open);
                binding.send.button.setEnabled(open);
                if (value instanceof ResultState.Failure) {
                    ((ResultState.Failure) value).handle(new Function2<String, Integer, Unit>() {
                        @Override
                        public Unit invoke(String message, Integer code) {
                            binding.phoneLayout.setError(message);
                            return Unit.INSTANCE;
                        }
                    });
                }
                return Unit.INSTANCE;
            }
            case 28: {
                final LastName fragment = (LastName) this.fragment;
                LastNameBinding binding = (LastNameBinding) this.binding;
                Pair pair = (Pair) value;
                final String lastName = (String) pair.getFirst();
                Object firstName = pair.getSecond();
                int visibility = lastName != null ? View.VISIBLE : View.GONE;
                binding.botAnswer.getRoot().setVisibility(visibility);
                binding.confirmButton.setVisibility(visibility);
                if (lastName != null) {
                    String fullName = firstName != null ? firstName + " " + lastName : lastName;
                    BotMessagesKt.setMessages(binding.botAnswer,
                            new CharSequence[] {fragment.getString(R.string.onboarding_classic_lastname_confirm, fullName)});
                    binding.confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Launcher.launch(Scopes.lifecycleScope(fragment.getViewLifecycleOwner()), null, 0,
                                    new SaveLastNameTask(fragment, lastName, null), 3);
                        }
                    });
                } else {
                    binding.confirmButton.setOnClickListener(null);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("BindingCollector kind " + this.kind);
        }
    }
}
