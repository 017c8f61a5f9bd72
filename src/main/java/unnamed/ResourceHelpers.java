/*
 * Static helpers that read colors, dimensions and drawables from a TypedArray, falling back to the
 * array's own lookups. They also pick a border stroke and shape with fixed defaults, invalidate a
 * layer for attached nodes, and write checked values into a Bundle. The shared defaultSpec is
 * built once when the class loads.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.Modifier;

public abstract class ResourceHelpers {
    public static final Canvas2 defaultSpec;

    static {
        LayoutSpec sizes = new LayoutSpec(15);
        defaultSpec = new Canvas2(27, sizes);
    }

    /**
     * Prefers loading the referenced resource id through ColorResources. It falls back to the
     * array's own color when the attribute is absent, its id is 0, or the helper returns null.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }
    
    /**
     * A value of type TYPE_ATTRIBUTE holds an attribute id in value.data rather than a size. That
     * id is resolved against the context's theme through a one-element array, so index 0 reads it
     * back. Every other value, or a missing one, goes to the array's own lookup with defaultValue.
     */
    public static int getDimensionPixelSize(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        boolean hasValue = typedArray.getValue(index, value);
        
        if (hasValue && value.type == TypedValue.TYPE_ATTRIBUTE) {
            TypedArray attrArray = context.getTheme().obtainStyledAttributes(new int[] { value.data });
            int result = attrArray.getDimensionPixelSize(0, defaultValue);
            // Recycling after the read returns the temporary array; the result has already been
            // copied into an int.
            attrArray.recycle();
            return result;
        }
        
        return typedArray.getDimensionPixelSize(index, defaultValue);
    }
    
    /**
     * Same order as the color lookup: a nonzero resource id is resolved through DrawableResources
     * first, and a null result falls back to the array's drawable.
     */
    public static Drawable getDrawable(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId2 = typedArray.getResourceId(i, 0);
            if (resourceId2 != 0) {
                Drawable drawable = DrawableResources.getDrawable(context, resourceId2);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(i);
    }
    
    public static final CreationExtras getBorderStroke(BorderSource borderSource) {
        // Sources that are not a BorderProvider get the shared NullResultResolver instance instead
        // of a stroke.
        return borderSource instanceof BorderProvider ? ((BorderProvider) borderSource).getStroke() : NullResultResolver.instance;
    }
    
    public static final ViewModelProvider.Factory getBorderShape(BorderSource borderSource) {
        // Non-provider sources likewise fall back to the single ViewModelFactory instance.
        return borderSource instanceof BorderProvider ? ((BorderProvider) borderSource).getShape() : ViewModelFactory.INSTANCE;
    }
    
    public static final void invalidateLayer(ViewCallback viewCallback) {
        // Detached nodes are skipped, so no coordinator lookup is made for them.
        if (((Modifier.Node) viewCallback).chain.isAttached) {
            ViewModelScopes.getCoordinatorAt(viewCallback, 1).invalidate();
        }
    }
    
    public static boolean isFontScaleLarge(Context context) {
        // The boundary is inclusive: a fontScale of 1.3 counts as large, and 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
    
    public static final void putBundle(Bundle bundle, String str, Bundle bundle2) {
        // Null checks on the key and the nested bundle throw before anything is written to the
        // target bundle.
        str.getClass();
        bundle2.getClass();
        bundle.putBundle(str, bundle2);
    }
    public static final void putStringList(Bundle bundle,String str, List list) {
        // Only the key is checked here; the list is handed to toArrayList unchecked.
        str.getClass();
        bundle.putStringArrayList(str, TelecomCompat.toArrayList(list));
    }
    
    public static final void putParcelableList(Bundle bundle, String str, List list) {
        str.getClass();
        // Unlike putStringList, this also rejects a null list before writing.
        list.getClass();
        bundle.putParcelableArrayList(str, TelecomCompat.toArrayList(list));
    }
}
