/*
 * Supplies a list of candidates for a Density and an x and y offset.
 */
package unnamed;

import java.util.ArrayList;

public interface CandidateProvider {
     ArrayList candidates(Density size, int offX, int offY);
}
