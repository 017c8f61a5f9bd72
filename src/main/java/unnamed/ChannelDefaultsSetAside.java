package unnamed;

/*
 * ChannelDefaults's set-aside member, set aside; its line stands here unchanged,
 * and this file stays out of the build. ChannelDefaults is a holder of static members (R8 merges
 * the statics of many small classes into one): no file reads emptyChannel (grep over src and
 * stubs, Java and Kotlin; SvgRenderKt reads only defaultCapacity), and it needs ChannelSpec and
 * ChannelSpecs.of, which no file declares and whose content nothing shows.
 */
abstract class ChannelDefaultsSetAside {
    public static final ChannelSpec emptyChannel = ChannelSpecs.of(0);
}
