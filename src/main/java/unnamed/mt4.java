/*
 * Declares draw calls for rectangles, rounded rectangles, circles, lines, paths and images;
 * positions, sizes, colors and corner radii are packed into longs. Several calls also take alpha,
 * an nt4 style, a u73 filter or an int blend mode, and v runs a block for a given size and b06
 * layer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface mt4
extends ri4 {
    void C0(pd1 brush, long topLeft, long size, float alpha, nt4 style, u73 colorFilter, int blendMode);

    void K(long color, long topLeft, long size, float alpha);

    void P(long color, float radius, long center, nt4 style);

    void c0(long color, long topLeft, long size, long cornerRadius, nt4 style);

    b53 g0();

    h57 getLayoutDirection();

    long i();

    void p0(yk image, long srcSize, long dstOffset, long dstSize, float alpha, u73 colorFilter, int filterQuality);

    long r0();

    void s0(hm path, long color, nt4 style);

    void u0(pd1 brush, long topLeft, long size, long cornerRadius, float alpha, nt4 style, u73 colorFilter, int blendMode);

    void v(long size, Function1 block, b06 layer);

    void y(hm path, pd1 brush, float alpha, nt4 style, u73 colorFilter, int blendMode);

    void y0(long color, long start, long end, float strokeWidth, int cap);
}
