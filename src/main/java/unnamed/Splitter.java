/*
 * A single-method contract that splits a character sequence, given a holder, into an iterator.
 */
package unnamed;

import java.util.Iterator;

public interface Splitter {

    Iterator split(TaggedHolder2 holder, CharSequence text);
}
