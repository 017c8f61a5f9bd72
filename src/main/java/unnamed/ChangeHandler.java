/*
 * Callback whose caseIndex picks one of three actions on a ViewController. Case 0 appends a
 * restyled copy of the controller's header entry to a list. Case 1 installs new annotated text
 * into the controller's text state and layout, creating both if missing. Any other index runs the
 * controller's state-change callback and sets the state's active flag. The last two cases then
 * call SemanticsNotifier.notifyChanged, Invalidator.invalidate and
 * ResourceHelpers.invalidateLayer, in that order. Case 0 and the last case return whether they
 * acted; case 1 always returns true.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.text.TextStyle;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ChangeHandler implements Function1 {

    /**
     * Fixed per instance: 0, 1 or any other value selects the branch taken in invoke.
     */
    public final int caseIndex;
    public final ViewController controller;

    public ChangeHandler(ViewController controller1, int i) {
        this.caseIndex = i;
        this.controller = controller1;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.caseIndex;
        ItemEntry entry1 = null;
        ViewController controller1 = this.controller;
        switch (i) {

            case 0: {
                boolean added;
                List list = (List) o;
                // With no header entry nothing is appended, entry1 stays null and false is
                // returned.
                ItemEntry header = controller1.state().header;
                if (header != null) {
                    ItemStyle input = header.style;
                    // The new style keeps every field of the header's style except the second.
                    // That field becomes a copy of controller.config made by
                    // ConnectionConfig.copyWith with ColorStop.DEFAULT_STOP. The header's content
                    // and timestamp are reused unchanged.
                    ItemStyle style1 = new ItemStyle(input.text, ConnectionConfig.copyWith(controller1.config, ColorStop.DEFAULT_STOP, 0L, null, null, 0L, null, 0, 0L, 16777214), input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density, input.layoutDirection, input.fontResolver, input.constraints);
                    long timestamp = header.timestamp;
                    entry1 = new ItemEntry(style1, header.content, timestamp);
                    list.add(entry1);
                }
                if (entry1 != null) {
                    added = true;
                } else {
                    added = false;
                }
                return added;
            }
            case 1: {
                AnnotatedString text1 = (AnnotatedString) o;
                TextState state1 = controller1.textState;
                EmptyList emptyList = EmptyList.INSTANCE;
                // With no text state yet, a new state and layout are built from the controller's
                // current settings with an empty placeholder list. The layout gets the density of
                // the controller's state before the state is stored on the controller.
                if (state1 == null) {
                    TextState state2 = new TextState(controller1.originalText, text1);
                    TextLayout layout2 = new TextLayout(text1, controller1.config, controller1.insets, controller1.layoutWidth, controller1.layoutFlag, controller1.maxLines, controller1.overflow, emptyList, controller1.alignment);
                    layout2.setDensity(controller1.state().density);
                    state2.layout = layout2;
                    controller1.textState = state2;
                } else {
                    // Equal text skips the layout update entirely, but the three notifications
                    // below still run and TRUE is still returned.
                    if (!Objects3.isEqual(text1, state1.text)) {
                        state1.text = text1;
                        TextLayout layout = state1.layout;
                        if (layout != null) {
                            TextStyle config = controller1.config;
                            TextInsets insets = controller1.insets;
                            int layoutWidth = controller1.layoutWidth;
                            boolean layoutFlag = controller1.layoutFlag;
                            int maxLines = controller1.maxLines;
                            int overflow = controller1.overflow;
                            TextAlignment alignment = controller1.alignment;
                            // Every layout setting is copied again from the controller, not only
                            // the text, so settings changed on the controller since the layout was
                            // built are picked up as well.
                            layout.text = text1;
                            layout.setConfig(config);
                            layout.insets = insets;
                            layout.layoutWidth = layoutWidth;
                            layout.layoutFlag = layoutFlag;
                            layout.maxLines = maxLines;
                            layout.overflow = overflow;
                            layout.placeholders = emptyList;
                            layout.alignment = alignment;
                            // Shifts the existing flags left two bits and sets the bit of value 2.
                            // For example, flags 1 becomes 4 | 2 = 6.
                            layout.flags = layout.flags << 2 | 2L;
                            // The cached layout, intrinsics, sizes and result are cleared so
                            // nothing computed for the old text is kept with the new text.
                            layout.cachedLayout = null;
                            layout.cachedIntrinsics = null;
                            layout.cachedWidth = -1;
                            layout.cachedHeight = -1;
                            layout.cachedResult = null;
                        }
                    }
                }

                // Runs after either branch, whether the state was created, updated or left as is
                // because the text was equal.
                SemanticsNotifier.notifyChanged(controller1);
                Invalidator.invalidate(controller1);
                ResourceHelpers.invalidateLayer(controller1);
                return Boolean.TRUE;
            }
            default: {
                boolean booleanValue = ((Boolean) o).booleanValue();
                TextState state3 = controller1.textState;
                boolean changed;
                // Without a text state the callback is not run, nothing is notified and false is
                // returned.
                if (state3 == null) {
                    changed = false;
                } else {
                    Function1 onStateChange = controller1.onStateChange;
                    if (onStateChange != null) {
                        // The state-change callback receives the current state before the active
                        // flag is written, so it sees the previous value.
                        onStateChange.invoke(state3);
                    }
                    // The field is read again rather than reusing state3, so whatever textState
                    // holds after the callback is the one updated. If it is null by then, the flag
                    // write is skipped but the notifications still run.
                    TextState state4 = controller1.textState;
                    if (state4 != null) {
                        state4.active = booleanValue;
                    }
                    SemanticsNotifier.notifyChanged(controller1);
                    Invalidator.invalidate(controller1);
                    ResourceHelpers.invalidateLayer(controller1);
                    changed = true;
                }
                return changed;
            }
        }
    }

}
