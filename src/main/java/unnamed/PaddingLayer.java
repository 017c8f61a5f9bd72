/*
 * Insets builder layer whose setInsets converts the int type and the androidx Insets to their
 * platform forms and passes them to the inherited platformBuilder.
 */
package unnamed;
import androidx.core.graphics.Insets;

public class PaddingLayer extends InsetsBuilderBase {

    public PaddingLayer() {
    }

    @Override
    public void setInsets(int i, Insets insetsValues) {
        this.platformBuilder.setInsets(InsetsTypeMapper.toPlatformType(i), insetsValues.toPlatformInsets());
    }

    public PaddingLayer(WindowInsetsState windowInsetsState) {
        super(windowInsetsState);
    }
}
