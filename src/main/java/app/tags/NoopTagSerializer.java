/*
 * Binary tag serializer that encodes every non-null context as a zero-length array and decodes
 * every non-null array, whatever its bytes, as the empty context.
 */
package app.tags;

import io.opencensus.internal.Utils;
import io.opencensus.tags.TagContext;
import io.opencensus.tags.propagation.TagContextBinarySerializer;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class NoopTagSerializer extends TagContextBinarySerializer {
    public static final NoopTagSerializer INSTANCE = new NoopTagSerializer();
    /**
     * toByteArray returns this one shared array each time instead of allocating a new one.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    @Override
    public final TagContext fromByteArray(byte[] bArr) {
        Utils.checkNotNull(bArr, "bytes");
        return EmptyTagContext.EMPTY;
    }

    @Override
    public final byte[] toByteArray(TagContext tagContext) {
        Utils.checkNotNull(tagContext, "tags");
        return EMPTY_BYTES;
    }
}
