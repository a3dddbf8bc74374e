/*
 * Tag value that holds one non-null string. It equals any TagValue whose asString matches, hashes
 * as the string's hash XOR 1000003, and prints as TagValue{asString=...}.
 */
package app.tags;

import text.PathJoiner;

import io.opencensus.tags.TagValue;

public final class StringTagValue extends TagValue {
    public final String value;

    public StringTagValue(String str) {
        if (str == null) {
            // Rejecting null here lets equals, hashCode and toString use the string without
            // further checks.
            throw new NullPointerException("Null asString");
        }
        this.value = str;
    }

    @Override
    public final String asString() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TagValue) {
            return this.value.equals(((TagValue) obj).asString());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return PathJoiner.join(new StringBuilder("TagValue{asString="), this.value, "}");
    }
}
