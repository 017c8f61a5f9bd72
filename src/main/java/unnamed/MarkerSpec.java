/*
 * Marker interface that tags a type as a Kotlin Function without adding members.
 */
package unnamed;

import kotlin.Function;

public interface MarkerSpec extends Function {}
