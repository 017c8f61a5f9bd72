package app.messenger.core.main

import app.messenger.core.banners.Banner

/** Shows a banner in the views of binding [B]; null hides it. */
interface BannerController<B> {
    fun show(banner: Banner?)
}
