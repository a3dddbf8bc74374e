/*
 * Tag context builder that checks its arguments but records nothing. Both put methods and remove
 * reject a null key, value or metadata and then return this same shared instance, so chained calls
 * keep working. build always yields the empty context and buildScoped a no-op scope, whatever was
 * put before.
 */
package app.tags;

import io.opencensus.common.Scope;
import io.opencensus.internal.NoopScope;
import io.opencensus.internal.Utils;
import io.opencensus.tags.TagContext;
import io.opencensus.tags.TagContextBuilder;
import io.opencensus.tags.TagKey;
import io.opencensus.tags.TagMetadata;
import io.opencensus.tags.TagValue;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class NoopTagContextBuilder extends TagContextBuilder {
    public static final NoopTagContextBuilder INSTANCE = new NoopTagContextBuilder();

    @Override
    public final TagContext build() {
        return EmptyTagContext.EMPTY;
    }

    @Override
    public final Scope buildScoped() {
        return NoopScope.getInstance();
    }

    @Override
    public final TagContextBuilder put(TagKey tagKey, TagValue tagValue) {
        Utils.checkNotNull(tagKey, "key");
        Utils.checkNotNull(tagValue, "value");
        // The key and value are dropped here, so a later build still returns the empty context.
        return this;
    }

    @Override
    public final TagContextBuilder remove(TagKey tagKey) {
        Utils.checkNotNull(tagKey, "key");
        return this;
    }

    @Override
    public final TagContextBuilder put(TagKey tagKey, TagValue tagValue, TagMetadata tagMetadata) {
        Utils.checkNotNull(tagKey, "key");
        Utils.checkNotNull(tagValue, "value");
        Utils.checkNotNull(tagMetadata, "tagMetadata");
        return this;
    }
}
