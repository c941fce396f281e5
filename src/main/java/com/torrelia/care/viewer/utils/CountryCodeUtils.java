package com.torrelia.care.viewer.utils;

import com.google.gson.Gson;
import com.hm.base.BaseApplication;
import com.torrelia.carepro.resourcesmodule.LocaleAssetReader;
import com.torrelia.login.countryView.CountryPickerBean;
import com.torrelia.login.countryView.CountryPickerBeanItem;

import java.util.HashMap;

/**
 * Phone zone code to country name, from the country picker's data (in the device's language, as
 * the picker shows it). Where several countries share a zone code, the first in the data is kept.
 */
public final class CountryCodeUtils {

    private CountryCodeUtils() {
    }

    public static HashMap<String, String> getCountryMap() {
        HashMap<String, String> map = new HashMap<>();
        String json = LocaleAssetReader.getInstance().readCountryPickerData(BaseApplication.getInstance());
        CountryPickerBean bean = new Gson().fromJson(json, CountryPickerBean.class);
        if (bean != null) {
            for (CountryPickerBeanItem item : bean) {
                if (item.getZone() != null && !map.containsKey(item.getZone())) {
                    map.put(item.getZone(), item.getName());
                }
            }
        }
        return map;
    }

    public static HashMap<String, String> getCountryCodeMap() {
        return getCountryMap();
    }
}
