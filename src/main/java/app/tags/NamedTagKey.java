/*
 * Tag key identified only by its non-null name. Equality accepts any TagKey with an equal name,
 * not just this class, and hashCode XORs the name's hash with 1000003, so keys with equal names
 * always hash alike.
 */
package app.tags;

import text.PathJoiner;

import io.opencensus.tags.TagKey;

public final class NamedTagKey extends TagKey {
    public final String name;

    public NamedTagKey(String str) {
        if (str == null) {
            throw new NullPointerException("Null name");
        }
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TagKey) {
            return this.name.equals(((TagKey) obj).getName());
        }
        return false;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return PathJoiner.join(new StringBuilder("TagKey{name="), this.name, "}");
    }
}
