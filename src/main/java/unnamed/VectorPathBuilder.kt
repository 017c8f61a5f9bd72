package unnamed

/**
 * A vector path being built (EventHelpers' document icon: `new VectorPathBuilder(1)`): the project's
 * path builder, ObjectHolder, made with the same code (1: an empty node list); its real-named calls
 * (moveTo, horizontalLineTo, verticalLineTo, quadTo, lineTo, close) add Compose path nodes to
 * [nodes], which VectorIconBuilder.addPath takes. (IconPathBuilder is the same builder under the name
 * the settings rows give it.)
 */
open class VectorPathBuilder(code: Int) : ObjectHolder(code)
