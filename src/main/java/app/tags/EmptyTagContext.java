/*
 * Shared immutable tag context with no tags. Each iteration gets a fresh empty iterator, so
 * callers can pass EMPTY wherever a context is required.
 */
package app.tags;

import io.opencensus.tags.Tag;
import io.opencensus.tags.TagContext;

import java.util.Collections;
import java.util.Iterator;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class EmptyTagContext extends TagContext {
    public static final EmptyTagContext EMPTY = new EmptyTagContext();

    @Override
    public final Iterator<Tag> getIterator() {
        return Collections.<Tag>emptySet().iterator();
    }
}
