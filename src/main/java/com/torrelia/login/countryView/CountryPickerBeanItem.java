package com.torrelia.login.countryView;

import androidx.annotation.Keep;

/**
 * One country or region of the picker's data (assets country_picker_en / country_picker_zh_CN): its
 * shown name and its phone zone code without the "+".
 */
@Keep
public final class CountryPickerBeanItem {
    private String name;
    private String zone;

    public String getName() {
        return name;
    }

    public String getZone() {
        return zone;
    }
}
