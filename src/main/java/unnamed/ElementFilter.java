package unnamed;

import com.google.common.base.Predicate;

/** A test on one element; apply answers whether the element is kept. */
public interface ElementFilter extends Predicate {
}
