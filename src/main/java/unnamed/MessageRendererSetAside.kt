package unnamed

import android.content.Context

/**
 * MessageRenderer's first two constructors and build(), set aside: this file stays out of the
 * build. They are not the message renderer but R8's merge of media3's DefaultAudioSink.Builder
 * into it (Builder(context), Builder(context, audioCapabilities, audioProcessorChain) and build():
 * checkState(!buildCalled), an empty processor chain by default, the AudioTrackBufferSizeProvider /
 * AudioOffloadSupportProvider defaults). Their only creator is AudioRendererFactory
 * (`new MessageRenderer(context).build()`), which only ServiceFactory4 kind 1 creates, and no file
 * creates a ServiceFactory4 of kind 1 (AudioFocusController makes kind 0). They need more than
 * small mends: FallbackScope.DEFAULT, BuilderScope, ChainSource, BuilderDefaults, CacheDefaults,
 * BuilderCallback, MessageRenderResult, ProcessorChain, Processor, RenderEngine, SharedCache,
 * DetectorFactory and RenderEngineConfig are media3 exoplayer's audio sink internals under made-up
 * names. The lines are MessageRenderer.kt's own, unchanged; only each constructor's first line
 * became a top-level function and build() took MessageRenderer as receiver. Where AudioRendererFactory returns, they go to media3's real
 * DefaultAudioSink.Builder(context).build() (androidx.media3:media3-exoplayer 1.5.1, in the pom).
 */

// constructor(context: Context)
fun MessageRenderer.initAudioSinkBuilder(context: Context) {
        this.context = context
        scope = FallbackScope.DEFAULT
    }

// constructor(context: Context, scope: BuilderScope, composeRoot: ChainSource)
fun MessageRenderer.initAudioSinkBuilder(context: Context, scope: BuilderScope, composeRoot: ChainSource) {
        BuilderDefaults.MODE
        linkCache = CacheDefaults.NONE
        this.context = context
        this.scope = scope
        attachmentSource = composeRoot
        linkDetector = BuilderCallback(this, true)
        emojiCache = BuilderCallback(this, false)
    }

    /**
     * Builds the result; may only be called once.
     *
     * A render engine is created unless one was supplied, in which case no cache
     * or detector factory may be supplied as well.
     */
fun MessageRenderer.build(): MessageRenderResult {
        val alreadyBuilt = built
        // A second call fails here; the flag is set right after so the check and the mark stay
        // together.
        Checks.checkState(!alreadyBuilt)
        built = true
        // With no supplied source an empty processor chain is used.
        if (attachmentSource as ProcessorChain? == null) {
            attachmentSource = ProcessorChain(arrayOf<Processor>())
        }
        val existingEmojiCache = emojiCache as RenderEngine?
        val existingLinkCache = linkCache as SharedCache?
        if (existingEmojiCache == null) {
            // No prebuilt render engine — build one from scratch
            val ctx = context
            if (existingLinkCache == null) {
                linkCache = SharedCache(ctx)
            }
            if (linkDetector as DetectorFactory? == null) {
                linkDetector = DetectorFactory.DEFAULT
            }
            val builder = RenderEngineConfig(ctx)
            // The fallback scope only applies when there is no context.
            val fallback = if (ctx != null) null else scope as FallbackScope?
            val builderContext = builder.context as Context?
            if (builderContext == null) {
                builder.fallback = fallback
            }
            val assignedCache = linkCache as SharedCache?
            builder.cache = assignedCache
            builder.detectorFactory = linkDetector as DetectorFactory?
            if (assignedCache == null) {
                builder.cache = SharedCache(builderContext)
            }
            emojiCache = RenderEngine(builder)
        } else {
            // A supplied render engine cannot be combined with a cache or detector factory, since
            // those only configure an engine built here.
            Checks.checkState(existingLinkCache == null)
            Checks.checkState(linkDetector as DetectorFactory? == null)
        }
        return MessageRenderResult(this)
    }
