/*
 * Chainable builder contract: each modifier returns a builder, and build turns an ItemSource3 into
 * a Dao.
 */
package unnamed;

public interface ChainableBuilder {
    Dao build(ItemSource3 itemSource3);

    ChainableBuilder inverse();

    ChainableBuilder unlimited();

    ChainableBuilder withFilter(DefaultSubtitleDecoderFactory defaultSubtitleDecoderFactory);
}
