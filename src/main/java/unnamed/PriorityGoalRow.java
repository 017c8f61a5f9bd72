/*
 * Goal row for a priority solver that keeps goal variables, each with nine strength levels, which
 * d ranks from index 8 down. i folds another row in by scaling that row variable's strengths into
 * each of the row's variables and dropping any that cancel to zero; d then picks the next variable
 * to work on. j and k keep each variable's X flag equal to its membership.
 */
package unnamed;

import java.util.Arrays;

public final class PriorityGoalRow extends nh0 {
    /**
     * Only the first g slots are live, and removal closes gaps while keeping order.
     */
    public i0c[] f;
    /**
     * Shared accessor: methods point its Y at the variable in hand before reading strengths
     * through it.
     */
    public qp5 h;
    public int g;

    // Picks the goal variable whose highest non-zero strength is the most negative.
    @Override
    public final i0c d(boolean[] zArr) {
        int i = -1;
        for (int i2 = 0; i2 < this.g; i2++) {
            i0c[] goals = this.f;
            i0c variable = goals[i2];
            // Variables flagged in zArr by their Y index are skipped.
            if (!zArr[variable.Y]) {
                qp5 accessor = this.h;
                accessor.Y = variable;
                if (i == -1) {
                    // The first non-zero level from the top decides, and a positive one
                    // disqualifies the variable.
                    for (int i4 = 8; i4 >= 0; i4--) {
                        float f = ((i0c) accessor.Y).r0[i4];
                        if (f > 0.0f) {
                            break;
                        }
                        if (f < 0.0f) {
                            i = i2;
                            break;
                        }
                    }
                } else {
                    i0c current = goals[i];
                    // Against the current pick, the highest differing level decides: for example,
                    // with both zero at level 8, -5 at level 7 beats -2.
                    for (int i5 = 8; i5 >= 0; i5--) {
                        float f2 = current.r0[i5];
                        float f3 = ((i0c) accessor.Y).r0[i5];
                        if (f3 == f2) {
                            continue;
                        }
                        if (f3 < f2) {
                            i = i2;
                        }
                        break;
                    }
                }
            }
        }
        if (i == -1) {
            return null;
        }
        return this.f[i];
    }

    public PriorityGoalRow(b53 b) {
        super(b);
    }

    @Override
    public final boolean e() {
        return this.g == 0;
    }

    /**
     * Also adds row.b times each coefficient to b, and finally removes the row variable. A row
     * without a variable changes nothing.
     */
    @Override
    public final void i(jf7 system, nh0 row, boolean z) {
        i0c variable = row.a;
        if (variable == null) {
            return;
        }
        float[] fArr = variable.r0;
        ch0 variables = row.d;
        int count = variables.d();
        for (int i = 0; i < count; i++) {
            i0c entry = variables.e(i);
            float f = variables.f(i);
            qp5 accessor = this.h;
            accessor.Y = entry;
            // A member accumulates: for example, strength 0.5 plus row strength 1 times
            // coefficient -0.5 gives 0. Values under 1e-4 in magnitude become 0, and a member left
            // all zero is removed through the row in the accessor's Z.
            if (entry.X) {
                boolean z2 = true;
                for (int i2 = 0; i2 < 9; i2++) {
                    float[] fArr2 = ((i0c) accessor.Y).r0;
                    fArr2[i2] = (fArr[i2] * f) + fArr2[i2];
                    if (Math.abs(fArr2[i2]) < 1.0E-4f) {
                        ((i0c) accessor.Y).r0[i2] = 0.0f;
                    } else {
                        z2 = false;
                    }
                }
                if (z2) {
                    ((PriorityGoalRow) accessor.Z).k((i0c) accessor.Y);
                }
            } else {
                // A non-member gets the scaled strengths outright, with tiny products cut to 0,
                // and then joins via j.
                for (int i3 = 0; i3 < 9; i3++) {
                    float f2 = fArr[i3];
                    if (f2 != 0.0f) {
                        float f3 = f2 * f;
                        if (Math.abs(f3) < 1.0E-4f) {
                            f3 = 0.0f;
                        }
                        ((i0c) accessor.Y).r0[i3] = f3;
                    } else {
                        ((i0c) accessor.Y).r0[i3] = 0.0f;
                    }
                }
                j(entry);
            }
            this.b += row.b * f;
        }
        k(variable);
    }

    /**
     * Appends without a duplicate check, so callers pass only variables whose X is false, as i
     * does. A full array doubles in size.
     */
    public final void j(i0c variable) {
        int i = this.g + 1;
        i0c[] goals = this.f;
        if (i > goals.length) {
            i0c[] grown = Arrays.copyOf(goals, goals.length * 2);
            this.f = grown;
            i0c[] sortCopy = Arrays.copyOf(grown, grown.length * 2);
        }
        i0c[] goals2 = this.f;
        int i2 = this.g;
        goals2[i2] = variable;
        int i3 = i2 + 1;
        this.g = i3;
        if (i3 > 1) {
            int i4 = variable.Y;
        }
        variable.X = true;
        variable.a(this);
    }

    /**
     * Removes the first match by shifting later members left; an absent variable changes nothing.
     */
    public final void k(i0c variable) {
        for (int i = 0; i < this.g; i++) {
            if (this.f[i] == variable) {
                for (int i2 = i; i2 < this.g - 1; i2++) {
                    i0c[] goals = this.f;
                    goals[i2] = goals[i2 + 1];
                }
                this.g--;
                variable.X = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        qp5 accessor = this.h;
        StringBuilder sb = new StringBuilder(" goal -> (");
        sb.append(this.b);
        sb.append(") : ");
        String string = sb.toString();
        for (int i = 0; i < this.g; i++) {
            accessor.Y = this.f[i];
            StringBuilder sb2 = new StringBuilder(string);
            sb2.append(accessor);
            sb2.append(" ");
            string = sb2.toString();
        }
        return string;
    }
}
