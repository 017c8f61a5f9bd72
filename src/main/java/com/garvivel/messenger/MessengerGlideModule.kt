/*
 * Configures Glide for the app by setting default request options and registering the avatar
 * decoding chains. It also replaces URL loading with an OkHttp client that carries a token
 * interceptor. Glide calls applyOptions before registerComponents. The interceptor's settings
 * object comes from the application's Hilt component through an entry point, because Glide creates
 * this module itself rather than through injection.
 */
package com.garvivel.messenger

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import unnamed.AppSettings
import app.messenger.common.media.avatar.XavatarImageModel
import app.messenger.common.media.avatar.XavatarModel
import app.messenger.common.media.avatar.glide.AnimatedSvg
import app.messenger.common.media.avatar.glide.AnimatedSvgDecoder
import app.messenger.common.media.avatar.glide.AnimatedXavatarLoader
import app.messenger.common.media.avatar.glide.SvgDrawable
import app.messenger.common.media.avatar.glide.SvgDrawableDecoder
import app.messenger.common.media.avatar.glide.SvgDrawableEncoder
import app.messenger.common.media.avatar.glide.Xavatar
import app.messenger.common.media.avatar.glide.XavatarDecoder
import app.messenger.common.media.avatar.glide.XavatarDrawable
import app.messenger.common.media.avatar.glide.XavatarDrawableTranscoder
import app.messenger.common.media.avatar.glide.XavatarImageLoader
import app.messenger.common.media.avatar.glide.XavatarModelLoader
import app.messenger.common.media.avatar.glide.XavatarRequestOptions
import app.messenger.common.network.TokenInterceptor
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ApplicationComponent
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

@GlideModule
class MessengerGlideModule : AppGlideModule(){

    /**
     * Gives the module access to AppSettings from the application-level component without
     * constructor injection.
     */
    @EntryPoint
    @InstallIn(ApplicationComponent::class)
    interface GlideEntryPoint {
        fun getTokenProvider(): AppSettings
    }

    /**
     * Only this annotated module is used, and Glide does not scan the manifest for other module
     * declarations.
     */
    override fun isManifestParsingEnabled(): Boolean = false

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // These become the defaults for every request, which can still override them.
        val requestOptions = RequestOptions().fitCenter()
                .format(DecodeFormat.PREFER_ARGB_8888)
        builder.setDefaultRequestOptions(requestOptions)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {

        // Xavatars
        registry.register(
            Xavatar::class.java,
            XavatarDrawable::class.java,
            XavatarDrawableTranscoder()
        )

        registry.append(
            "legacy_append",
            InputStream::class.java,
            Xavatar::class.java,
            XavatarDecoder()
        )

        val xavatarOption = XavatarRequestOptions.OPTION
        // Static avatars take two steps: the model loaders produce SvgDrawable data, and the
        // decoder below turns that data into a Drawable.
        registry.append(
            XavatarModel::class.java,
            SvgDrawable::class.java,
            XavatarModelLoader.Factory(context, glide.bitmapPool)
        )
        registry.append(
            XavatarImageModel.Image::class.java,
            SvgDrawable::class.java,
            XavatarImageLoader.Factory(context, glide.bitmapPool)
        )
        registry.append(
            "legacy_append",
            SvgDrawable::class.java,
            Drawable::class.java,
            SvgDrawableDecoder(context.resources, glide.bitmapPool)
        )
        // Lets Glide write fetched SvgDrawable data to its disk cache, using the shared array pool
        // for buffers.
        registry.append(
            SvgDrawable::class.java,
            SvgDrawableEncoder(glide.arrayPool)
        )

        // Animated avatars use a separate chain that ends in an AnimationDrawable, so they never
        // go through the SvgDrawable decoder.
        registry.append(
            XavatarImageModel.Animated::class.java,
            AnimatedSvg::class.java,
            AnimatedXavatarLoader.Factory(context)
        )

        registry.append(
            "legacy_append",
            AnimatedSvg::class.java,
            AnimationDrawable::class.java,
            AnimatedSvgDecoder()
        )


        // API client as glide fetcher
        val entryPoint = EntryPointAccessors.fromApplication(context.applicationContext, GlideEntryPoint::class.java)
        // Requests fail once the connection takes more than 5 seconds, or once a read or write
        // stalls for more than 10 seconds.
        val builder = OkHttpClient().newBuilder()
        builder.addInterceptor(TokenInterceptor(context, entryPoint.getTokenProvider()))
        builder.connectTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)


        // Load GlideUrl models through OkHttp
        registry.prepend(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(builder.build()))
    }


}
