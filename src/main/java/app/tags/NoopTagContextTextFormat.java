/*
 * Text propagation format that carries no tags: it declares no header fields, extract returns the
 * empty context whatever the carrier holds, and inject writes nothing through the setter. Both
 * methods still check every argument for null first, so a null carrier, getter, setter or context
 * fails even though its contents would be ignored.
 */
package app.tags;

import io.opencensus.internal.Utils;
import io.opencensus.tags.TagContext;
import io.opencensus.tags.propagation.TagContextDeserializationException;
import io.opencensus.tags.propagation.TagContextSerializationException;
import io.opencensus.tags.propagation.TagContextTextFormat;

import java.util.Collections;
import java.util.List;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class NoopTagContextTextFormat extends TagContextTextFormat {
    public static final NoopTagContextTextFormat INSTANCE = new NoopTagContextTextFormat();

    @Override
    public final List<String> fields() {
        return Collections.emptyList();
    }

    @Override
    public final <C> TagContext extract(C obj, TagContextTextFormat.Getter<C> getter) throws TagContextDeserializationException {
        Utils.checkNotNull(obj, "carrier");
        Utils.checkNotNull(getter, "getter");
        return EmptyTagContext.EMPTY;
    }

    @Override
    public final <C> void inject(TagContext tagContext, C obj, TagContextTextFormat.Setter<C> setter) throws TagContextSerializationException {
        Utils.checkNotNull(tagContext, "tagContext");
        Utils.checkNotNull(obj, "carrier");
        Utils.checkNotNull(setter, "setter");
    }
}
