package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScaleMapper extends Lambda implements Function1 {

    public final int index;
    public final ScaleBar owner;

    public ScaleMapper(ScaleBar owner, int index) {
        super(1);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        double value = ((Number) obj).doubleValue();
        ScaleBar scaleBar = owner;

        // Index 0 scales the value and then maps it; any other index maps it and then scales it
        switch (index) {
            case 0:
                // Scales into start..end first, then applies outputMapper.
                return scaleBar.outputMapper.map(Queries.scale(value, scaleBar.start, scaleBar.end));
            default:
                // Applies inputMapper first, then scales the result into start..end.
                return Queries.scale(scaleBar.inputMapper.map(value), scaleBar.start, scaleBar.end);
        }
    }
}
