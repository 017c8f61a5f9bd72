/*
 * Wraps the Material 3 TextField for a TextFieldState, resolving optional arguments from the
 * defaults bitmask: a set bit replaces the passed value with a default, and a clear bit keeps it.
 * The modifier always gets a default minimum size, line limits are always the default, and several
 * TextField slots receive null.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

public abstract class SurfaceHelpers {
    public static final void drawSurface(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, TextFieldLabelPosition inputFilter, Function3 label, Function2 placeholder,
            Function2 leading, Function2 trailing, Function2 supporting, boolean isError, InputTransformation onAction,
            OutputTransformation interactions, KeyboardOptions options, KeyboardActionHandler actions, ScrollState shape,
            Shape border, TextFieldColors colors, PaddingValues padding, Composer composer, int changed,
            int changed1, int changed2, int defaults) {
        TextFieldLineLimits lineMode = TextFieldLineLimits.Companion.getDefault();
        // A null state throws NullPointerException here before anything is composed.
        state.getClass();
        boolean hasLabel = true;
        // Bits 4 and 8 reset enabled to true and readOnly to false. For example, defaults = 0x14
        // forces enabled on and reads the text style from LocalTextStyle, keeping every other
        // argument as passed.
        boolean enabledValue = (defaults & 4) != 0 ? true : enabled;
        boolean readOnlyValue = (defaults & 8) != 0 ? false : readOnly;
        TextStyle textStyleValue = (defaults & 0x10) != 0 ? (TextStyle) composer.consume(TextKt.getLocalTextStyle()) : textStyle;
        // The label position, passed in the parameter named inputFilter, defaults to an Attached
        // position.
        TextFieldLabelPosition inputFilterValue = (defaults & 0x20) != 0 ? new TextFieldLabelPosition.Attached() : inputFilter;
        KeyboardActionHandler actionsValue = null;
        Function3 labelValue;
        // The label, placeholder, leading, trailing and supporting slots default to null; bits
        // 0x400 and 0x800 are never read.
        if ((defaults & 0x40) != 0) {
            labelValue = null;
        } else {
            labelValue = label;
        }
        Function2 placeholderValue = (defaults & 0x80) != 0 ? null : placeholder;
        Function2 leadingValue = (defaults & 0x100) != 0 ? null : leading;
        Function2 trailingValue = (defaults & 0x200) != 0 ? null : trailing;
        Function2 supportingValue = (defaults & 0x1000) != 0 ? null : supporting;
        boolean isErrorValue = (defaults & 0x2000) != 0 ? false : isError;
        // onAction carries the InputTransformation and interactions the OutputTransformation; both
        // default to null.
        InputTransformation onActionValue = (defaults & 0x4000) != 0 ? null : onAction;
        OutputTransformation interactionsValue = (defaults & 0x8000) != 0 ? null : interactions;
        KeyboardOptions optionsValue = (defaults & 0x10000) != 0 ? KeyboardOptions.Companion.getDefault() : options;
        // actionsValue starts as null, so a set 0x20000 bit leaves no keyboard action handler.
        if ((defaults & 0x20000) == 0) {
            actionsValue = actions;
        }
        // The ScrollState, passed in the parameter named shape, defaults to a remembered scroll
        // state starting at 0.
        ScrollState shapeValue = (defaults & 0x100000) != 0 ? ScrollKt.rememberScrollState(0, composer, 0, 1) : shape;
        Shape borderValue;
        // The default shape and colors come from TextFieldDefaults and are read during
        // composition.
        if ((defaults & 0x200000) != 0) {
            TextFieldDefaults tokens = TextFieldDefaults.INSTANCE;
            borderValue = TextFieldDefaults.INSTANCE.getShape(composer, 6);
        } else {
            borderValue = border;
        }
        TextFieldColors colorsValue;
        if ((defaults & 0x400000) != 0) {
            TextFieldDefaults tokens = TextFieldDefaults.INSTANCE;
            colorsValue = TextFieldDefaults.INSTANCE.colors(composer, 6);
        } else {
            colorsValue = colors;
        }
        PaddingValues paddingValue;
        // The padding default is null rather than a value. Bit 0x800000 is the only bit forwarded
        // in TextField's defaults mask, so TextField is told that padding was defaulted.
        if ((defaults & 0x800000) != 0) {
            TextFieldDefaults tokens = TextFieldDefaults.INSTANCE;
            paddingValue = null;
        } else {
            paddingValue = padding;
        }
        // defaultMinSize receives 48 as its first size and 0 as its second, and the three changed
        // masks are reduced by fixed masks before being forwarded.
        TextFieldKt.TextField(state, Padding.defaultMinSize(modifier, 48.0F, 0.0F, 2), enabledValue, readOnlyValue,
                textStyleValue, inputFilterValue, labelValue, placeholderValue, leadingValue, trailingValue, null, null,
                supportingValue, isErrorValue, onActionValue, interactionsValue, optionsValue, actionsValue, lineMode,
                null, shapeValue, borderValue, colorsValue, paddingValue, null, composer, changed & 0x7fffff8e,
                changed1 & 0x7ffffffe, changed2 & 0xfffe, defaults & 0x800000);
    }

}
