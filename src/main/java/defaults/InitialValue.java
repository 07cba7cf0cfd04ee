package defaults;

import kotlin.jvm.functions.Function0;

/**
 * The stateless seed supplier that TransformingSequence's generator form (mode 0) starts from. The
 * seed it stood for is not in the tree, so it supplies none: like generateSequence(null, next),
 * that form is an empty sequence.
 */
public final class InitialValue implements Function0<Object> {
    /**
     * The supplier holds no state, so one shared instance serves every sequence.
     */
    public static final InitialValue INSTANCE = new InitialValue();

    @Override
    public Object invoke() {
        return null;
    }
}
