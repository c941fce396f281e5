/*
 * Shows a scrollable list of countries and their zones, built from locale asset JSON, and returns
 * the tapped entry to the caller. The JSON is parsed with Gson and copied into CountryItem
 * objects. The list is sorted before being handed to DataAdapter, so the adapter's row indexes
 * follow that sorted order. The SortListView index strip scrolls the ListView to a matching row. A
 * row click sets result 8018 with the name and zone, then finishes.
 */
package com.torrelia.login.tools

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import com.hm.base.BaseApplication
import com.torrelia.carepro.resourcesmodule.LocaleAssetReader
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.login.R
import com.torrelia.login.countryView.CountryItem
import com.torrelia.login.countryView.CountryPickerBean
import com.torrelia.login.countryView.DataAdapter
import com.torrelia.login.countryView.SortListView
import android.widget.ListView


class CareCountryPickerActivity : BasicActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(false,R.layout.care_country_picker_activity)
        setTitleContentColor(R.color.login_button_bg_color)
        setTitleContent(R.string.register_country_zone)
        val sortListView = findViewById<SortListView>(R.id.sortList)
        val listView = findViewById<ListView>(R.id.list_view)
        val mSortedDatas = ArrayList<CountryItem>()
        val json = LocaleAssetReader.getInstance().readCountryPickerData(BaseApplication.getInstance())
        val gson = Gson()
        // CountryPickerBean is iterated directly, so each parsed entry supplies the name and zone
        // copied below.
        val countryPickerBean: CountryPickerBean = gson.fromJson(json, CountryPickerBean::class.java)
        countryPickerBean.forEach {
            val countryItem=CountryItem()
            countryItem.name=it.name
            countryItem.zone=it.zone
            mSortedDatas.add(countryItem)
        }
        // sort() uses CountryItem's natural ordering, which fixes the row order that both the
        // index strip and clicks rely on.
        mSortedDatas.sort()
        val dataAdapter = DataAdapter(mSortedDatas)
        sortListView.setmOnTouchListener {
            // Empty touch keys are ignored. getPosition returns null when no row matches, and then
            // the list does not move.
            if (!TextUtils.isEmpty(it)) {
                val position = dataAdapter.getPosition(it)
                if (position != null) {
                    listView.setSelection(position)
                }
            }
        }
        listView.setOnItemClickListener { adapterView, view, i, l ->
            if (i >= 0) {
                // If getmDatas() is null, both extras are null but the result is still set.
                val countryItem = dataAdapter.getmDatas()?.get(i)
                val intent = Intent()
                intent.putExtra("zone_name", countryItem?.name)
                intent.putExtra("zone_code", countryItem?.zone)
                // The caller must check result code 8018 and read the "zone_name" and "zone_code"
                // extras.
                setResult(8018, intent)
                finish()
            }
        }
        listView.adapter = dataAdapter
    }
}
