package com.garvivel.messenger.schools.addclassmate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * AddClassmateFragment's callback for its list's selection (handed on by fragments.TrackerObserver):
 * the picked contacts' keys become the model's selection, which the add button's state and the
 * selection collector read.
 */
public final class SelectionObserver implements Function1<Object, Object> {
    public final AddClassmateFragment fragment;

    public SelectionObserver(AddClassmateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object keys) {
        fragment.getModel().selection.setValue(keys);
        return Unit.INSTANCE;
    }
}
