/*
 * Holds a kind code plus two untyped slots, value and state, which each constructor fills in its
 * own order. The getters cast those slots back to concrete types, so a getter works only when the
 * instance was built with matching contents.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.media3.common.ParserException;


import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.webvtt.WebvttParser;
import androidx.media3.common.util.ColorParser;

public final class TaskDispatcher5 {
    /**
     * Set by the caller, or fixed at 6 or 5 by the name-list and Context constructors.
     */
    public final int kind;

    public Object value;
    public Object state;

    /**
     * Puts the first argument in state and the second in value, the reverse of the (int, Object,
     * Object) constructor; the boolean is not read.
     */
    public TaskDispatcher5(Object obj, Object obj2, boolean z, int i) {
        this.kind = i;
        this.state = obj;
        this.value = obj2;
    }

    public TaskDispatcher5(int i, Object obj, Object obj2) {
        this.kind = i;
        this.value = obj;
        this.state = obj2;
    }

    public TaskDispatcher5(String str, ArrayList arrayList) {
        this.kind = 6;
        // Throws NullPointerException on a null name before anything is stored.
        str.getClass();
        this.value = str;
        this.state = arrayList;
    }

    /**
     * Throws ClassCastException unless state holds a SuspendFunction2; after the kind 6
     * constructor it holds a list.
     */
    public SuspendFunction2 getStream() {
        return (SuspendFunction2) this.state;
    }

    public String getName() {
        return (String) this.value;
    }

    /**
     * state stays null.
     */
    public TaskDispatcher5(Context context) {
        this.kind = 5;
        this.value = context;
    }

    /**
     * Both slots start null.
     */
    public TaskDispatcher5(int i) {
        this.kind = i;
    }

}
