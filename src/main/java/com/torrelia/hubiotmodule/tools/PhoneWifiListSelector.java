/*
 * show builds the dialog and its list once per activity, then registers a scan-results receiver,
 * lists the results the system already holds and starts a scan. Each results broadcast runs
 * showResults, which rebuilds wifiList in place for WifiAdapter to draw. wifiList and the selected
 * SSID and BSSID are shared by showResults and the row click, all on the main thread. The owner
 * calls unregisterScanReceiver when done, since show registers the receiver and nothing else here
 * removes it.
 */
package com.torrelia.hubiotmodule.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.ui.timeline.callback.OnItemClickLisener;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.databinding.PhoneWifiListBinding;
import com.torrelia.hubiotmodule.databinding.WifiSelectItemBinding;

import java.util.ArrayList;
import java.util.List;

import wifi.model.PhoneWifiModel;

/**
 * A bottom dialog that lists the Wi-Fi networks the phone sees, so the user picks the one the
 * camera joins. Each network is listed once (its strongest access point), strongest first, with
 * its strength and a lock when it needs a password; the current network is checked. 5 GHz
 * networks are listed only for a device that can use them (is5GResource). Results come from a
 * Wi-Fi scan; the scan receiver stays registered until unregisterScanReceiver.
 */
public class PhoneWifiListSelector {
    /**
     * Fixed at construction; when false, showResults drops every result above 4900 MHz, so a 5180
     * MHz network is dropped and a 2437 MHz one is kept.
     */
    private final boolean is5GResource;
    /**
     * Rebuilt in place by showResults and read by position in WifiAdapter; each change is followed
     * by notifyDataSetChanged.
     */
    private final List<PhoneWifiModel> wifiList = new ArrayList<>();
    private final WifiAdapter adapter = new WifiAdapter();
    private OnItemClickLisener<PhoneWifiModel> onItemClickListener;
    private Dialog dialog;
    private PhoneWifiListBinding binding;
    /**
     * The activity the dialog was last built for; show compares against it, and the scan receiver
     * is registered on it.
     */
    private Context context;
    private WifiManager wifiManager;
    private BroadcastReceiver scanReceiver;
    /**
     * The network to check, set by show and by a row click and read by showResults; a null or
     * empty BSSID matches any access point with that SSID.
     */
    private String selectedSsid;
    private String selectedBssid;

    public PhoneWifiListSelector(boolean is5GResource) {
        this.is5GResource = is5GResource;
    }

    public void setOnItemClickListener(OnItemClickLisener<PhoneWifiModel> listener) {
        this.onItemClickListener = listener;
    }

    public void show(Activity activity, String ssid, String bssid) {
        selectedSsid = ssid;
        selectedBssid = bssid;
        // The views and dialog are built only on first use or for a different activity; otherwise
        // the same dialog and adapter are shown again.
        if (dialog == null || context != activity) {
            context = activity;
            wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            binding = PhoneWifiListBinding.inflate(LayoutInflater.from(activity));
            binding.wifiList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            binding.wifiList.setAdapter(adapter);
            binding.cancelBtn.setOnClickListener(v -> dismiss());
            binding.refreshLoading.setOnClickListener(v -> refresh());
            dialog = new Dialog(activity, R.style.ShareDialog);
            dialog.setContentView(binding.getRoot());
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
            }
            // Every dismissal, whether by the cancel button, a row pick, back or
            // unregisterScanReceiver, reports onFinishWindow.
            dialog.setOnDismissListener(d -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onFinishWindow();
                }
            });
        }
        registerScanReceiver();
        // Listing the held results first fills the dialog while the new scan runs; refresh then
        // shows the loading view until results arrive.
        showResults();
        refresh();
        dialog.show();
    }

    /** Scans again; the list follows when the results arrive. */
    public void refresh() {
        // Before the first show there is no binding or WifiManager, so nothing happens.
        if (binding == null || wifiManager == null) {
            return;
        }
        binding.loadWifi.setVisibility(View.VISIBLE);
        if (!wifiManager.startScan()) {
            // The system refuses scans that come too often: the last results stay listed.
            showResults();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void registerScanReceiver() {
        // At most one receiver is registered; a later show keeps the existing one.
        if (scanReceiver != null || context == null) {
            return;
        }
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                showResults();
            }
        };
        // Any SCAN_RESULTS_AVAILABLE_ACTION broadcast, not only one caused by this object's scan,
        // rebuilds the list.
        context.registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    public void unregisterScanReceiver() {
        if (scanReceiver != null && context != null) {
            context.unregisterReceiver(scanReceiver);
        }
        scanReceiver = null;
        dismiss();
    }

    /**
     * The list is cleared and rebuilt on each call, so networks missing from the latest results
     * disappear.
     */
    private void showResults() {
        if (binding == null || wifiManager == null) {
            return;
        }
        List<ScanResult> results = wifiManager.getScanResults();
        wifiList.clear();
        if (results != null) {
            for (ScanResult result : results) {
                // Hidden networks report an empty SSID and are skipped.
                if (TextUtils.isEmpty(result.SSID)) {
                    continue;
                }
                boolean fiveGhz = result.frequency > 4900;
                if (fiveGhz && !is5GResource) {
                    continue;
                }
                PhoneWifiModel model = new PhoneWifiModel();
                model.setWifiName(result.SSID);
                model.setBssid(result.BSSID == null ? "" : result.BSSID);
                model.setLock(isLocked(result.capabilities));
                // Maps the RSSI in dBm to a level from 0 to 3; strengthIcon draws 3 as full, 2 as
                // middle, and 0 or 1 as the lowest icon.
                model.setWifiIntensity(WifiManager.calculateSignalLevel(result.level, 4));
                model.set5GHz(fiveGhz);
                // An entry is checked when its SSID matches and either no BSSID was given or the
                // BSSID matches ignoring case. For example, "Home" with an empty BSSID checks
                // every "Home" access point.
                model.setSelect(result.SSID.equals(selectedSsid)
                        && (TextUtils.isEmpty(selectedBssid) || selectedBssid.equalsIgnoreCase(model.getBssid())));
                // indexOf goes by PhoneWifiModel's equals. A stronger duplicate replaces the kept
                // entry and stays checked if either was. A weaker or equal duplicate only passes
                // its check on. So two "Home" entries at levels 1 then 3 end as one row at level
                // 3.
                int index = wifiList.indexOf(model);
                if (index < 0) {
                    wifiList.add(model);
                } else if (wifiList.get(index).getWifiIntensity() < model.getWifiIntensity()) {
                    model.setSelect(model.isSelect() || wifiList.get(index).isSelect());
                    wifiList.set(index, model);
                } else if (model.isSelect()) {
                    wifiList.get(index).setSelect(true);
                }
            }
        }
        // Strongest first; List.sort is stable, so equal levels keep their scan order.
        wifiList.sort((a, b) -> Integer.compare(b.getWifiIntensity(), a.getWifiIntensity()));
        binding.loadWifi.setVisibility(View.GONE);
        binding.notWifiList.setVisibility(wifiList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.wifiList.setVisibility(wifiList.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    private static boolean isLocked(String capabilities) {
        return capabilities != null && (capabilities.contains("WEP") || capabilities.contains("PSK")
                || capabilities.contains("EAP") || capabilities.contains("SAE"));
    }

    private static int strengthIcon(int level) {
        if (level >= 3) {
            return R.mipmap.wifi_length3;
        } else if (level == 2) {
            return R.mipmap.wifi_length2;
        }
        return R.mipmap.wifi_length1;
    }

    private class WifiAdapter extends RecyclerView.Adapter<WifiHolder> {
        @NonNull
        @Override
        public WifiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new WifiHolder(WifiSelectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull WifiHolder holder, int position) {
            PhoneWifiModel model = wifiList.get(position);
            holder.item.wifiName.setText(model.getWifiName());
            holder.item.selectWifiStatus.setChecked(model.isSelect());
            holder.item.wifiLock.setVisibility(model.isLock() ? View.VISIBLE : View.INVISIBLE);
            holder.item.wifiLength.setImageResource(strengthIcon(model.getWifiIntensity()));
            holder.item.getRoot().setOnClickListener(v -> {
                // The position is read at click time because the list is rebuilt after binding;
                // NO_POSITION means the row's data has changed since layout, so the click is
                // ignored.
                int at = holder.getBindingAdapterPosition();
                if (at == RecyclerView.NO_POSITION) {
                    return;
                }
                PhoneWifiModel picked = wifiList.get(at);
                selectedSsid = picked.getWifiName();
                selectedBssid = picked.getBssid();
                // Only the picked row stays checked, and the stored SSID and BSSID keep the pick
                // through later rescans.
                for (PhoneWifiModel m : wifiList) {
                    m.setSelect(m == picked);
                }
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(picked, at);
                }
                // The listener is told before the dialog closes, so onItemClick precedes
                // onFinishWindow.
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return wifiList.size();
        }
    }

    private static class WifiHolder extends RecyclerView.ViewHolder {
        final WifiSelectItemBinding item;

        WifiHolder(WifiSelectItemBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
