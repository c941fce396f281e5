/*
 * Shows a list of Wi-Fi access points handed in by the launching screen and returns the one the
 * user taps. initView copies the "wifi_scan_results" extra into scanResultList, which the inner
 * adapter reads directly for its count, items and rows. If a "selected_ap" extra is given, its
 * SSID is matched to preselect a row. A tap marks that row, puts the chosen ScanResult in the
 * result intent under "selected_ap" with RESULT_OK and finishes, so a caller gets the choice back
 * only by starting this screen for a result.
 */
package com.torrelia.care.viewer.add.ap;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.hm.base.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ApAddSelectDeviceAPActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Backing list shared by the activity and SsidListAdapter; it is filled only in initView, so
     * the adapter never sees it change afterward.
     */
    private List<ScanResult> scanResultList = new ArrayList<ScanResult>();
    private SsidListAdapter deviceApAdapter;
    private TextView title_tv;

    @SuppressLint("StringFormatMatches")
    private void initView() {
        title_tv = (TextView) findViewById(R.id.title_tv);
        ListView wifiListView =  findViewById(R.id.wifi_list_view);
        List<ScanResult> reScanResultList = getIntent().getParcelableArrayListExtra("wifi_scan_results");
        ScanResult  selectedScanResult = getIntent().getParcelableExtra("selected_ap");
        if(reScanResultList != null){
            scanResultList.clear();
            scanResultList.addAll(reScanResultList);
        }
        // The count in the title is the list size after copying, so it reads 0 when the
        // scan-results extra is missing.
        title_tv.setText(String.format(Locale.US, getString(R.string.cameras_found_label),scanResultList.size()));
        deviceApAdapter = new SsidListAdapter();
        wifiListView.setAdapter(deviceApAdapter);
        wifiListView.setOnItemClickListener(this);

        // SSIDs are compared with equals and the loop does not stop at a match, so when several
        // results share the selected SSID the last one wins; for example, matches at positions 1
        // and 4 leave position 4 selected. With no match the selection stays -1 and no toggle is
        // checked.
        if(scanResultList != null && scanResultList.size() > 0){
            if(selectedScanResult!=null){
                for (int i=0; i< scanResultList.size();i++){
                    if(scanResultList.get(i).SSID.equals(selectedScanResult.SSID)){
                        deviceApAdapter.setSelectedPosition(i);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.select_device_ap);
        setTitleContent(R.string.client_ap_setting_default_password_title);
        AppUtils.setFullScreen(this, true);
        initView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The non-empty guard keeps get(position) from running on an empty list; marking the
        // selection just before finish only updates the toggles until the screen closes.
        if (scanResultList != null && scanResultList.size() > 0) {
            deviceApAdapter.setSelectedPosition(position);
            ScanResult scanResult = scanResultList.get(position);
            Intent intent = new Intent();
            intent.putExtra("selected_ap", scanResult);
            setResult(RESULT_OK, intent);
            finish();
        }
    }








    class SsidListAdapter extends BaseAdapter {
        //当前选中的位置
        private int selectedPosition = -1;

        /**
         * notifyDataSetChanged makes the visible rows rebind, so only the row at the new position
         * shows its toggle checked.
         */
        void setSelectedPosition(int position){
            this.selectedPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return scanResultList.size();
        }

        @Override
        public Object getItem(int position) {
            return scanResultList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled row view keeps its ViewHolder in its tag, so the findViewById lookups
            // happen once per inflated row.
            if (convertView == null) {
               convertView = LayoutInflater.from(ApAddSelectDeviceAPActivity.this).inflate(R.layout.device_ap_item, null);
                holder = new ViewHolder();
                holder.ssidText = (TextView) convertView.findViewById(R.id.ap_ssid_tv);
                holder.toggleButton = (ToggleButton)convertView.findViewById(R.id.ap_ssid_toggle);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (scanResultList.size() > 0) {
                ScanResult scanResult = scanResultList.get(position);
                holder.ssidText.setText(scanResult.SSID);
                // Both branches are needed because a recycled row may still carry a checked toggle
                // from the position it showed before.
                if(selectedPosition == position){
                    holder.toggleButton.setChecked(true);
                }else {
                    holder.toggleButton.setChecked(false);
                }
            }
            return convertView;
        }
    }

    class ViewHolder {
        TextView ssidText;
        ToggleButton toggleButton;
    }

}
