/*
 * Shows a searchable list of time zones and hands the tapped one back to the caller as a result.
 * The data source is chosen once from an intent flag: a JSON model parsed with Gson for new
 * devices, or a bean list from AppUtils otherwise. Whichever field the flag selects holds the rows
 * currently shown, possibly filtered. Typing reloads the full source, filters it by name and
 * refreshes the adapter. A tap reads that same field at the tapped position, packs its values into
 * a result intent and finishes.
 */
package com.torrelia.care.viewer.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.carepro.resourcesmodule.LocaleAssetReader;
import com.torrelia.framwork.bean.TimeZoneBean;
import com.torrelia.framwork.bean.TimeZoneModel;
import com.torrelia.framwork.bean.TimeZoneModelItem;
import com.hm.base.utils.AppUtils;

import app.constants2.IntentKeys;
import util.holder.PageTrack;

import java.util.Iterator;
import java.util.List;

@PageTrack
public class TimeZoneListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Rows for old devices; each search replaces this with a filtered copy.
     */
    private List<TimeZoneBean> timeZonelist;
    /**
     * Rows for new devices; each search replaces this with a filtered copy.
     */
    private TimeZoneModel timeZoneItems;
    private ListView zoneListview;
    private TimeZoneAdapter serverListAdapter;
    private EditText time_zone_search_et;
    private ImageView clear_input;
    private View not_search_time_zone_layout;
    /**
     * Read from the launching intent in initView; it selects which field the search, adapter and
     * click handler use.
     */
    private boolean isNewDevice = false;

    //根据新老设备获取搜索列表
    private void getSearchTimeZone(String search) {
        // Each call reloads the whole source rather than narrowing the current rows, so deleting
        // characters widens the results again. Matching is a case-insensitive substring test: a
        // search of "ber" keeps a name "Berlin" because "BERLIN" contains "BER".
        if (isNewDevice) {
            String timeZoneJsonData = LocaleAssetReader.getInstance().readTimezoneData(this);
            TimeZoneModel timeZoneSearchModel = new Gson().fromJson(timeZoneJsonData, TimeZoneModel.class);
            Iterator<TimeZoneModelItem> iterator = timeZoneSearchModel.iterator();
            while (iterator.hasNext()) {
                TimeZoneModelItem timeZoneBean = iterator.next();
                // Items with an empty name skip the test and so remain in every search result.
                if (!TextUtils.isEmpty(timeZoneBean.getName())) {
                    if (!timeZoneBean.getName().toUpperCase().contains(search.toUpperCase())) {
                        iterator.remove();
                    }
                }
            }
            // The filtered model replaces the field the adapter reads, so positions in onItemClick
            // refer to this filtered order.
            timeZoneItems = timeZoneSearchModel;
            // When nothing matches, the list is hidden and the no-result layout is shown in its
            // place.
            if (timeZoneSearchModel.size() > 0) {
                zoneListview.setVisibility(View.VISIBLE);
                not_search_time_zone_layout.setVisibility(View.GONE);
            } else {
                not_search_time_zone_layout.setVisibility(View.VISIBLE);
                zoneListview.setVisibility(View.GONE);
            }
        } else {
            List<TimeZoneBean> timeZoneSearchList = AppUtils.loadTimeZones(this);
            Iterator<TimeZoneBean> iterator = timeZoneSearchList.iterator();
            while (iterator.hasNext()) {
                TimeZoneBean timeZoneBean = iterator.next();
                if (!timeZoneBean.getName().toUpperCase().contains(search.toUpperCase())) {
                    iterator.remove();
                }
            }
            timeZonelist = timeZoneSearchList;
            if (timeZoneSearchList.size() > 0) {
                zoneListview.setVisibility(View.VISIBLE);
                not_search_time_zone_layout.setVisibility(View.GONE);
            } else {
                not_search_time_zone_layout.setVisibility(View.VISIBLE);
                zoneListview.setVisibility(View.GONE);
            }
        }
        // One refresh covers both branches, so the adapter re-reads its count from whichever field
        // was just replaced.
        serverListAdapter.notifyDataSetChanged();
    }

    //获取列表
    private void getTimeZoneList() {
        // Loads the full, unfiltered source for the current flag; only the matching field is
        // assigned, and the other keeps its previous value.
        if (isNewDevice) {
            String timeZoneJsonData = LocaleAssetReader.getInstance().readTimezoneData(this);
            timeZoneItems = new Gson().fromJson(timeZoneJsonData, TimeZoneModel.class);
        } else {
            timeZonelist = AppUtils.loadTimeZones(this);
        }
    }

    //初始化控件
    private void initView() {
        zoneListview = (ListView) findViewById(R.id.zoneListview);
        time_zone_search_et = (EditText) findViewById(R.id.time_zone_search_et);
        not_search_time_zone_layout = findViewById(R.id.not_search_time_zone_layout);
        clear_input = (ImageView) findViewById(R.id.clear_input);
        // Setting empty text fires onTextChanged with empty input, which restores the full list
        // and hides this button.
        clear_input.setOnClickListener(view ->
                time_zone_search_et.setText("")
        );
        clear_input.setVisibility(View.GONE);
        zoneListview.setOnItemClickListener(this);
        // The flag must be read before loading data and creating the adapter, since both branch on
        // it.
        isNewDevice = getIntent().getBooleanExtra(IntentKeys.intentIsNewDevice, false);
        getTimeZoneList();
        serverListAdapter = new TimeZoneAdapter(this);
        zoneListview.setAdapter(serverListAdapter);
        time_zone_search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (TextUtils.isEmpty(text)) {  //文本为空，显示全部列表，刷新
                    // Reloading is needed because the field may still hold a filtered copy from an
                    // earlier search.
                    getTimeZoneList();
                    serverListAdapter.notifyDataSetChanged();
                    zoneListview.setVisibility(View.VISIBLE);
                    not_search_time_zone_layout.setVisibility(View.GONE);
                    clear_input.setVisibility(View.GONE);
                } else {
                    clear_input.setVisibility(View.VISIBLE);
                    getSearchTimeZone(text.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.timezonelist);
        setTitleContent(R.string.time_zone_select_label);
        initView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the currently shown, possibly filtered, collection. The new-device
        // branch returns name, area and timezone; the old branch returns name, time, the bean id
        // under the area key, and the raw offset.
        Intent intent = new Intent();
        if (isNewDevice) {
            intent.putExtra("timezone_name", timeZoneItems.get(position).getName());
            intent.putExtra("timezone_area", timeZoneItems.get(position).getArea());
            intent.putExtra("timezone_timezone", timeZoneItems.get(position).getTimezone());
        } else {
            intent.putExtra("timezone_name", timeZonelist.get(position).getName());
            intent.putExtra("timezone_time", timeZonelist.get(position).getTime());
            intent.putExtra("timezone_area", timeZonelist.get(position).getId());
            intent.putExtra("timezone_rawOffset", timeZonelist.get(position).getRawoffset());
        }
        // The caller receives RESULT_OK with these extras, and this screen closes.
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    class TimeZoneAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public TimeZoneAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // The model is used only when the flag is set and the model is loaded; otherwise the
            // old list is used, or 0 when that is null too.
            return isNewDevice && timeZoneItems != null ? timeZoneItems.size() : timeZonelist != null ? timeZonelist.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself; rows are read straight from the fields in getView and
            // onItemClick.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A new row view is inflated only when none is recycled; its holder is kept as the tag
            // so reused rows skip the lookups.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.timezone_item, null, false);
                viewHolder = new ViewHolder();
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.timezone_name);
                viewHolder.gmtView = (TextView) convertView.findViewById(R.id.timezone_gmt);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (isNewDevice) {
                viewHolder.nameView.setText(timeZoneItems.get(position).getName());
                viewHolder.gmtView.setText(timeZoneItems.get(position).getTimezone());
            } else {
                // Guards the old-device branch against a missing or empty list before reading the
                // row.
                if (timeZonelist != null && timeZonelist.size() > 0) {
                    viewHolder.nameView.setText(timeZonelist.get(position).getName());
                    viewHolder.gmtView.setText(timeZonelist.get(position).getTime());
                }
            }
            return convertView;
        }

    }

    /**
     * Holds the two text views of one row, stored as the row view's tag by the adapter.
     */
    public class ViewHolder {
        TextView nameView;
        TextView gmtView;
    }
}
