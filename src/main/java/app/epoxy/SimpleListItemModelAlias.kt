package app.epoxy

/** Epoxy's generated name for the model; SimpleListItemModel is that generated class. */
typealias SimpleListItemModel_ = SimpleListItemModel
