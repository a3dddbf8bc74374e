// Stand-in for the language-picker library's screen (ralveza.training.localize.helper
// .LocaleHelperActivity): a plain list of the DataAds languages with the one in use checked and an
// OK button. OK saves and applies the checked language, then calls localeChangeListener, or,
// without one, opens the DataAds next screen, and closes the picker. Opened with isFinish (from a
// running app), choosing the language already saved only closes it. It shows no ad.
package ralveza.training.localize.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ralveza.training.localize.helper.core.LocaleHelper;
import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;
import ralveza.training.localize.helper.model.DataAds;
import ralveza.training.localize.helper.model.Language;

public class LocaleHelperActivity extends AppCompatActivity {

    private static final String EXTRA_IS_FINISH = "locale_helper_is_finish";
    private static final String EXTRA_DATA_ADS = "locale_helper_data_ads";

    /**
     * Style of the real picker's native ad; the stand-in shows no ad.
     */
    public static String styleNative = "";
    public static LocaleHelper.OnLocaleChangeListener localeChangeListener;

    private DataAds dataAds;
    private boolean isFinish;
    private List<Language> languages = new ArrayList<>();
    private ListView listView;

    public static void start(Context context, boolean isFinish, DataAds dataAds) {
        Intent intent = new Intent(context, LocaleHelperActivity.class)
                .putExtra(EXTRA_IS_FINISH, isFinish)
                .putExtra(EXTRA_DATA_ADS, dataAds);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(base));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFinish = getIntent().getBooleanExtra(EXTRA_IS_FINISH, false);
        dataAds = (DataAds) getIntent().getSerializableExtra(EXTRA_DATA_ADS);
        if (dataAds != null && dataAds.getLanguages() != null) {
            languages = dataAds.getLanguages();
        }

        List<String> names = new ArrayList<>();
        for (Language language : languages) {
            names.add(language.getName());
        }
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        String current = LocaleHelper.getInstance().getLanguageCode(this);
        if (current == null) {
            current = Locale.getDefault().getLanguage();
        }
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).getCode().equals(current)) {
                listView.setItemChecked(i, true);
            }
        }

        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> confirm());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void confirm() {
        int position = listView.getCheckedItemPosition();
        if (position == ListView.INVALID_POSITION) {
            return;
        }
        Language language = languages.get(position);
        boolean unchanged = language.getCode().equals(LocaleHelper.getInstance().getLanguageCode(this));
        if (!(isFinish && unchanged)) {
            LocaleHelper.getInstance().setLanguage(this, language);
            if (localeChangeListener != null) {
                localeChangeListener.onLocaleChanged();
            } else if (dataAds != null && dataAds.getNextScreen() != null) {
                startActivity(new Intent(this, dataAds.getNextScreen()));
            }
        }
        finish();
    }
}
