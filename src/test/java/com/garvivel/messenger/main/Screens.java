package com.garvivel.messenger.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * What a screen shows, read as a user sees it: the texts of its views and Compose nodes, the node or view
 * that shows a text or description, and a tap on it (the screen destination tests share these).
 */
public final class Screens {
    private Screens() {
    }

    /** The texts the views and Compose nodes under a view show. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : nodes(view)) {
                List<?> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                if (text != null && !text.isEmpty()) out.add(String.valueOf(text.get(0)));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The Compose nodes under a view, in tree order. */
    public static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> out = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(nodes(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** The tappable Compose node that holds the text (the node itself or the row around it), or null. */
    public static SemanticsNode tappable(View view, String text) {
        for (SemanticsNode node : nodes(view)) {
            List<?> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (shown != null && !shown.isEmpty() && text.equals(String.valueOf(shown.get(0)))) {
                SemanticsNode row = node;
                while (row != null && !row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    row = row.getParent();
                }
                if (row != null) return row;
            }
        }
        return null;
    }

    /** Taps a Compose node. */
    @SuppressWarnings("unchecked")
    public static void tap(SemanticsNode node) {
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()))
                .getAction().invoke();
    }

    /** The shown view described by the text (an icon button's label), or null. */
    public static View withDescription(View view, CharSequence text) {
        if (text.toString().contentEquals(String.valueOf(view.getContentDescription())) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withDescription(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
