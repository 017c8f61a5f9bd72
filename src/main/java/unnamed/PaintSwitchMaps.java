package unnamed;

import android.graphics.Paint;

/**
 * The case numbers PaintState switches on for the paint's stroke cap and stroke join, indexed by
 * the enum constant's ordinal: caps BUTT, ROUND, SQUARE are cases 1, 2, 3 (the array keeps the
 * name it is read under); joins MITER, BEVEL, ROUND are cases 1, 2, 3.
 */
final class PaintSwitchMaps {
    static final int[] $SwitchMap$android$graphics$Paint$Style;
    static final int[] $SwitchMap$android$graphics$Paint$Join;

    static {
        int[] caps = new int[Paint.Cap.values().length];
        caps[Paint.Cap.BUTT.ordinal()] = 1;
        caps[Paint.Cap.ROUND.ordinal()] = 2;
        caps[Paint.Cap.SQUARE.ordinal()] = 3;
        $SwitchMap$android$graphics$Paint$Style = caps;
        int[] joins = new int[Paint.Join.values().length];
        joins[Paint.Join.MITER.ordinal()] = 1;
        joins[Paint.Join.BEVEL.ordinal()] = 2;
        joins[Paint.Join.ROUND.ordinal()] = 3;
        $SwitchMap$android$graphics$Paint$Join = joins;
    }

    private PaintSwitchMaps() {
    }
}
