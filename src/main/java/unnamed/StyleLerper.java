/*
 * Blends two style records into a third, one property at a time, and marks in the output which
 * properties were written. Most properties are tracked as bits of the long setBits. Shaders,
 * shadows, handlers and a few other kinds are tracked as bits of the int extraBits. FLAGS puts
 * each property index into one or more groups, and the masks built from those groups let lerp skip
 * a whole group with a single test. lerp first narrows the requested bits to those that a or b has
 * set. It then runs the scalar, color, shader, shadow and discrete steps, asking the
 * FractionProvider for a fraction by property index. The other static methods fill in values
 * missing on one side, or build and translate the bit masks.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;

/**
 * Every member is static, and no method here reads instance state; being abstract, the class
 * cannot be instantiated directly.
 */
public abstract class StyleLerper {
    // Group bits per property index: 1, 8, 2, 4, 32 and 16 select the group masks below.
    public static final int[] FLAGS = new int[61];

    static {
        // This block must stay above the MASK_ and LEGACY_ fields. Java runs static initializers
        // in textual order, so masks declared earlier would be computed before any FLAGS entry is
        // set and would all come out 0. Index 8 gets 3, which places it in groups 1 and 2. Indices
        // 38..49 and 58..60 get 0x30, which places them in groups 16 and 32. So one index can
        // count toward two masks.
        FLAGS[2] |= 1;
        FLAGS[3] |= 1;
        FLAGS[0] |= 1;
        FLAGS[1] |= 1;
        FLAGS[6] |= 8;
        FLAGS[7] |= 8;
        FLAGS[4] |= 8;
        FLAGS[5] |= 8;
        FLAGS[8] |= 3;
        FLAGS[35] |= 2;
        FLAGS[50] |= 2;
        FLAGS[9] |= 8;
        FLAGS[10] |= 8;
        FLAGS[11] |= 8;
        FLAGS[12] |= 8;
        FLAGS[13] |= 8;
        FLAGS[14] |= 8;
        FLAGS[15] |= 8;
        FLAGS[16] |= 8;
        FLAGS[17] |= 8;
        FLAGS[18] |= 8;
        FLAGS[19] |= 8;
        FLAGS[20] |= 8;
        FLAGS[21] |= 4;
        FLAGS[22] |= 4;
        FLAGS[23] |= 4;
        FLAGS[24] |= 4;
        FLAGS[25] |= 4;
        FLAGS[29] |= 4;
        FLAGS[30] |= 4;
        FLAGS[26] |= 4;
        FLAGS[27] |= 4;
        FLAGS[28] |= 4;
        FLAGS[32] |= 4;
        FLAGS[34] |= 2;
        FLAGS[51] |= 2;
        FLAGS[36] |= 2;
        FLAGS[52] |= 2;
        FLAGS[31] |= 4;
        FLAGS[53] |= 2;
        FLAGS[54] |= 4;
        FLAGS[55] |= 2;
        FLAGS[56] |= 2;
        FLAGS[37] |= 0x20;
        FLAGS[57] |= 0x20;
        FLAGS[58] |= 0x30;
        FLAGS[59] |= 0x30;
        FLAGS[60] |= 0x30;
        FLAGS[46] |= 0x30;
        FLAGS[47] |= 0x30;
        FLAGS[48] |= 0x30;
        FLAGS[43] |= 0x30;
        FLAGS[49] |= 0x30;
        FLAGS[39] |= 0x30;
        FLAGS[40] |= 0x30;
        FLAGS[41] |= 0x30;
        FLAGS[42] |= 0x30;
        FLAGS[44] |= 0x30;
        FLAGS[45] |= 0x30;
        FLAGS[38] |= 0x30;
    }

    // Masks over property indices 0..49 (long set bits).
    public static final long MASK_A = toLongMask(1);
    /**
     * With the table above, MASK_A is 0x10F (indices 0..3 and 8) and MASK_B is 0x1FFEF0 (4..7 and
     * 9..20). MASK_C is 0x1C00000100 (8 and 34..36) and MASK_D is 0x1FFE00000 (21..32). MASK_E is
     * 0x3FFE000000000 (37..49) and MASK_F is 0x3FFC000000000 (38..49).
     */
    public static final long MASK_B = toLongMask(8);
    public static final long MASK_C = toLongMask(2);
    public static final long MASK_D = toLongMask(4);
    public static final long MASK_E = toLongMask(32);
    public static final long MASK_F = toLongMask(16);
    // Masks over property indices 50..60 (int extra bits).
    public static final int LEGACY_A = toHighMask(1);
    /**
     * Bit i-50 stands for index i. LEGACY_A and LEGACY_B are 0 because no index from 50 up carries
     * group 1 or 8. LEGACY_C is 0x6F (50..53, 55 and 56), LEGACY_D is 0x10 (54), LEGACY_E is 0x780
     * (57..60) and LEGACY_F is 0x700 (58..60).
     */
    public static final int LEGACY_B = toHighMask(8);
    public static final int LEGACY_C = toHighMask(2);
    public static final int LEGACY_D = toHighMask(4);
    public static final int LEGACY_E = toHighMask(32);
    public static final int LEGACY_F = toHighMask(16);

    public static final StyleRecord DEFAULT_RECORD = new StyleRecord();

    /**
     * Writes into out only the properties that are selected by mask (long bits) or clamp (int
     * extra bits) and are also set on a or b. Anything else in out is left as it was, so out is
     * updated in place rather than rebuilt. Each property's fraction comes from t.getFraction with
     * that property's index, so callers can move different properties at different rates. When
     * nothing selected is set on either side, the method returns before touching out.
     */
    public static final void lerp(StyleRecord a, StyleRecord b, FractionProvider t,
                                  long mask, int clamp, StyleRecord out) {
        // Widens mask so that every shader asked for in clamp also asks for its paired color. For
        // example, clamp 4 adds 0x1000000000, the color read with fraction index 52; clamp 0x80
        // adds 0x2000000000, read with index 57.
        long groupFlags = addFlagBits(clamp, mask);
        // Works the other way: any requested color among bits 34..37 also requests its shader bit.
        // The result is then cut down to extra bits that a or b actually has. Example: mask
        // 0x800000000 with clamp 0 yields flag 1, which survives only if either side's extraBits
        // has bit 1.
        int dirtyFlags = addMaskBits(clamp, mask) & (a.extraBits | b.extraBits);
        // Keeps only the requested long bits that at least one side has set; a property unset on
        // both sides is never written.
        long dirtyMask = (groupFlags & (a.setBits | b.setBits));
        // A color whose shader is dirty is interpolated together with that shader below.
        if ((dirtyFlags & 0b1000_0111) != 0) {
            // Without this, a pair with a dirty shader would be handled twice: first by the color
            // step, which for index 52 also nulls the shader, and then by the shader step. With
            // the color bit cleared, at most one of the two steps runs for each pair.
            if ((dirtyFlags & 0x01) != 0) {
                dirtyMask &= ~0x800000000L;
            }
            if ((dirtyFlags & 0x80) != 0) {
                dirtyMask &= ~0x2000000000L;
            }
            if ((dirtyFlags & 0x02) != 0) {
                dirtyMask &= ~0x400000000L;
            }
            if ((dirtyFlags & 0x04) != 0) {
                dirtyMask &= ~0x1000000000L;
            }
        }
        // Both values hold only bits set on a or b, so both being zero means there is nothing to
        // blend and out stays untouched.
        if (dirtyMask == 0L && dirtyFlags == 0x0) {
            return;
        }
        // NaN marks an unset value: an unset start takes the end value, an unset end keeps the start value.
        if ((MASK_B & dirtyMask) != 0L ) {
            // One MASK_B test skips all sixteen optional scalars at once. Worked cases: a NaN with
            // b 3 gives 3 at any fraction. a 2 with b NaN gives 2. a 2 with b 6 at fraction 0.25
            // gives 2*0.75 + 6*0.25 = 3.0. Both NaN gives NaN.
            if ((dirtyMask & 0x10L) != 0L) {
                float fraction = t.getFraction(4);
                float a2 = a.optScalar4;
                float b2 = b.optScalar4;
                boolean nanA = Float.isNaN(a2);
                boolean nanB = Float.isNaN(b2);
                float result = a2;
                if (nanA) {
                    result = b2;
                } else if (!nanB) {
                    result = (a2 * (1f - fraction)) + (b2 * fraction);
                }
                // The bit is set even when the result is NaN because both sides were unset, so out
                // marks the property as written while holding no value.
                out.setBits |= 0x10L;
                out.optScalar4 = result;
            }
            if ((dirtyMask & 0x20L) != 0L) {
                float fraction = t.getFraction(5);
                float a2 = a.optScalar5;
                float b2 = b.optScalar5;
                boolean nanA = Float.isNaN(a2);
                boolean nanB = Float.isNaN(b2);
                float result = a2;
                if (nanA) {
                    result = b2;
                } else if (!nanB) {
                    result = (a2 * (1f - fraction)) + (b2 * fraction);
                }
                out.setBits |= 0x20L;
                out.optScalar5 = result;
            }
            if ((dirtyMask & 0x40L) != 0L) {
                float fraction = t.getFraction(6);
                float a2 = a.optScalar6;
                float b2 = b.optScalar6;
                boolean nanA = Float.isNaN(a2);
                boolean nanB = Float.isNaN(b2);
                float result = a2;
                if (nanA) {
                    result = b2;
                } else if (!nanB) {
                    result = (a2 * (1f - fraction)) + (b2 * fraction);
                }
                out.setBits |= 0x40L;
                out.optScalar6 = result;
            }
            if ((dirtyMask & 0x80L) != 0L) {
                float fraction = t.getFraction(7);
                float a2 = a.optScalar7;
                float b2 = b.optScalar7;
                boolean nanA = Float.isNaN(a2);
                boolean nanB = Float.isNaN(b2);
                float result = a2;
                if (nanA) {
                    result = b2;
                } else if (!nanB) {
                    result = (a2 * (1f - fraction)) + (b2 * fraction);
                }
                out.setBits |= 0x80L;
                out.optScalar7 = result;
            }
            // Indices 13..16 follow the same NaN rule as 4..7; only the field and the bit change.
            if ((dirtyMask & 0x2000L) != 0L) {
                float fraction = t.getFraction(13);
                float a2 = a.optScalar13;
                float b2 = b.optScalar13;
                boolean nanA = Float.isNaN(a2);
                boolean nanB = Float.isNaN(b2);
                float result = a2;
                if (nanA) {
                    result = b2;
                } else if (!nanB) {
                    result = (a2 * (1f - fraction)) + (b2 * fraction);
                }
                out.setBits |= 0x2000L;
                out.optScalar13 = result;
            }
            if ((dirtyMask & 0x4000L) != 0L) {
                float fraction = t.getFraction(14);
                float a2 = a.optScalar14;
                float b2 = b.optScalar14;
                boolean nanA = Float.isNaN(a2);
                boolean nanB = Float.isNaN(b2);
                float result = a2;
                if (nanA) {
                    result = b2;
                } else if (!nanB) {
                    result = (a2 * (1f - fraction)) + (b2 * fraction);
                }
                out.setBits |= 0x4000L;
                out.optScalar14 = result;
            }
            if ((dirtyMask & 0x8000L) != 0L) {
                float fraction = t.getFraction(15);
                float a2 = a.optScalar15;
                float b2 = b.optScalar15;
                boolean nanA = Float.isNaN(a2);
                boolean nanB = Float.isNaN(b2);
                float result = a2;
                if (nanA) {
                    result = b2;
                } else if (!nanB) {
                    result = (a2 * (1f - fraction)) + (b2 * fraction);
                }
                out.setBits |= 0x8000L;
                out.optScalar15 = result;
            }
            if ((dirtyMask & 0x10000L) != 0L) {
                float fraction = t.getFraction(16);
                float a2 = a.optScalar16;
                float b2 = b.optScalar16;
                boolean nanA = Float.isNaN(a2);
                boolean nanB = Float.isNaN(b2);
                float result = a2;
                if (nanA) {
                    result = b2;
                } else if (!nanB) {
                    result = (a2 * (1f - fraction)) + (b2 * fraction);
                }
                out.setBits |= 0x10000L;
                out.optScalar16 = result;
            }
            // Properties 9/11 and 10/12 exclude each other: setting one clears the other.
            if ((dirtyMask & 0x200L) != 0L) {
                float fraction = t.getFraction(9);
                float a2 = a.optScalar9;
                float b2 = b.optScalar9;
                boolean nanA = Float.isNaN(a2);
                boolean nanB = Float.isNaN(b2);
                float result = a2;
                if (nanA) {
                    result = b2;
                } else if (!nanB) {
                    result = (a2 * (1f - fraction)) + (b2 * fraction);
                }
                out.setBits |= 0x200L;
                // Clearing bit 0x800 and writing NaN to optScalar11 keeps out from holding both
                // members of the pair. Block 11 runs after this one, so when 9 and 11 are both
                // dirty the result of 11 wins: 0x800 set, 0x200 cleared and optScalar9 NaN.
                out.setBits &= ~0x800L;
                out.optScalar9 = result;
                out.optScalar11 = Float.NaN;
            }
            if ((dirtyMask & 0x400L) != 0L) {
                float fraction = t.getFraction(10);
                float a2 = a.optScalar10;
                float b2 = b.optScalar10;
                boolean nanA = Float.isNaN(a2);
                boolean nanB = Float.isNaN(b2);
                float result = a2;
                if (nanA) {
                    result = b2;
                } else if (!nanB) {
                    result = (a2 * (1f - fraction)) + (b2 * fraction);
                }
                out.setBits |= 0x400L;
                // Same pairing for 10 and 12. Block 12 runs later, so if both are dirty, out ends
                // with bit 0x1000 set, 0x400 cleared and optScalar10 NaN.
                out.setBits &= ~0x1000L;
                out.optScalar10 = result;
                out.optScalar12 = Float.NaN;
            }
            if ((dirtyMask & 0x800L) != 0L) {
                float fraction = t.getFraction(11);
                float a2 = a.optScalar11;
                float b2 = b.optScalar11;
                boolean nanA = Float.isNaN(a2);
                boolean nanB = Float.isNaN(b2);
                float result = a2;
                if (nanA) {
                    result = b2;
                } else if (!nanB) {
                    result = (a2 * (1f - fraction)) + (b2 * fraction);
                }
                // One expression does both steps, clearing 0x200 and setting 0x800, so bit 9 is
                // gone even if block 9 had just set it.
                out.setBits = (out.setBits & ~ 0x200L) | 0x800L;
                out.optScalar11 = result;
                out.optScalar9 = Float.NaN;
            }
            if ((dirtyMask & 0x1000L) != 0L) {
                float fraction = t.getFraction(12);
                float a2 = a.optScalar12;
                float b2 = b.optScalar12;
                boolean nanA = Float.isNaN(a2);
                boolean nanB = Float.isNaN(b2);
                float result = a2;
                if (nanA) {
                    result = b2;
                } else if (!nanB) {
                    result = (a2 * (1f - fraction)) + (b2 * fraction);
                }
                out.setBits = (out.setBits & ~ 0x400L) | 0x1000L;
                out.optScalar12 = result;
                out.optScalar10 = Float.NaN;
            }
            if ((dirtyMask & 0x20000L) != 0L) {
                float fraction = t.getFraction(17);
                float a2 = a.optScalar17;
                float b2 = b.optScalar17;
                boolean nanA = Float.isNaN(a2);
                boolean nanB = Float.isNaN(b2);
                float result = a2;
                if (nanA) {
                    result = b2;
                } else if (!nanB) {
                    result = (a2 * (1f - fraction)) + (b2 * fraction);
                }
                out.setBits |= 0x20000L;
                out.optScalar17 = result;
            }
            // Indices 17 to 20 run in the order 17, 19, 18, 20. The order has no effect because
            // each block touches only its own field and bit.
            if ((dirtyMask & 0x80000L) != 0L) {
                float fraction = t.getFraction(19);
                float a2 = a.optScalar19;
                float b2 = b.optScalar19;
                boolean nanA = Float.isNaN(a2);
                boolean nanB = Float.isNaN(b2);
                float result = a2;
                if (nanA) {
                    result = b2;
                } else if (!nanB) {
                    result = (a2 * (1f - fraction)) + (b2 * fraction);
                }
                out.setBits |= 0x80000L;
                out.optScalar19 = result;
            }
            if ((dirtyMask & 0x40000L) != 0L) {
                float fraction = t.getFraction(18);
                float a2 = a.optScalar18;
                float b2 = b.optScalar18;
                boolean nanA = Float.isNaN(a2);
                boolean nanB = Float.isNaN(b2);
                float result = a2;
                if (nanA) {
                    result = b2;
                } else if (!nanB) {
                    result = (a2 * (1f - fraction)) + (b2 * fraction);
                }
                out.setBits |= 0x40000L;
                out.optScalar18 = result;
            }
            if ((dirtyMask & 0x100000L) != 0L) {
                float fraction = t.getFraction(20);
                float a2 = a.optScalar20;
                float b2 = b.optScalar20;
                boolean nanA = Float.isNaN(a2);
                boolean nanB = Float.isNaN(b2);
                float result = a2;
                if (nanA) {
                    result = b2;
                } else if (!nanB) {
                    result = (a2 * (1f - fraction)) + (b2 * fraction);
                }
                out.setBits |= 0x100000L;
                out.optScalar20 = result;
            }
        }
        // Indices 0..3 go straight to FloatLerp.lerp, with none of the NaN handling used for the
        // optional scalars. MASK_A also covers bit 8, so this block can be entered with none of
        // its four bits dirty; each inner test still guards its own field.
        if ((MASK_A & dirtyMask) != 0L) {
            if ((dirtyMask & 1L) != 0L) {
                float fraction = t.getFraction(0);
                float a2 = a.scalar0;
                float b2 = b.scalar0;
                float result = FloatLerp.lerp(a2, b2, fraction);
                out.setBits |= 1L;
                out.scalar0 = result;
            }
            if ((dirtyMask & 2L) != 0L) {
                float fraction = t.getFraction(1);
                float a2 = a.scalar1;
                float b2 = b.scalar1;
                float result = FloatLerp.lerp(a2, b2, fraction);
                out.setBits |= 2L;
                out.scalar1 = result;
            }
            if ((dirtyMask & 4L) != 0L) {
                float fraction = t.getFraction(2);
                float a2 = a.scalar2;
                float b2 = b.scalar2;
                float result = FloatLerp.lerp(a2, b2, fraction);
                out.setBits |= 4L;
                out.scalar2 = result;
            }
            if ((dirtyMask & 8L) != 0L) {
                float fraction = t.getFraction(3);
                float a2 = a.scalar3;
                float b2 = b.scalar3;
                float result = FloatLerp.lerp(a2, b2, fraction);
                out.setBits |= 8L;
                out.scalar3 = result;
            }
        }
        // MASK_C covers scalar 8 and the color bits 34..36. Each color is read with a fraction
        // index that differs from its bit position: bit 35 uses 50, bit 34 uses 51 and bit 36 uses
        // 52. PackedLerp.lerp blends the packed long color values.
        if ((MASK_C & dirtyMask) != 0L) {
            if ((dirtyMask & 0x100L) != 0L) {
                float fraction = t.getFraction(8);
                float a2 = a.scalar8;
                float b2 = b.scalar8;
                float result = FloatLerp.lerp(a2, b2, fraction);
                out.setBits |= 0x100L;
                out.scalar8 = result;
            }
            if ((dirtyMask & 0x800000000L) != 0L) {
                float fraction = t.getFraction(50);
                long result = PackedLerp.lerp(a.color50, b.color50, fraction);
                out.setColor50(result);
            }
            if ((dirtyMask & 0x400000000L) != 0L) {
                float fraction = t.getFraction(51);
                long result = PackedLerp.lerp(a.color51, b.color51, fraction);
                out.setColor51(result);
            }
            if ((dirtyMask & 0x1000000000L) != 0L) {
                float fraction = t.getFraction(52);
                long result = PackedLerp.lerp(a.color52, b.color52, fraction);
                // For index 52 the color is written inline. This also clears extra bit 4 and nulls
                // shader52, so out holds a plain color rather than a shader for this property.
                out.setBits |= 0x1000000000L;
                out.extraBits &= ~4;
                out.color52 = result;
                out.shader52 = null;
            }
        }
        // LEGACY_C is 0x6F, which gates shaders 50..52, value 53 and shadows 55 and 56. Each
        // shader is passed both sides' colors too, so a shader present on only one side can be
        // blended against a solid fill of the other side's color.
        if ((LEGACY_C & dirtyFlags) != 0) {
            if ((dirtyFlags & 1) != 0) {
                float fraction = t.getFraction(50);
                out.setShader50(lerpShader(a.shader50, a.color50, b.shader50, b.color50, fraction));
            }
            if ((dirtyFlags & 2) != 0) {
                float fraction = t.getFraction(51);
                out.setShader51(lerpShader(a.shader51, a.color51, b.shader51, b.color51, fraction));
            }
            if ((dirtyFlags & 4) != 0) {
                float fraction = t.getFraction(52);
                out.setShader52(lerpShader(a.shader52, a.color52, b.shader52, b.color52, fraction));
            }
            if ((dirtyFlags & 0x40) != 0) {
                float fraction = t.getFraction(56);
                Object o = lerpShadow(fraction, a.shadows56, b.shadows56);
                // The extra bit follows the result. A null blend, when both sides had no usable
                // shadow, clears the bit so out does not claim a shadow it lacks. Block 56 runs
                // before 55, which is harmless since they touch separate fields.
                out.extraBits = o != null ? out.extraBits | 0x40 : out.extraBits & ~0x40;
                out.shadows56 = o;
            }
            if ((dirtyFlags & 0x20) != 0) {
                float fraction = t.getFraction(55);
                Object o = lerpShadow(fraction, a.shadows55, b.shadows55);
                out.extraBits = o != null ? out.extraBits | 0x20 : out.extraBits & ~0x20;
                out.shadows55 = o;
            }
            if ((dirtyFlags & 8) != 0) {
                // Fraction 0 keeps a's value and fraction 1 takes b's, with no call to
                // interpolate. Equal values switch at 0.5. Otherwise a's interpolate is tried,
                // then b's with 1 - fraction because b is the starting side of that call. A null
                // or non-InterpolableValue result falls back to the switch. Example: at fraction
                // 0.3 with neither side Interpolatable, a's value is kept; at 0.5, b's is taken.
                float fraction = t.getFraction(53);
                InterpolableValue c = a.interpolable53;
                InterpolableValue v = b.interpolable53;
                if (fraction != 0F) {
                    if (fraction == 1F) {
                        c = v;
                    } else {
                        if (Objects3.areEqual(c, v)) {
                            c = fraction < 0.5f ? c : v;
                        } else {
                            Object n = null;
                            if (c instanceof Interpolatable) {
                                n = ((Interpolatable) c).interpolate(v, fraction);
                            }
                            if (n == null && (v instanceof Interpolatable)) {
                                n = ((Interpolatable) v).interpolate(c, 1f - fraction);
                            }
                            if (n == null) {
                                n = fraction < 0.5f ? c : v;
                            }
                            if (n instanceof InterpolableValue) {
                                c = (InterpolableValue) n;
                            } else {
                                // The literal 0.5 is a double here, but 0.5 is exact in float, so
                                // the choice matches the 0.5f tests above.
                                c = fraction < 0.5 ? c : v;
                            }
                        }
                    }
                }
                out.extraBits |= 8;
                out.interpolable53 = c;
            }
        }
        // MASK_D covers indices 21..32. Indices 21..30 and 32 are floats blended by FloatLerp;
        // index 31 is a boolean handled last.
        if ((MASK_D & dirtyMask) != 0L) {
            if ((dirtyMask & 0x200000L) != 0L) {
                float fraction = t.getFraction(21);
                float a2 = a.scalar21;
                float b2 = b.scalar21;
                float result = FloatLerp.lerp(a2, b2, fraction);
                out.setBits |= 0x200000L;
                out.scalar21 = result;
            }
            if ((dirtyMask & 0x400000L) != 0L) {
                float fraction = t.getFraction(22);
                float a2 = a.scalar22;
                float b2 = b.scalar22;
                float result = FloatLerp.lerp(a2, b2, fraction);
                out.setBits |= 0x400000L;
                out.scalar22 = result;
            }
            if ((dirtyMask & 0x800000L) != 0L) {
                float fraction = t.getFraction(23);
                float a2 = a.scalar23;
                float b2 = b.scalar23;
                float result = FloatLerp.lerp(a2, b2, fraction);
                out.setBits |= 0x800000L;
                out.scalar23 = result;
            }
            if ((dirtyMask & 0x1000000L) != 0L) {
                float fraction = t.getFraction(24);
                float a2 = a.scalar24;
                float b2 = b.scalar24;
                float result = FloatLerp.lerp(a2, b2, fraction);
                out.setBits |= 0x1000000L;
                out.scalar24 = result;
            }
            if ((dirtyMask & 0x2000000L) != 0L) {
                float fraction = t.getFraction(25);
                float a2 = a.scalar25;
                float b2 = b.scalar25;
                float result = FloatLerp.lerp(a2, b2, fraction);
                out.setBits |= 0x2000000L;
                out.scalar25 = result;
            }
            if ((dirtyMask & 0x4000000L) != 0L) {
                float fraction = t.getFraction(26);
                float a2 = a.scalar26;
                float b2 = b.scalar26;
                float result = FloatLerp.lerp(a2, b2, fraction);
                out.setBits |= 0x4000000L;
                out.scalar26 = result;
            }
            if ((dirtyMask & 0x8000000L) != 0L) {
                float fraction = t.getFraction(27);
                float a2 = a.scalar27;
                float b2 = b.scalar27;
                float result = FloatLerp.lerp(a2, b2, fraction);
                out.setBits |= 0x8000000L;
                out.scalar27 = result;
            }
            if ((dirtyMask & 0x10000000L) != 0L) {
                float fraction = t.getFraction(28);
                float a2 = a.scalar28;
                float b2 = b.scalar28;
                float result = FloatLerp.lerp(a2, b2, fraction);
                out.setBits |= 0x10000000L;
                out.scalar28 = result;
            }
            if ((dirtyMask & 0x20000000L) != 0L) {
                float fraction = t.getFraction(29);
                float a2 = a.scalar29;
                float b2 = b.scalar29;
                float result = FloatLerp.lerp(a2, b2, fraction);
                out.setBits |= 0x20000000L;
                out.scalar29 = result;
            }
            if ((dirtyMask & 0x40000000L) != 0L) {
                float fraction = t.getFraction(30);
                float a2 = a.scalar30;
                float b2 = b.scalar30;
                float result = FloatLerp.lerp(a2, b2, fraction);
                out.setBits |= 0x40000000L;
                out.scalar30 = result;
            }
            if ((dirtyMask & 0x100000000L) != 0L) {
                float fraction = t.getFraction(32);
                float a2 = a.scalar32;
                float b2 = b.scalar32;
                float result = FloatLerp.lerp(a2, b2, fraction);
                out.setBits |= 0x100000000L;
                out.scalar32 = result;
            }
            if ((dirtyMask & 0x80000000L) != 0L) {
                float fraction = t.getFraction(31);
                // A boolean has no midpoint: fraction 0.49 keeps a's value and 0.5 takes b's. The
                // value is read from whichever side is chosen, whether or not that side has bit 31
                // set.
                boolean result = (fraction < 0.5f ? a : b).toggle31;
                out.setBits |= 0x80000000L;
                out.toggle31 = result;
            }
        }
        // LEGACY_D is 0x10, so only handler 54 falls in this group.
        if ((LEGACY_D & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x10) != 0) {
                float fraction = t.getFraction(54);
                ColorFilter c = a.handler54;
                ColorFilter v = b.handler54;
                // Two ProgressCallbacks blend their packed values and take the mode from the
                // nearer side. Two RangeSpans blend both start and end. Any other pair switches
                // sides; this includes one null side, since instanceof is false for null. Unlike
                // most switches in this method, a's side is kept up to and including 0.5. Example:
                // at fraction 0.5, a's mode or a's handler is used.
                if (c instanceof ProgressCallback && v instanceof ProgressCallback) {
                    ProgressCallback c_cast = (ProgressCallback) c;
                    ProgressCallback v_cast = (ProgressCallback) v;
                    int mode = (fraction <= 0.5f ? c_cast : v_cast).mode;
                    long cv = PackedLerp.lerp(c_cast.value, v_cast.value, fraction);
                    c = new ProgressCallback(cv, mode);
                } else if (c instanceof RangeSpan && v instanceof RangeSpan) {
                    RangeSpan c_cast = (RangeSpan) c;
                    RangeSpan v_cast = (RangeSpan) v;
                    long evm = PackedLerp.lerp(c_cast.start, v_cast.start, fraction);
                    long evm1 = PackedLerp.lerp(c_cast.end, v_cast.end, fraction);
                    c = new RangeSpan(evm, evm1);
                } else if (!(fraction <= 0.5f)) {
                    c = v;
                }
                out.extraBits |= 0x10;
                out.handler54 = c;
            }
        }
        // Color 57 sits outside every group test. Its bit 37 lies in MASK_E, but lerp never tests
        // MASK_E. The clearing at the top means at most one of this block and the shader-57 block
        // below runs.
        if ((dirtyMask & 0x2000000000L) != 0L) {
            float fraction = t.getFraction(57);
            long result = PackedLerp.lerp(a.color57, b.color57, fraction);
            out.setBits |= 0x2000000000L;
            out.extraBits &= ~0x80;
            out.color57 = result;
            out.shader57 = null;
        }
        if ((dirtyFlags & 0x80) != 0) {
            float fraction = t.getFraction(57);
            ShaderValue result = lerpShader(a.shader57, a.color57, b.shader57, b.color57, fraction);
            out.setShader57(result);
        }
        // Discrete properties: take the side that has the value, or pick by fraction when both have it.
        if ((MASK_F & dirtyMask) != 0L) {
            if ((dirtyMask & 0x4000000000L) != 0L) {
                // Short-circuiting means getFraction(38) is called only when both sides have the
                // value. If only a has it, a's value is kept at any fraction; otherwise b's is
                // used.
                out.setDiscrete38(((a.setBits & 0x4000000000L) != 0L && ((b.setBits & 0x4000000000L) == 0L || t.getFraction(38) < 0.5) ? a.getDiscrete38() : b.getDiscrete38()));
            }
            if ((dirtyMask & 0x400000000000L) != 0L) {
                // Same rule written as nested conditionals, with the bit set inline: a alone gives
                // a's value and b alone gives b's. When both have it, fraction 0.3 gives a's and
                // 0.5 gives b's.
                long loc = (a.setBits & 0x400000000000L) != 0L ? ((b.setBits & 0x400000000000L) != 0L ? (t.getFraction(46) < 0.5 ? a : b).discrete46 : a.discrete46) : b.discrete46;
                out.setBits |= 0x400000000000L;
                out.discrete46 = loc;
            }
            if ((dirtyMask & 0x800000000000L) != 0L) {
                long loc = (a.setBits & 0x800000000000L) != 0L ? ((b.setBits & 0x800000000000L) != 0L ? (t.getFraction(47) < 0.5 ? a : b).discrete47 : a.discrete47) : b.discrete47;
                out.setBits |= 0x800000000000L;
                out.discrete47 = loc;
            }
            if ((dirtyMask & 0x1000000000000L) != 0L) {
                long ref = (a.setBits & 0x1000000000000L) != 0L ? ((b.setBits & 0x1000000000000L) != 0L ? (t.getFraction(48) < 0.5 ? a : b).discrete48 : a.discrete48) : b.discrete48;
                out.setBits |= 0x1000000000000L;
                out.discrete48 = ref;
            }
            if ((dirtyMask & 0x80000000000L) != 0L) {
                if ((a.setBits & 0x80000000000L) != 0L && (b.setBits & 0x80000000000L) != 0L) {
                    // The fraction is queried but not applied.
                    t.getFraction(43);
                }
                out.setBits |= 0x80000000000L;
            }
            if ((dirtyMask & 0x2000000000000L) != 0L) {
                if ((a.setBits & 0x2000000000000L) != 0L && (b.setBits & 0x2000000000000L) != 0L) {
                    t.getFraction(49);
                }
                out.setBits |= 0x2000000000000L;
            }
            if ((dirtyMask & 0x20000000000L) != 0L) {
                out.setDiscrete41(((a.setBits & 0x20000000000L) != 0L && ((b.setBits & 0x20000000000L) == 0L || t.getFraction(41) < 0.5) ? a.getDiscrete41() : b.getDiscrete41()));
            }
            if ((dirtyMask & 0x40000000000L) != 0L) {
                out.setDiscrete42(((a.setBits & 0x40000000000L) != 0L && ((b.setBits & 0x40000000000L) == 0L || t.getFraction(42) < 0.5) ? a.getDiscrete42() : b.getDiscrete42()));
            }
            if ((dirtyMask & 0x100000000000L) != 0L) {
                out.setDiscrete44(((a.setBits & 0x100000000000L) != 0L && ((b.setBits & 0x100000000000L) == 0L || t.getFraction(44) < 0.5) ? a.getDiscrete44() : b.getDiscrete44()));
            }
            if ((dirtyMask & 0x200000000000L) != 0L) {
                out.setDiscrete45(((a.setBits & 0x200000000000L) != 0L && ((b.setBits & 0x200000000000L) == 0L || t.getFraction(45) < 0.5) ? a.getDiscrete45() : b.getDiscrete45()));
            }
            if ((dirtyMask & 0x8000000000L) != 0L) {
                out.setDiscrete39(((a.setBits & 0x8000000000L) != 0L && ((b.setBits & 0x8000000000L) == 0L || t.getFraction(39) < 0.5) ? a.getDiscrete39() : b.getDiscrete39()));
            }
            if ((dirtyMask & 0x10000000000L) != 0L) {
                out.setDiscrete40(((a.setBits & 0x10000000000L) != 0L && ((b.setBits & 0x10000000000L) == 0L || t.getFraction(40) < 0.5) ? a.getDiscrete40() : b.getDiscrete40()));
            }
        }
        // LEGACY_F is 0x700, covering extra bits 0x100, 0x200 and 0x400 (indices 58..60).
        if ((LEGACY_F & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x100) != 0) {
                if ((a.extraBits & 0x100) != 0 && (b.extraBits & 0x100) != 0) {
                    t.getFraction(58);
                }
                out.extraBits |= 0x100;
            }
            if ((dirtyFlags & 0x200) != 0) {
                if ((a.extraBits & 0x200) != 0 && (b.extraBits & 0x200) != 0) {
                    t.getFraction(59);
                }
                out.extraBits |= 0x200;
            }
            if ((dirtyFlags & 0x400) != 0) {
                if ((a.extraBits & 0x400) != 0) {
                    if ((b.extraBits & 0x400) != 0) {
                        // These returns end lerp. They skip nothing only because this is the last
                        // block. Any property handled after it would be missed whenever bit 0x400
                        // is dirty and a has it.
                        float fraction = t.getFraction(60);
                        out.extraBits |= 0x400;
                        out.choice60 = (fraction < 0.5) ? a.choice60 : b.choice60;
                        return;
                    }
                    out.extraBits |= 0x400;
                    out.choice60 = a.choice60;
                    return;
                }
                out.extraBits |= 0x400;
                out.choice60 = b.choice60;
            }
        }
    }

    // A missing shader is replaced by a solid brush of its color before interpolating.
    public static final ShaderValue lerpShader(
            ShaderValue a, long ac,
            ShaderValue b, long bc,
            float fraction
    ) {
        // When neither side has a shader, there is nothing to blend, and null is returned.
        if (a == null && b == null) {
            return null;
        }
        // At most one side can be null at this point. That side is replaced by a SolidBrush of its
        // packed color. Example: a null with color ac against a gradient b blends from a solid ac
        // fill toward b.
        if (a == null) {
            a = new SolidBrush(ac);
        } else if (b == null) {
            b = new SolidBrush(bc);
        }
        // Equal shaders skip interpolate and switch at 0.5. Otherwise a's interpolate is tried
        // first, then b's with 1 - fraction, then a plain switch.
        Object lerped = a.equals(b) ? (fraction < 0.5f ? a : b) : null;
        if (lerped == null && a instanceof Interpolatable) {
            lerped = ((Interpolatable) a).interpolate(b, fraction);
        }
        if (lerped == null && b instanceof Interpolatable) {
            lerped = ((Interpolatable) b).interpolate(a, 1f - fraction);
        }
        if (lerped == null) {
            lerped = fraction < 0.5f ? a : b;
        }
        ShaderValue result = null;
        // A result that is not a ShaderValue is dropped in favor of the switch. Since a and b are
        // both non-null here, the return value is never null.
        if (lerped instanceof ShaderValue) {
            result = (ShaderValue) lerped;
        }
        if (result == null) {
            result = fraction < 0.5 ? a : b;
        }
        return result;
    }

    // Accepts a single shadow or an array of them; a missing shadow fades in or out through a transparent copy.
    public static final Object lerpShadow(float fraction, Object a, Object b) {
        // Each side may be null, a single ShadowValue or an array of them. Both null gives null.
        if (a == null && b == null) {
            return null;
        }
        boolean aa = a instanceof Object[];
        boolean ba = b instanceof Object[];
        // If either side is an array, a single value is wrapped as a one-element array, and a null
        // side becomes one null entry. The result is as long as the longer array. Example: a is
        // [s1, s2] and b is s3. Then r[0] blends s1 toward s3, and r[1] fades s2 toward a
        // transparent copy of itself. An Object[] that is not a ShadowValue[] throws
        // ClassCastException.
        if (aa || ba) {
            ShadowValue[] aa1, ba1;
            aa1 = aa ? (ShadowValue[]) a : new ShadowValue[]{(ShadowValue) a};
            ba1 = ba ? (ShadowValue[]) b : new ShadowValue[]{(ShadowValue) b};
            ShadowValue[] r = new ShadowValue[Math.max(aa1.length, ba1.length)];
            for (int i = 0; i < r.length; i++) {
                ShadowValue vv1 = (ShadowValue) ArrayAccess.getOrNull(i, aa1);
                ShadowValue vv2 = (ShadowValue) ArrayAccess.getOrNull(i, ba1);
                // A position empty on both sides stays null in the result.
                if (vv1 == null && vv2 == null) {
                    r[i] = null;
                } else {
                    if (vv1 == null) {
                        // Fading in starts from a copy of b's shadow whose second field is
                        // ColorStop.TRANSPARENT, so only that field changes over the blend.
                        r[i] = MiscUtils.lerpTextStyle(new ShadowValue(vv2.firstValue, ColorStop.TRANSPARENT, vv2.thirdValue, vv2.fourthValue, vv2.fifthValue, vv2.sixthValue), vv2, fraction);
                    } else {
                        if (vv2 == null) {
                            vv2 = new ShadowValue(vv1.firstValue, ColorStop.TRANSPARENT, vv1.thirdValue, vv1.fourthValue, vv1.fifthValue, vv1.sixthValue);
                        }
                        r[i] = MiscUtils.lerpTextStyle(vv1, vv2, fraction);
                    }
                }
            }
            return r;
        }
        // On the single-value path, an object that is not a ShadowValue counts as absent. Null is
        // returned when neither side is a shadow.
        ShadowValue a1 = null;
        ShadowValue b1 = null;
        if (a instanceof ShadowValue) {
            a1 = (ShadowValue) a;
        }
        if (b instanceof ShadowValue) {
            b1 = (ShadowValue) b;
        }
        if (a1 == null && b1 == null) {
            return null;
        }
        if (a1 == null) {
            return MiscUtils.lerpTextStyle(new ShadowValue(b1.firstValue, ColorStop.TRANSPARENT, b1.thirdValue, b1.fourthValue, b1.fifthValue, b1.sixthValue), b1, fraction);
        } else if (b1 == null) {
            // A missing end becomes a transparent copy of a's shadow, so the shadow fades out
            // while keeping its other five fields.
            b1 = new ShadowValue(a1.firstValue, ColorStop.TRANSPARENT, a1.thirdValue, a1.fourthValue, a1.fifthValue, a1.sixthValue);
        }
        return MiscUtils.lerpTextStyle(a1, b1, fraction);
    }

    /**
     * Builds the int mask over indices 50..60, with bit i-50 for index i. Example: toHighMask(2)
     * checks FLAGS[50..60], finds group 2 at 50..53, 55 and 56, and returns 0x6F.
     */
    public static final int toHighMask(int val) {
        int result = 0;
        for (int i = 50; i < 61; i++) {
            if ((FLAGS[i] & val) != 0) {
                result |= (1 << (i - 50));
            }
        }
        return result;
    }

    /**
     * Builds the long mask over indices 0..49 only, with bit i for index i. Example: toLongMask(1)
     * finds group 1 at 0..3 and at 8 (whose entry is 3) and returns 0x10F.
     */
    public static final long toLongMask(int val) {
        long result = 0L;
        for (int i = 0; i < 50; i++) {
            if ((FLAGS[i] & val) != 0) {
                result |= (1L << i);
            }
        }
        return result;
    }

    /**
     * 0x3c00000000 is bits 34..37, a single test before the four checks. Bit 35 adds 1, bit 37
     * adds 0x80, bit 34 adds 2 and bit 36 adds 4. Example: m 0x1000000000 with initial 0 returns
     * 4.
     */
    public static final int addMaskBits(int initial, long m) {
        int icp = initial;
        if ((m & 0x3c00000000L) != 0L) {
            if ((m & 0x800000000L) != 0L) {
                icp |= 1;
            }
            if ((m & 0x2000000000L) != 0L) {
                icp |= 0x80;
            }
            if ((m & 0x400000000L) != 0L) {
                icp |= 2;
            }
            if ((m & 0x1000000000L) != 0L) {
                icp |= 4;
            }
        }
        return icp;
    }

    /**
     * The reverse of addMaskBits. 0x87 covers flags 1, 2, 4 and 0x80, each of which adds its color
     * bit. Example: initial 0x81 adds 0x800000000 and 0x2000000000 to m.
     */
    public static final long addFlagBits(int initial, long m) {
        int icp = initial;
        if ((icp & 0x87) != 0) {
            if ((icp & 1) != 0) {
                m |= 0x800000000L;
            }
            if ((icp & 0x80) != 0) {
                m |= 0x2000000000L;
            }
            if ((initial & 2) != 0) {
                m |= 0x400000000L;
            }
            if ((initial & 4) != 0) {
                m |= 0x1000000000L;
            }
        }
        return m;
    }

    /**
     * Reports which groups a long mask touches, one bit per group. Example: m 0x100 (bit 8) is in
     * MASK_A and MASK_C and gives 3. Bit 40 is in MASK_E and MASK_F and gives 48. Bit 33 is in no
     * group and gives 0.
     */
    public static final int toLegacyMask(long m) {
        int oob1 = ((m & MASK_A) != 0L ? 1 : 0);
        int oob2 = ((m & MASK_B) != 0L ? 8 : 0);
        int oob3 = ((m & MASK_C) != 0L ? 2 : 0);
        int oob4 = ((m & MASK_D) != 0L ? 4 : 0);
        int oob5 = ((m & MASK_E) != 0L ? 32 : 0);
        int oob6 = ((m & MASK_F) != 0L ? 16 : 0);
        return (oob1 | oob2 | oob3 | oob4 | oob5 | oob6);
    }

    /**
     * Same reduction for extra bits. LEGACY_A and LEGACY_B are 0, so bits 1 and 8 never appear in
     * the result. Example: flags 0x10 gives 4, and 0x100 gives 48.
     */
    public static final int toLegacyFlags(int flags) {
        int oob1 = ((flags & LEGACY_A) != 0 ? 1 : 0);
        int oob2 = ((flags & LEGACY_B) != 0 ? 8 : 0);
        int oob3 = ((flags & LEGACY_C) != 0 ? 2 : 0);
        int oob4 = ((flags & LEGACY_D) != 0 ? 4 : 0);
        int oob5 = ((flags & LEGACY_E) != 0 ? 32 : 0);
        int oob6 = ((flags & LEGACY_F) != 0 ? 16 : 0);
        return (oob1 | oob2 | oob3 | oob4 | oob5 | oob6);
    }
}
