/*
 * Gson factory that returns one shared NumberTypeAdapter only when the requested raw type is
 * exactly Number. Subclasses such as Integer, and every other type, get null so that Gson tries
 * its next factory.
 */
package app.json2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.NumberTypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Factory for {@link NumberTypeAdapter}.
 */
public final class NumberTypeAdapterFactory implements TypeAdapterFactory {
    public final NumberTypeAdapter numberAdapter;

    public NumberTypeAdapterFactory(NumberTypeAdapter numberAdapter) {
        this.numberAdapter = numberAdapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return typeToken.getRawType() == Number.class ? (TypeAdapter<T>) numberAdapter : null;
    }
}
