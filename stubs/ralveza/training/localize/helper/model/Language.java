// Stand-in for the language-picker library's language entry
// (ralveza.training.localize.helper.model.Language): a language code and the name shown for it.
package ralveza.training.localize.helper.model;

import java.io.Serializable;

public class Language implements Serializable {

    private final String code;
    private final String name;

    public Language(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
