/*
 * Propagation component that hands out the shared no-op formats: the binary serializer maps to
 * empty bytes and back to the empty context, and the correlation-context text format neither reads
 * nor writes tags. Both getters return singletons.
 */
package app.tags;

import io.opencensus.tags.propagation.TagContextBinarySerializer;
import io.opencensus.tags.propagation.TagContextTextFormat;
import io.opencensus.tags.propagation.TagPropagationComponent;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class NoopTagPropagationComponent extends TagPropagationComponent {
    public static final NoopTagPropagationComponent INSTANCE = new NoopTagPropagationComponent();

    @Override
    public final TagContextBinarySerializer getBinarySerializer() {
        return NoopTagSerializer.INSTANCE;
    }

    @Override
    public final TagContextTextFormat getCorrelationContextFormat() {
        return NoopTagContextTextFormat.INSTANCE;
    }
}
