// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.LanguageScreen (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the language list screen, built in code from LanguageManager's languages.
package com.veriff.sdk.internal;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import mobi.evraren.veriff.util.Language;
import mobi.evraren.veriff.util.LanguageManager;

public class LanguageScreen extends LinearLayout {

    private final Listener listener;
    private final boolean enabled;
    private final ListView list;

    public LanguageScreen(Context context, ResourcesProvider resourcesProvider, boolean enabled, Listener listener) {
        super(context);
        this.listener = listener;
        this.enabled = enabled;
        setOrientation(VERTICAL);
        Button back = new Button(context);
        back.setText("<");
        back.setOnClickListener(v -> listener.onBackClicked());
        addView(back);
        list = new ListView(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        refreshLanguages();
    }

    public void refreshLanguages() {
        final List<Language> languages = LanguageManager.INSTANCE.getSupportedLanguages();
        List<String> names = new ArrayList<>();
        for (Language language : languages) {
            names.add(language.getDisplayName());
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        list.setEnabled(enabled);
        list.setOnItemClickListener((parent, view, position, id) -> listener.onLanguageSelected(languages.get(position)));
    }

    public interface Listener {
        void onLanguageSelected(Language language);

        void onBackClicked();
    }
}
