/*
 * Holds one variable of a constraint solver together with the SolverRow objects that reference it.
 * Rows register through addClient and leave through removeClient. resolveWith and
 * updateClientsExcept push a change to every registered row and then empty the list. reset returns
 * a variable to an unassigned state for reuse, and ordering follows id.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public boolean added;
    public float constantValue;
    public final float[] scratch;
    public int type;
    public final float[] weights;
    public int id = -1;
    public int pivotIndex = -1;
    public int usage = 0;
    public boolean resolved = false;
    /**
     * Only the first clientCount slots are live; the array starts at 16 and grows by doubling.
     */
    public SolverRow[] clients = new SolverRow[16];
    public int clientCount = 0;
    public int dirtyCount = 0;

    public SolverVariable(int i) {
        this.type = i;
        this.weights = new float[9];
        this.scratch = new float[9];
    }

    /**
     * Adds a row at most once: a linear scan returns early on a duplicate, and a full array
     * doubles, so adding a 17th client grows 16 slots to 32.
     */
    public final void addClient(SolverRow row) {
        int i = 0;
        while (true) {
            int i2 = this.clientCount;
            if (i < i2) {
                if (this.clients[i] == row) {
                    return;
                } else {
                    i++;
                }
            } else {
                SolverRow[] solverRowArr = this.clients;
                if (i2 >= solverRowArr.length) {
                    this.clients = (SolverRow[]) Arrays.copyOf(solverRowArr, solverRowArr.length * 2);
                }
                SolverRow[] solverRowArr2 = this.clients;
                int i3 = this.clientCount;
                solverRowArr2[i3] = row;
                this.clientCount = i3 + 1;
                return;
            }
        }
    }

    public final void removeClient(SolverRow row) {
        int i = this.clientCount;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.clients[i2] == row) {
                // Shifts every later entry one slot left, keeping order; a row that is not present
                // leaves the list unchanged.
                while (i2 < i - 1) {
                    SolverRow[] solverRowArr = this.clients;
                    int i3 = i2 + 1;
                    solverRowArr[i2] = solverRowArr[i3];
                    i2 = i3;
                }
                this.clientCount--;
                return;
            }
        }
    }

    public final void reset() {
        this.type = 5;
        this.usage = 0;
        this.id = -1;
        this.pivotIndex = -1;
        this.constantValue = 0.0f;
        this.resolved = false;
        int i = this.clientCount;
        // Nulls the used slots so the array keeps no references to old rows.
        for (int i2 = 0; i2 < i; i2++) {
            this.clients[i2] = null;
        }
        this.clientCount = 0;
        this.dirtyCount = 0;
        this.added = false;
        Arrays.fill(this.scratch, 0.0f);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Orders by ascending id, for example ids 3 and 7 give -4.
        return this.id - ((SolverVariable) obj).id;
    }

    public final String toString() {
        return "" + this.id;
    }

    public final void resolveWith(ConstraintSystem system, float f) {
        this.constantValue = f;
        this.resolved = true;
        int i = this.clientCount;
        this.pivotIndex = -1;
        // Each client is told the new value before the list is emptied; the count is read once,
        // before the loop.
        for (int i2 = 0; i2 < i; i2++) {
            this.clients[i2].updateFromSolverVariable(system, this, false);
        }
        this.clientCount = 0;
    }

    public final void updateClientsExcept(ConstraintSystem constraintSystem, SolverRow row) {
        int i = this.clientCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.clients[i2].updateFromRow(constraintSystem, row, false);
        }
        this.clientCount = 0;
    }
}
