// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.CountrySelectView (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the country list screen: a list of countries, a proceed button, and retry
// and empty states, built in code.
package com.veriff.sdk.internal;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mobi.evraren.veriff.data.Country;

public class CountrySelectView extends LinearLayout {

    private final Listener listener;
    private final ListView list;
    private final TextView message;
    private final Button proceed;
    private final ProgressBar progress;
    private final List<Country> countries = new ArrayList<>();
    private Country selected;

    public CountrySelectView(Context context, ViewStyle viewStyle, Listener listener) {
        super(context);
        this.listener = listener;
        setOrientation(VERTICAL);
        Button back = new Button(context);
        back.setText("<");
        back.setOnClickListener(v -> listener.onBackClicked());
        addView(back);
        progress = new ProgressBar(context);
        addView(progress);
        message = new TextView(context);
        message.setOnClickListener(v -> listener.onRetryClicked());
        addView(message);
        list = new ListView(context);
        list.setOnItemClickListener((parent, view, position, id) -> listener.onCountrySelected(countries.get(position)));
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        proceed = new Button(context);
        proceed.setOnClickListener(v -> {
            if (selected != null) {
                listener.onCountryProceed(selected);
            }
        });
        addView(proceed);
        hideEmptyState();
    }

    public void showCountries(List<Country> items) {
        countries.clear();
        countries.addAll(items);
        List<String> names = new ArrayList<>();
        for (Country country : items) {
            names.add(country.getName());
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        showContent();
    }

    public void setSelectedCountry(Country country) {
        selected = country;
        proceed.setText(country == null ? "" : country.getName());
        proceed.setEnabled(country != null);
    }

    public void showEmptyState() {
        message.setText("-");
        message.setVisibility(VISIBLE);
    }

    public void hideEmptyState() {
        message.setVisibility(GONE);
    }

    public void showRetryPrompt() {
        progress.setVisibility(VISIBLE);
    }

    public void showContent() {
        progress.setVisibility(GONE);
        list.setVisibility(VISIBLE);
    }

    public void showProgress() {
        progress.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        progress.setVisibility(GONE);
    }

    public interface Listener {
        void onBackClicked();

        void onLanguageClicked();

        void onRetryClicked();

        void onCountryProceed(Country country);

        void onCountrySelected(Country country);
    }
}
