package com.live.poco.utils.country_code_picker;

import com.live.poco.data.models.CountryListData;

import java.util.ArrayList;
import java.util.List;

/**
 * The countries last fetched from the backend, shared by the screens that pick or show a country.
 * Empty until the first fetch.
 */
public class CountryList {

    public static List<CountryListData> countryList = new ArrayList<>();

    private CountryList() {
    }
}
