package unnamed

/** This number as a size in dp, resolved to pixels later with a context (ResourceUtils.sizeFor). */
val Int.dpToPx: DpDimension
    get() = DpDimension(Dimens.dp(this))
