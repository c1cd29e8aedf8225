/*
 * A dialog fragment that lists countries by name under a search box. setCountriesList copies the
 * caller's countries into countries, and filter rebuilds shown, the subset whose names match the
 * query. The adapter holds the names of shown in the same order, so a tapped position indexes
 * shown directly. When the list is set before the view exists, only shown is filled; onCreateView
 * fills the adapter later. The listener gets the name, code and dialling code, and dismissing the
 * dialog is left to the caller.
 */
package com.live.poco.utils.country_code_picker;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.live.poco.data.models.CountryListData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A dialog listing the countries by name, with a search field that narrows the list. Choosing a
 * country tells the listener its name, code and dialling code; the caller dismisses the dialog.
 */
public class CountryPicker extends DialogFragment {

    public interface CountryPickerListener {
        void onSelectCountry(String name, String code, String dialCode);
    }

    /**
     * countries holds the full list; shown holds the filtered subset, index-aligned with the
     * adapter rows.
     */
    private final List<CountryListData> countries = new ArrayList<>();
    private final List<CountryListData> shown = new ArrayList<>();
    private CountryPickerListener listener;
    private ArrayAdapter<String> adapter;

    public static CountryPicker newInstance() {
        return new CountryPicker();
    }

    /**
     * The contents are copied into the picker's own list, so later changes to the caller's list
     * don't reach it. A null list leaves the picker empty.
     */
    public void setCountriesList(List<CountryListData> countriesList) {
        countries.clear();
        if (countriesList != null) {
            countries.addAll(countriesList);
        }
        // An empty query shows every country that has a name.
        filter("");
    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(requireContext());
        search.setHint(android.R.string.search_go);
        search.setSingleLine(true);
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(requireContext());
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The adapter starts empty and holds names only; filter fills it.
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        // Fills the adapter with any countries set before the view was created.
        filter("");
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The position is valid in shown because filter adds adapter rows from shown in the
            // same order.
            CountryListData country = shown.get(position);
            if (listener != null) {
                listener.onSelectCountry(country.getName(), country.getCode(), country.getDialCode());
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        return root;
    }

    /**
     * Keeps the countries whose name contains the text, ignoring case.
     */
    private void filter(String text) {
        // The query and the names are lowercased with the same locale, so "ind" matches both
        // "India" and "Indonesia".
        String query = text.toLowerCase(Locale.getDefault());
        shown.clear();
        for (CountryListData country : countries) {
            // Countries with a null name never appear, whatever the query.
            if (country.getName() != null && country.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                shown.add(country);
            }
        }
        // Before onCreateView the adapter is null, so only shown is updated.
        if (adapter != null) {
            adapter.clear();
            for (CountryListData country : shown) {
                adapter.add(country.getName());
            }
            adapter.notifyDataSetChanged();
        }
    }
}
