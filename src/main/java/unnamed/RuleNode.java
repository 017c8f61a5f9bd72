/*
 * Abstract rule node with an entries list and three operations on a Candidate: matches, rejects
 * and copy.
 */
package unnamed;

import java.util.ArrayList;

public abstract class RuleNode {
    public ArrayList entries;

    public abstract boolean matches(Candidate candidate);

    public abstract RuleNode copy();

    public abstract boolean rejects(Candidate candidate);
}
