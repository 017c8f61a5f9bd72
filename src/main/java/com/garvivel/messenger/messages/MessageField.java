package com.garvivel.messenger.messages;

import Eb.l_2;

import F9.j0_2;

import Jb.E0_2;
import Jb.s_2;

import S0.N_2;

import android.content.Context;
import android.util.AttributeSet;

import p.u_2;

import kotlin.jvm.internal.Intrinsics;

public final class MessageField extends u_2 {
    public static final int INITIAL_STATE = 0;
    public final E0_2 emptyFlow = s_2.c(Boolean.TRUE);

    public MessageField(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // p.u_2, android.widget.TextView
    public final void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(charSequence, start, lengthBefore, lengthAfter);
        // The flow is still null while the superclass constructor sets the initial text.
        E0_2 flow = this.emptyFlow;
        // Without this check, the first onTextChanged call would dereference the still-unset
        // field.
        if (flow != null) {
            flow.k(null, Boolean.valueOf(charSequence == null || l_2.g0(charSequence)));
        }
    }

    public final void setOnReceiveContentListener(ub.l_2 listener) {
        String[] strArr = {"image/*"};
        if (listener == null) {
            N_2.r(this, strArr, null);
        } else {
            N_2.r(this, strArr, new j0_2(listener));
        }
    }
}
