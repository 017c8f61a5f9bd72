package unnamed

/**
 * A vector path being built (the settings rows' icons, SettingsRowsLambda): the project's path
 * builder, ObjectHolder, started as a path (code 1: an empty node list), under the name those icons
 * give it; its real-named calls (moveTo, quadToRelative, close, ...) add Compose path nodes to
 * [nodes], which VectorIconBuilder.addPath takes.
 */
class IconPathBuilder : ObjectHolder(1)
