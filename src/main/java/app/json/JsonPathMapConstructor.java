/*
 * Pairs a Gson ObjectConstructor that yields insertion-ordered maps with a static helper that
 * renders a reader's nesting stack as a JSON path string.
 */
package app.json;

import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashMap;

public final class JsonPathMapConstructor implements ObjectConstructor {
	/**
	 * Reads only the first length entries; scopes {1, 5}, indices {2, 0} and names {null, "id"}
	 * give "$[2].id".
	 */
	public static String buildJsonPath(int length, int[] scopes, String[] pathNames, int[] pathIndices) {
		StringBuilder result = new StringBuilder("$");
		for(int i = 0; i < length; i++) {
			switch(scopes[i]) {
				// empty or nonempty array
				case 1:
				case 2:
					result.append('[').append(pathIndices[i]).append(']');
					break;

				// empty object, dangling name or nonempty object
				case 3:
				case 4:
				case 5:
					result.append('.');
					if(pathNames[i] != null) {
						result.append(pathNames[i]);
					} break;

				default:
					break;

			}
		}

		return result.toString();
	}

	@Override
	public Object construct() {
		return new LinkedHashMap<>();
	}
}
