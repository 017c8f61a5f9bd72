package app.shared.core.data.user

/** A parent's role towards a child under this name: unnamed.ParentRelation. */
typealias ParentRole = unnamed.ParentRelation
