/*
 * Declares five per-node callbacks, each keyed by a ClassReference: bind and replace take a
 * KSerializer, while draw, measure and place take a Function1 block.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.functions.Function1;

public interface LayoutNodeCallbacks {
    void bindContent(ClassReference node, KSerializer serializer);
    void drawContent(ClassReference node, Function1 block);
    void measureContent(ClassReference node, Function1 block);
    void placeContent(ClassReference node, Function1 block);
    void replaceContent(ClassReference node, ClassReference replaceNode, KSerializer serializer);
}
