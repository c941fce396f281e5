/*
 * Country entry for the picker list, holding a display name, a dialing zone and a one-character
 * sort key. setName derives the sort key from the name's pinyin form, uppercases its first letter
 * when the device language is Chinese, and compareTo orders items by that key's character code.
 */
package com.torrelia.login.countryView;

import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class CountryItem implements Comparable<CountryItem> {
    private String name;//显示数据
    private char sortKey;//显示数据拼音的首字母
    private String zone;//手机区号

    private String systemLanguage() {
        Locale locale;
        String language;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Reads the device-wide configuration, not the app's, and takes the first preferred
            // locale on API 24 and later.
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
            language = locale.getLanguage();
        } else {
            locale = Resources.getSystem().getConfiguration().locale;
            language = locale.getLanguage();
        }
        return language;
    }

    public void setName(String name) {
        this.name = name;
        // Takes the first character of PinyinHelper.toPinyin(name); a null or empty result throws
        // here.
        this.sortKey = PinyinHelper.toPinyin(name).charAt(0);
        // Checks the language code only, so any Chinese variant qualifies; other languages keep
        // the character as toPinyin returned it, case included.
        if (systemLanguage().contains("zh")) {
            this.sortKey = String.valueOf(PinyinHelper.firstLetterOf(sortKey)).toUpperCase().charAt(0);
        }
    }

    @Override
    public int compareTo(CountryItem another) {
        // Compares raw char values, so uppercase keys sort before lowercase ones, e.g. 'Z' (90)
        // before 'a' (97).
        if (this.sortKey > another.sortKey) {
            return 1;
        } else if (this.sortKey < another.sortKey) {
            return -1;
        } else {
            return 0;
        }
    }

    public String getName() {
        return name;
    }

    public char getSortKey() {
        return sortKey;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
