/*
 * Gson factory that builds a new ObjectTypeAdapter each time exactly Object is requested. Any
 * other raw type returns null, so Gson falls through to its next factory.
 */
package app.json2;

import com.google.gson.Gson;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class ObjectTypeAdapterFactory implements TypeAdapterFactory {
    public final ToNumberStrategy numberStrategy;

    public ObjectTypeAdapterFactory(ToNumberStrategy numberStrategy) {
        this.numberStrategy = numberStrategy;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() == Object.class) {
            // The stored strategy decides how JSON numbers inside untyped values become Java
            // numbers.
            return (TypeAdapter<T>) new ObjectTypeAdapter(gson, numberStrategy);
        }
        return null;
    }
}
