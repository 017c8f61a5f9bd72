package app.shared.data.setup.model

/** A parent's role towards a child under this name: unnamed.ParentRelation. */
typealias ParentRole = unnamed.ParentRelation
