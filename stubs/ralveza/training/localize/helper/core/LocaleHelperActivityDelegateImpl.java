// Stand-in for the language-picker library's activity delegate (ralveza.training.localize.helper
// .core.LocaleHelperActivityDelegateImpl): gives an activity's base context the chosen language.
package ralveza.training.localize.helper.core;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LocaleHelperActivityDelegateImpl {

    private static LocaleHelperActivityDelegateImpl instance;

    public static synchronized LocaleHelperActivityDelegateImpl getInstance() {
        if (instance == null) {
            instance = new LocaleHelperActivityDelegateImpl();
        }
        return instance;
    }

    /**
     * base with its configuration set to the chosen language; base itself while none is chosen.
     */
    public Context attachBaseContext(Context base) {
        String code = LocaleHelper.getInstance().getLanguageCode(base);
        if (code == null) {
            return base;
        }
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }
}
