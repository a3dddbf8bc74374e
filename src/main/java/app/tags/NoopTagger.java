/*
 * Tagger that never tracks tags: every context it returns is the shared empty context, and every
 * builder is the shared no-op builder, so tags put through it are lost. toBuilder and
 * withTagContext still reject a null context, and withTagContext returns a no-op scope, so the
 * current context stays empty.
 */
package app.tags;

import io.opencensus.common.Scope;
import io.opencensus.internal.NoopScope;
import io.opencensus.internal.Utils;
import io.opencensus.tags.TagContext;
import io.opencensus.tags.TagContextBuilder;
import io.opencensus.tags.Tagger;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class NoopTagger extends Tagger {
    public static final NoopTagger INSTANCE = new NoopTagger();

    @Override
    public final TagContext empty() {
        return EmptyTagContext.EMPTY;
    }

    @Override
    public final TagContextBuilder emptyBuilder() {
        return NoopTagContextBuilder.INSTANCE;
    }

    @Override
    public final TagContext getCurrentTagContext() {
        return EmptyTagContext.EMPTY;
    }

    @Override
    public final TagContextBuilder toBuilder(TagContext tagContext) {
        Utils.checkNotNull(tagContext, "tags");
        return NoopTagContextBuilder.INSTANCE;
    }

    @Override
    public final TagContextBuilder currentBuilder() {
        return NoopTagContextBuilder.INSTANCE;
    }

    @Override
    public final Scope withTagContext(TagContext tagContext) {
        Utils.checkNotNull(tagContext, "tags");
        return NoopScope.getInstance();
    }
}
