/*
 * One class plays several roles chosen by the constructor and recorded in mode: an OpenGL texture
 * or shader wrapper, a square painter, an identifier resolver and a JSON gradient parser. The
 * single handle field is shared across these roles. It holds a GL object id after the texture and
 * shader constructors, the square side in drawSquare, the default identifier in
 * lookupDefaultIdentifier, and the color-stop count in parse, which writes it back. bindTexture
 * and unbind bracket texture setup, and parse merges color and opacity stops into a GradientStops.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.opengl.GLES20;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class GradientTexture implements ShapePainter, JsonValueParser, IdentifierResolver {
    /**
     * Shared instance with handle 0 and mode 0.
     */
    public static final GradientTexture EMPTY = new GradientTexture(0, 0);
    public final int mode;

    /**
     * Mutable and reused by every role; parse overwrites it, so after parsing it holds a stop
     * count instead of the constructor's value.
     */
    public int handle;
    
    public GradientTexture(final int h, final int m) {
        this.mode = m;
        this.handle = h;
    }
    
    public GradientTexture() {
        this.mode = 6;
        final int[] array = new int[1];
        final int[] array2 = new int[1];
        array[0] = array2[0];
        // glGenTextures writes the new texture name into array[0], which is copied into handle
        // after the error check.
        GLES20.glGenTextures(1, array, 0);
        array2[0] = array[0];
        GlErrorChecker.check("glGenTextures");
        this.handle = array2[0];
        // The parameters apply to the bound texture, so binding must come first, and the unbind
        // afterwards leaves no texture bound.
        this.bindTexture();
        GLES20.glTexParameterf(36197, 10241, 9728.0f);
        GLES20.glTexParameterf(36197, 10240, 9729.0f);
        GLES20.glTexParameteri(36197, 10242, 33071);
        GLES20.glTexParameteri(36197, 10243, 33071);
        GlErrorChecker.check("glTexParameter");
        this.unbind();
    }
    
    public GradientTexture(final int m) {
        // handle stays 0 until setHandle or parse assigns it.
        this.mode = m;
    }
    
    public GradientTexture(final int handle, final ComparisonMode comparisonMode) {
        this.mode = 2;
        // Only a null check: a null comparisonMode throws NullPointerException, and the value is
        // not stored.
        comparisonMode.getClass();
        this.handle = handle;
    }
    
    public GradientTexture(final int handle, final float n) {
        this.mode = 10;
        // For example, handle 10 and n 4 store 10 minus MathUtil.roundHalf(2.0).
        this.handle = handle - MathUtil.roundHalf(n / 2.0f);
    }
    
    public GradientTexture(final int n, final String s) {
        this.mode = 5;
        // n is the shader type passed straight to glCreateShader, and it also appears in the error
        // text.
        final int glCreateShader = GLES20.glCreateShader(n);
        GlErrorChecker.check("glCreateShader type=" + n);
        GLES20.glShaderSource(glCreateShader, s);
        GLES20.glCompileShader(glCreateShader);
        final int[] array = new int[1];
        // Reads the compile status into array[0], where zero means compilation failed.
        GLES20.glGetShaderiv(glCreateShader, 35713, array, 0);
        if (array[0] == 0) {
            final String message = TextBuilders.withNumber(n, "Could not compile shader ", ": '")
                    .append(GLES20.glGetShaderInfoLog(glCreateShader)).append("' source: ").append(s)
                    .toString();
            // The failed shader is deleted before the failure is reported, so its GL object is
            // released.
            GLES20.glDeleteShader(glCreateShader);
            Logger3.fail(message);
            throw null;
        }
        // Only a successfully compiled shader id is kept.
        this.handle = glCreateShader;
    }
    
    public static GradientTexture createRenderTarget() {
        // Mode 3 with handle left at 0.
        return new GradientTexture(3);
    }
    
    @Override
    public void drawSquare(final Canvas canvas, final float n, final float n2, final Paint paint) {
        // Both branches draw the same axis-aligned square with side handle and its top-left corner
        // at (n, n2), so handle 8 at (2, 3) fills to (10, 11).
        switch (this.mode) {
            case 9: {
                // Null checks: a null canvas or paint throws before drawing.
                canvas.getClass();
                paint.getClass();
                final float n3 = (float)this.handle;
                canvas.drawRect(n, n2, n + n3, n2 + n3, paint);
                return;
            }
            default: {
                canvas.getClass();
                paint.getClass();
                final float n4 = (float)this.handle;
                canvas.drawRect(n, n2, n + n4, n2 + n4, paint);
                return;
            }
        }
    }
    
    public void bindTexture() {
        // Activates the texture unit before binding so the texture is bound on that unit, and the
        // error check follows the bind.
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(36197, this.handle);
        GlErrorChecker.check("bind");
    }
    
    public GradientTexture copy() {
        // Copies only the handle, as mode 4, so the new instance creates no GL texture of its own.
        return new GradientTexture(this.handle, 4);
    }
    
    public void applyOptions(final LoaderHolder loaderHolder) {
    }
    
    public int getHandle() {
        return this.handle;
    }
    
    public void unbind() {
        // Binding name 0 clears the texture binding.
        GLES20.glBindTexture(36197, 0);
        GLES20.glActiveTexture(33984);
        GlErrorChecker.check("unbind");
    }
    
    public void setTimestamp(final long n) {
    }
    
    public void setHandle(final int handle) {
        this.handle = handle;
    }

    @Override
    public int lookupDefaultIdentifier(Context context, String requestType) {
        // Ignores the context and type and returns the stored handle.
        return this.handle;
    }

    @Override
    public int lookupIdentifier(Context context, String requestType, boolean typeString) {
        // Reports 0 whatever the arguments are.
        return 0;
    }

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        // Collects the numbers of the JSON value as floats in reading order.
        ArrayList values = new ArrayList();

        // the values may be wrapped in an array
        boolean wrapped = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (wrapped) {
            reader.beginArray();
        }

        while(reader.hasNext()) {
            values.add((float)reader.nextDouble());
        }

        // A four-value list that starts with 1 is a single color stop. It is rewritten as two
        // stops of the same color at 0 and 1, so [1, r, g, b] becomes [0, r, g, b, 1, r, g, b] and
        // handle becomes 2.
        if (values.size() == 4 && ((Float)values.get(0)).floatValue() == 1.0F) {
            values.set(0, 0.0F);
            values.add(1.0F);
            values.add((Float)values.get(1));
            values.add((Float)values.get(2));
            values.add((Float)values.get(3));
            handle = 2;
        }

        if (wrapped) {
            reader.endArray();
        }

        int colorPoints;
        // A handle other than -1 is taken as the color-stop count. With -1 the count is derived
        // from the values and stored back in handle, so 12 values give 3 stops.
        if (handle != -1) {
            colorPoints = handle;
        } else {
            colorPoints = values.size() / 4;
            handle = colorPoints;
        }

        float[] positions = new float[colorPoints];
        int[] colors = new int[colorPoints];
        int red = 0;
        int green = 0;

        // Each color stop is four values: position, red, green and blue, with each channel scaled
        // by 255.
        for(int i = 0; i < handle * 4; ++i) {
            int gradientOffset = i / 4;
            double v = (double)((Float)values.get(i)).floatValue();
            switch(i % 4) {
                case 0:
                    // A position not above the previous one becomes its own value plus 0.01, so
                    // equal positions 0.5 and 0.5 become 0.5 and 0.51 and stay distinct.
                    if (gradientOffset > 0) {
                        float pos = positions[gradientOffset - 1];
                        if (pos >= (float) v) {
                            positions[gradientOffset] = (float)v + 0.01F;
                        } else {
                            positions[gradientOffset] = (float)v;
                        }
                    } else {
                        positions[gradientOffset] = (float)v;
                    }
                    break;
                case 1:
                    // red and green persist across iterations until case 3 combines them with blue
                    // into an opaque color.
                    red = (int)(v * 255.0);
                    break;
                case 2:
                    green = (int)(v * 255.0);
                    break;
                case 3:
                    colors[gradientOffset] = Color.argb(255, red, green, (int)(v * 255.0));
                    break;
            }
        }

        GradientStops gradient = new GradientStops(positions, colors);
        // Values past the color stops are opacity stops, and with none the color-only gradient is
        // returned.
        int opacityStart = handle * 4;
        if (values.size() <= opacityStart) {
            return gradient;
        } else {
            // Opacity data are position and opacity pairs, so 4 extra values give 2 pairs.
            int o = (values.size() - opacityStart) / 2;
            float[] opacityPosition = new float[o];
            float[] opacityValue = new float[o];
            int ox = 0;

            for(int i = opacityStart; i < values.size(); ++i) {
                // opacityStart is a multiple of 4, so even absolute indices hold positions and odd
                // ones hold opacity values.
                if (i % 2 == 0) {
                    opacityPosition[ox] = ((Float)values.get(i)).floatValue();
                } else {
                    opacityValue[ox] = ((Float)values.get(i)).floatValue();
                    ++ox;
                }
            }

            float[] allPoints = gradient.positions;
            float[] allPositions;
            if (allPoints.length == 0) {
                allPositions = opacityPosition;
            } else {
                if (o == 0) {
                    allPositions = allPoints;
                } else {
                    // Merges the two sorted position lists; a position present in both is written
                    // once and counted in duplicateCount.
                    float[] resultPositions = new float[allPoints.length + o];
                    int duplicateCount = 0;
                    int pointIndex = 0;
                    int opacityIndex = 0;

                    for(int i = 0; i < resultPositions.length; ++i) {
                        // NaN marks an exhausted list, so the other list's value is taken.
                        float point = Float.NaN;
                        if (pointIndex < allPoints.length) {
                            point = allPoints[pointIndex];
                        }

                        float optional = Float.NaN;
                        if (opacityIndex < o) {
                            optional = opacityPosition[opacityIndex];
                        }

                        if (!Float.isNaN(optional) && !(point < optional)) {
                            if (!Float.isNaN(point) && !(optional < point)) {
                                resultPositions[i] = point;
                                ++pointIndex;
                                ++opacityIndex;
                                ++duplicateCount;
                            } else {
                                resultPositions[i] = optional;
                                ++opacityIndex;
                            }
                        } else {
                            resultPositions[i] = point;
                            ++pointIndex;
                        }
                    }

                    if (duplicateCount == 0) {
                        allPositions = resultPositions;
                    } else {
                        // Example: color positions [0, 1] and opacity positions [0, 0.5, 1] fill
                        // five slots as 0, 0.5, 1, NaN, NaN with two duplicates, so the copy keeps
                        // [0, 0.5, 1].
                        allPositions = Arrays.copyOf(resultPositions, resultPositions.length - duplicateCount);
                    }
                }
            }

            int[] allColors = new int[allPositions.length];

            for(int i = 0; i < allColors.length; ++i) {
                float allPosition = allPositions[i];
                // Both searches need ascending arrays, and a negative result means the position is
                // absent from that list.
                int colorPointIndex = Arrays.binarySearch(positions, allPosition);
                int opacityIndex = Arrays.binarySearch(opacityPosition, allPosition);
                // A color-stop position that is not an opacity stop beyond index 0 keeps its color
                // and takes its opacity from the opacity stops.
                if (colorPointIndex >= 0 && opacityIndex <= 0) {
                    int color = colors[colorPointIndex];
                    // With two or more opacity stops and a position past the first one, the first
                    // opacity stop at or after the position, or else the last stop, supplies the
                    // bracket.
                    if (o >= 2 && !(allPosition <= opacityPosition[0])) {
                        boolean resolved = false;
                        for(int j = 1; j < o; ++j) {
                            float offset = opacityPosition[j];
                            if (!(offset < allPosition) || j == o - 1) {
                                float opacity;
                                // At or beyond that stop its value is used directly; otherwise
                                // opacity is interpolated, so stops at 0 and 1 with position 0.5
                                // give a fraction of 0.5.
                                if (offset <= allPosition) {
                                    opacity = opacityValue[j];
                                } else {
                                    float previousOffset = opacityPosition[j - 1];
                                    opacity = PathMath.lerp(opacityValue[j - 1], opacityValue[j], (allPosition - previousOffset) / (offset - previousOffset));
                                }

                                allColors[i] = Color.argb((int)(opacity * 255.0F), Color.red(color), Color.green(color), Color.blue(color));
                                resolved = true;
                                break;
                            }
                        }

                        if (!resolved) {
                            ThrowHelper.throwIllegalArgument("Unreachable code.");
                            return null;
                        }
                    } else {
                        // With a single opacity stop, or a position at or before the first, the
                        // first opacity value is used.
                        allColors[i] = Color.argb((int)(opacityValue[0] * 255.0F), Color.red(color), Color.green(color), Color.blue(color));
                    }
                } else {
                    if (opacityIndex < 0) {
                        // Converts binarySearch's insertion result into an index, so -3 becomes 2.
                        opacityIndex = -(opacityIndex + 1);
                    }

                    float opacity = opacityValue[opacityIndex];
                    // With fewer than two color stops, or at the first color position, the first
                    // color is used as is, without applying opacity.
                    if (handle < 2 || allPosition == positions[0]) {
                        allColors[i] = colors[0];
                        continue;
                    }

                    boolean resolved = false;
                    for(int j = 1; j < handle; ++j) {
                        float pos = positions[j];
                        // Skips ahead to the first color stop at or after the position, stopping
                        // at the last stop in any case.
                        if (pos < allPosition && j != handle - 1) {
                            continue;
                        }

                        // At or past the last color stop, that stop's color is used with the
                        // opacity applied.
                        if (j == handle - 1 && allPosition >= pos) {
                            int opacityColor = Color.argb((int)(opacity * 255.0F), Color.red(colors[j]), Color.green(colors[j]), Color.blue(colors[j]));
                            allColors[i] = opacityColor;
                            resolved = true;
                            break;
                        }

                        float previousOffset = positions[j - 1];
                        // Between two color stops the neighbor colors are blended by the fraction
                        // of the gap, so position 0.25 between stops at 0 and 0.5 gives 0.5.
                        int colorValue = CameraPickerSupport.interpolateArgb((allPosition - previousOffset) / (pos - previousOffset), colors[j - 1], colors[j]);
                        int opacityColor = Color.argb((int)(opacity * 255.0F), Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue));
                        allColors[i] = opacityColor;
                        resolved = true;
                        break;
                    }

                    if (!resolved) {
                        ThrowHelper.throwIllegalArgument("Unreachable code.");
                        return null;
                    }
                }
            }

            return new GradientStops(allPositions, allColors);
        }
    }
}
