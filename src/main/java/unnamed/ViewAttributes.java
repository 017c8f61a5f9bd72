/*
 * Holds motion-related view attributes read from XML. loadFromAttributes obtains the styled
 * attributes and marks the object as set. For each attribute present, it maps the styleable index
 * through ATTRIBUTE_KEYS to a case that stores the value in a field, mostly with the current value
 * as the default. copyFrom copies seven of the fields from another instance, leaving the path,
 * curve-fit, pivot-target and pivot-progress fields as they are.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class ViewAttributes {
    public int curveFit;
    public int motionFlags;
    public int motionStagger;
    public String pathName;
    public int pathResId;
    public int pivotTarget;
    public int pivotType;
    public String transitionName;
    public float endProgress;
    public float startProgress;
    public float pivotProgress;
    /**
     * Becomes true once loadFromAttributes runs, and is carried over by copyFrom.
     */
    public boolean isSet;
    public int pathMode;

    /**
     * Maps a styleable index to its case number in loadFromAttributes. An index not in the table
     * reads as 0 and falls to the default case, so it is ignored.
     */
    public static final SparseIntArray ATTRIBUTE_KEYS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ATTRIBUTE_KEYS = sparseIntArray;
        // For example, styleable index 3 maps to case 1, which reads endProgress.
        sparseIntArray.append(3, 1);
        sparseIntArray.append(5, 2);
        sparseIntArray.append(9, 3);
        sparseIntArray.append(2, 4);
        sparseIntArray.append(1, 5);
        sparseIntArray.append(0, 6);
        sparseIntArray.append(4, 7);
        sparseIntArray.append(8, 8);
        sparseIntArray.append(7, 9);
        sparseIntArray.append(6, 10);
    }

    public final void copyFrom(ViewAttributes viewAttributes) {
        this.isSet = viewAttributes.isSet;
        this.pivotType = viewAttributes.pivotType;
        this.transitionName = viewAttributes.transitionName;
        this.motionStagger = viewAttributes.motionStagger;
        this.motionFlags = viewAttributes.motionFlags;
        this.endProgress = viewAttributes.endProgress;
        this.startProgress = viewAttributes.startProgress;
    }

    public final void loadFromAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.VIEW_ATTRIBUTES);
        this.isSet = true;
        // Only attributes actually given are counted, so fields whose attributes are absent keep
        // their previous values.
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            switch (ATTRIBUTE_KEYS.get(index)) {
                case 1:
                    this.endProgress = obtainStyledAttributes.getFloat(index, this.endProgress);
                    break;
                case 2:
                    this.motionStagger = obtainStyledAttributes.getInt(index, this.motionStagger);
                    break;
                case 3:
                    // TypedValue type 3 is a string; any other type is read as an integer index
                    // into NamedTransitions.NAMES.
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        this.transitionName = obtainStyledAttributes.getString(index);
                        break;
                    } else {
                        // For example, an integer value of 2 selects NAMES[2], and a value outside
                        // the array throws ArrayIndexOutOfBoundsException.
                        this.transitionName = NamedTransitions.NAMES[obtainStyledAttributes.getInteger(index, 0)];
                        break;
                    }
                case 4:
                    // Unlike most cases, the default passed here is 0 rather than the field's
                    // current value.
                    this.motionFlags = obtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    this.pivotType = AttributeReader.readId(obtainStyledAttributes, index, this.pivotType);
                    break;
                case 6:
                    this.curveFit = obtainStyledAttributes.getInteger(index, this.curveFit);
                    break;
                case 7:
                    this.startProgress = obtainStyledAttributes.getFloat(index, this.startProgress);
                    break;
                case 8:
                    this.pivotTarget = obtainStyledAttributes.getInteger(index, this.pivotTarget);
                    break;
                case 9:
                    this.pivotProgress = obtainStyledAttributes.getFloat(index, this.pivotProgress);
                    break;
                case 10:
                    // Type 1 is a resource reference and type 3 a string; every other type is read
                    // as an integer mode.
                    int valueType = obtainStyledAttributes.peekValue(index).type;
                    if (valueType != 1) {
                        if (valueType != 3) {
                            // The integer goes into pathMode, with the current pathResId passed as
                            // the fallback.
                            this.pathMode = obtainStyledAttributes.getInteger(index, this.pathResId);
                            break;
                        } else {
                            this.pathName = obtainStyledAttributes.getString(index);
                            // A slash after the first character also resolves the attribute as a
                            // resource id and sets pathMode to -2; otherwise pathMode is -1 and
                            // only pathName is kept.
                            if (pathName.indexOf("/") > 0) {
                                this.pathResId = obtainStyledAttributes.getResourceId(index, -1);
                                this.pathMode = -2;
                                break;
                            } else {
                                this.pathMode = -1;
                                break;
                            }
                        }
                    } else {
                        int resourceId = obtainStyledAttributes.getResourceId(index, -1);
                        this.pathResId = resourceId;
                        // A reference that fails to resolve leaves pathResId at -1 and pathMode
                        // unchanged, while a resolved one sets pathMode to -2.
                        if (resourceId != -1) {
                            this.pathMode = -2;
                            break;
                        } else {
                            break;
                        }
                    }
                default:
                    break;
            }
        }
        // Returns the TypedArray to the system pool, so it must not be read after this point.
        obtainStyledAttributes.recycle();
    }
}
