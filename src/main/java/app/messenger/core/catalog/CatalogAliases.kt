package app.messenger.core.catalog

/** The change room's category (base.app.common.xavatar.Category). */
typealias Category = base.app.common.xavatar.Category
