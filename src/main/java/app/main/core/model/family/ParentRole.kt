package app.main.core.model.family

/** A parent's role towards a child under this name: unnamed.ParentRelation. */
typealias ParentRole = unnamed.ParentRelation
