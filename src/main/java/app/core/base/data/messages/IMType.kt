package app.core.base.data.messages

/** The parent's messaging service under this name: app.core.data.model.common.IMType. */
typealias IMType = app.core.data.model.common.IMType
