// Stand-in for the language-picker library's locale store (ralveza.training.localize.helper.core
// .LocaleHelper): keeps the chosen language in shared preferences and names the language in use.
package ralveza.training.localize.helper.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import ralveza.training.localize.helper.model.Language;

public class LocaleHelper {

    public interface OnLocaleChangeListener {
        void onLocaleChanged();
    }

    private static final String PREFS = "locale_helper";
    private static final String KEY_CODE = "language_code";
    private static final String KEY_NAME = "language_name";

    private static LocaleHelper instance;

    public static synchronized LocaleHelper getInstance() {
        if (instance == null) {
            instance = new LocaleHelper();
        }
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The chosen language's code, or null while none has been chosen.
     */
    public String getLanguageCode(Context context) {
        return prefs(context).getString(KEY_CODE, null);
    }

    public void setLanguage(Context context, Language language) {
        prefs(context).edit()
                .putString(KEY_CODE, language.getCode())
                .putString(KEY_NAME, language.getName())
                .apply();
        Locale.setDefault(new Locale(language.getCode()));
    }

    /**
     * The chosen language's name; without a choice, the device language named in itself.
     */
    public String getCurrentDisplayLanguage(Context context) {
        String name = prefs(context).getString(KEY_NAME, null);
        if (name != null) {
            return name;
        }
        Locale locale = Locale.getDefault();
        String display = locale.getDisplayLanguage(locale);
        return display.isEmpty() ? display : display.substring(0, 1).toUpperCase(locale) + display.substring(1);
    }
}
