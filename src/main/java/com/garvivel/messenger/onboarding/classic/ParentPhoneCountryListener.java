package com.garvivel.messenger.onboarding.classic;

import com.google.i18n.phonenumbers.Phonenumber;

import databinding.ParentPhoneBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import phoneinput.ValidPhoneNumber;

/**
 * The classic parent-phone step's country listener (PhoneNumberEditText.setOnCountryChangeListener):
 * a country change can turn the same digits valid or invalid, so the held number is read again from
 * the field, as the other version's ParentFragment does; only a usable number is held (the rule of
 * ClassicParentPhone.validatePhoneNumber), without showing an error while the user picks.
 */
public final class ParentPhoneCountryListener implements Function1<Object, Unit> {
    public final ClassicParentPhone fragment;
    public final ParentPhoneBinding binding;

    public ParentPhoneCountryListener(ClassicParentPhone fragment, ParentPhoneBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Unit invoke(Object country) {
        ValidPhoneNumber valid = this.binding.phoneField.getValidPhoneNumber();
        Phonenumber.PhoneNumber number = valid != null && valid.supported ? valid.number : null;
        this.fragment.getModel().phoneNumberFlow.setValue(number);
        return Unit.INSTANCE;
    }
}
