/*
 * Shows a hub's IoT devices in a RecyclerView, each row with an icon, name, type label and state
 * text, and lets a tap switch an outlet on or off. Each row's state combines two sources: the
 * HubIoTBean's enable and open flags, and the latest IoTStatusBean list from the SDK, which a
 * Timer requests every 3000 ms between startPolling and stopPolling. onBindViewHolder matches a
 * device to its status by id and type through getDeviceStatus. A tap records the selected row and
 * runs several checks; toggleJackStatus then sends the control command and, on success, updates
 * the open flag and redraws that row.
 */
package com.torrelia.care.viewer.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.bean.config.IoTStatusBean;
import com.evlevio.smarthome.viewer.callback.IAIIoTStatusCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.IoTStatusType;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.torrelia.care.viewer.R;
import com.torrelia.framwork.bean.output.CommonOutputParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import json.GsonUtils;

/**
 * Owners call startPolling to begin status updates and stopPolling or destroy to end them. The
 * context must be an Activity, because showProgress and dismissProgress cast it to one.
 */
public class IoTDeviceAdapter extends RecyclerView.Adapter<IoTDeviceAdapter.DeviceViewHolder> {
    private final String tag=IoTDeviceAdapter.class.getSimpleName();
    /**
     * Held by reference, not copied, so later changes the caller makes to this list are what the
     * adapter reads on its next bind or count.
     */
    private List<HubIoTBean> deviceList;//数据源
    private String hubId;
    private IZJViewerIoT iotViewer;
    private Context context;
    /**
     * Set by the click handler from the holder's layout position, then read by toggleJackStatus to
     * redraw only that row after a successful command.
     */
    private int selectedPosition;
    private HubIoTBean selectedDevice;
    private ProgressDialog progressDialog;
    /**
     * currentClickTime and lastClickTime make toggleJackStatus ignore taps that come less than
     * 1000 ms after the last accepted tap.
     */
    private long currentClickTime;
    private long lastClickTime;
    //子项点击监听器
    private IoTDeviceAdapter.ItemClickListener itemClickListener;

    /**
     * Starts empty, so rows bound before the first poll find no status and getDeviceStatus returns
     * 0 for them. statusCallback replaces the whole list with each non-empty result.
     */
    private List<IoTStatusBean> statusList =new ArrayList<>();

    public IoTDeviceAdapter(Context context,String hubId,List<HubIoTBean> deviceList) {
        this.context=context;
        this.hubId=hubId;
        this.deviceList=deviceList;
        // Every SDK query and control command in this adapter goes through this instance, which is
        // tied to the hub id given here.
        iotViewer = ZJViewerSdk.getInstance().newIoTInstance(hubId);
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.dac_recycler_item2, parent, false);
        return new DeviceViewHolder(itemView);
    }

    /**
     * Created anew by each startPolling call and cancelled by stopPolling or the next
     * startPolling.
     */
    private Timer refreshTimer;
    /**
     * Marks every cached status UNAVAILABLE, so each row is drawn as unavailable until the next
     * non-empty poll result replaces statusList.
     */
    public void resetStatus() {
        if(statusList!=null&&statusList.size()>0) {
            for (IoTStatusBean statusBean : statusList) {
                statusBean.setStatus(IoTStatusType.UNAVAILABLE.intValue());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Polls immediately, then every 3000 ms. The timer thread invokes the SDK query. A TimerTask
     * cannot be scheduled twice, so each call cancels any running timer and schedules a new task.
     */
    public void startPolling() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                queryIoTStatus();
            }
        };
        refreshTimer = new Timer();
        refreshTimer.schedule(refreshTask, 0, 3000);
    }

    /**
     * Cancels the current task and timer and logs any exception. The field initializer gives
     * refreshTask a value, so this can run before startPolling has been called.
     */
    public void stopPolling() {
        try {
            refreshTask.cancel();
            if (refreshTimer != null) {
                refreshTimer.cancel();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Replaces the list reference and redraws all rows. Cached statuses are kept, so rows for the
     * new devices match them by id and type.
     */
    public void setDevices(List<HubIoTBean>devices) {
        this.deviceList=devices;
        notifyDataSetChanged();
    }

    /**
     * Only ends status polling. The SDK instance and any dialog are left as they are.
     */
    public void destroy() {
        try {
            stopPolling();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates an empty list when there is none, then reports a row inserted at index 0. It adds no
     * element to deviceList itself.
     */
    public void insertItem() {
        if (deviceList==null){
            deviceList=new ArrayList<>();
        }

        notifyItemInserted(0);
    }

    /**
     * Drops the first device and animates its removal. This is a no-op on a null or empty list.
     */
    public void removeItem(){
        if (deviceList==null||deviceList.isEmpty()){
            return;
        }

        deviceList.remove(0);
        notifyItemRemoved(0);
    }

    /**
     * The item is removed first and then inserted at toPosition, so it ends at the index
     * RecyclerView is told. For example, moving from 1 to 4 removes at 1 and then inserts at 4.
     */
    public void moveItem(int fromPosition, int toPosition){
        // Both indexes must be valid for the list as it is at each step, or remove/add throws
        // IndexOutOfBoundsException.
        HubIoTBean item= deviceList.remove(fromPosition);

        deviceList.add(toPosition,item);
        notifyItemMoved(fromPosition,toPosition);
    }

    @Override
    public void onBindViewHolder(final DeviceViewHolder holder, final int position) {
        // Listeners are attached again on every bind. They read the holder's position only when
        // tapped, so a recycled holder acts on the row it currently shows.
        bindClickListeners(holder);
        if(deviceList != null && deviceList.size()>0){
            HubIoTBean info = deviceList.get(position);
            int deviceType=info.getIoTType().intValue();
            boolean openFlag=info.getOpenFlag();
            // Comes from the last polled status list, or is 0 when this device has no entry yet.
            int status=getDeviceStatus(info.getIoTId(),deviceType);
            boolean enableFlag=info.getEnableFlag();
            holder.nameText.setText(info.getIoTName());
            // Each type branch checks conditions in the same order. If the device is disabled or
            // its status is UNAVAILABLE, it gets the off icon with the triggered colour and the
            // unavailable text. Otherwise, if openFlag is false, it gets the off icon with the
            // normal colour and the off label. Otherwise it gets the on icon, with the triggered
            // colour and text only when the status equals that type's ALARM value. For example,
            // enableFlag true, openFlag true and status PIR ALARM show motion_on and the triggered
            // label.
            if (deviceType == AIIoTTypeEnum.PIR.intValue()) {// 红外
                if (!enableFlag || status == IoTStatusType.UNAVAILABLE.intValue()){
                    holder.iconView.setImageResource(R.drawable.motion_off);
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_triggered_color));
                    holder.statusText.setText(context.getString(R.string.sensor_status_unavaliable));
                }else{
                    if (openFlag){//打开了
                        holder.iconView.setImageResource(R.drawable.motion_on);
                        if (status == IoTStatusType.PIR_STATUS.ALARM.intValue()){
                            holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_triggered_color));
                            holder.statusText.setText(context.getString(R.string.periphera_edit_sensor_alarm_status_triggered_label));
                        }else {
                            holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_color));
                            holder.statusText.setText(context.getString(R.string.periphera_edit_sensor_alarm_status_not_triggered_label));
                        }
                    }else {//未打开
                        holder.iconView.setImageResource(R.drawable.motion_off);
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_color));
                        holder.statusText.setText(context.getString(R.string.off_label));
                    }
                }
                holder.typeText.setText(context.getString(R.string.setting_body_sensor_label));
            } else if (deviceType == AIIoTTypeEnum.SMOKE_TRANSDUCER.intValue()) {// 烟雾
                if (!enableFlag || status == IoTStatusType.UNAVAILABLE.intValue()){
                    holder.iconView.setImageResource(R.drawable.smoke_off);
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_triggered_color));
                    holder.statusText.setText(context.getString(R.string.sensor_status_unavaliable));
                }else{
                    if (openFlag){//打开了
                        holder.iconView.setImageResource(R.drawable.smoke_on);
                        if (status == IoTStatusType.SMOKE_TRANSDUCER_STATUS.ALARM.intValue()){
                            holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_triggered_color));
                            holder.statusText.setText(context.getString(R.string.periphera_edit_sensor_alarm_status_triggered_label));
                        }else {
                            holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_color));
                            holder.statusText.setText(context.getString(R.string.periphera_edit_sensor_alarm_status_not_triggered_label));
                        }
                    }else {//未打开
                        holder.iconView.setImageResource(R.drawable.smoke_off);
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_color));
                        holder.statusText.setText(context.getString(R.string.off_label));
                    }
                }
                holder.typeText.setText(context.getString(R.string.setting_smoke_sensor_label));
            } else if (deviceType == AIIoTTypeEnum.DOOR_SWITCH.intValue()) {// 门磁
                if (!enableFlag || status == IoTStatusType.UNAVAILABLE.intValue()){
                    holder.iconView.setImageResource(R.drawable.entry_off);
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_triggered_color));
                    holder.statusText.setText(context.getString(R.string.sensor_status_unavaliable));
                }else{
                    if (openFlag){//打开了
                        holder.iconView.setImageResource(R.drawable.entry_on);
                        if (status == IoTStatusType.DOOR_SWITCH_STATUS.ALARM.intValue()){
                            holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_triggered_color));
                            holder.statusText.setText(context.getString(R.string.periphera_edit_sensor_alarm_status_triggered_label));
                        }else {
                            holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_color));
                            holder.statusText.setText(context.getString(R.string.periphera_edit_sensor_alarm_status_not_triggered_label));
                        }
                    }else {//未打开
                        holder.iconView.setImageResource(R.drawable.entry_off);
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_color));
                        holder.statusText.setText(context.getString(R.string.off_label));
                    }
                }
                holder.typeText.setText(context.getString(R.string.setting_gate_sensor_label));
            }  else if (deviceType == AIIoTTypeEnum.GAS_SENSOR.intValue()) {// 燃气
                if (!enableFlag || status == IoTStatusType.UNAVAILABLE.intValue()){
                    holder.iconView.setImageResource(R.drawable.gas_off);
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_triggered_color));
                    holder.statusText.setText(context.getString(R.string.sensor_status_unavaliable));
                }else{
                    if (openFlag){//打开了
                        holder.iconView.setImageResource(R.drawable.gas_on);
                        if (status == IoTStatusType.GAS_SENSOR_STATUS.ALARM.intValue()){
                            holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_triggered_color));
                            holder.statusText.setText(context.getString(R.string.periphera_edit_sensor_alarm_status_triggered_label));
                        }else {
                            holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_color));
                            holder.statusText.setText(context.getString(R.string.periphera_edit_sensor_alarm_status_not_triggered_label));
                        }
                    }else {//未打开
                        holder.iconView.setImageResource(R.drawable.gas_off);
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_color));
                        holder.statusText.setText(context.getString(R.string.off_label));
                    }
                }
                holder.typeText.setText(context.getString(R.string.setting_gas_sensor_label));
            } else if (deviceType == AIIoTTypeEnum.DOORBELL.intValue()) {// 门铃
                if (!enableFlag || status == IoTStatusType.UNAVAILABLE.intValue()){
                    holder.iconView.setImageResource(R.drawable.doorbell_off);
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_triggered_color));
                    holder.statusText.setText(context.getString(R.string.sensor_status_unavaliable));
                }else{
                    if (openFlag){//打开了
                        holder.iconView.setImageResource(R.drawable.doorbell_on);
                        // Doorbells follow the same pattern, but the OPEN status, not an ALARM
                        // value, counts as triggered.
                        if (status == IoTStatusType.DOORBELL_STATUS.OPEN.intValue()){
                            holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_triggered_color));
                            holder.statusText.setText(context.getString(R.string.periphera_edit_sensor_alarm_status_triggered_label));
                        }else {
                            holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_color));
                            holder.statusText.setText(context.getString(R.string.periphera_edit_sensor_alarm_status_not_triggered_label));
                        }
                    }else {//未打开
                        holder.iconView.setImageResource(R.drawable.doorbell_off);
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_color));
                        holder.statusText.setText(context.getString(R.string.off_label));
                    }
                }
                holder.typeText.setText(R.string.doorbell_label);
            } else if (deviceType==AIIoTTypeEnum.JACK.intValue()){// 插座
                if (!enableFlag || status == IoTStatusType.UNAVAILABLE.intValue()){
                    holder.iconView.setImageResource(R.drawable.outlet_off);
                    holder.typeText.setText(context.getResources().getString(R.string.outlet_base_type_label));
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_triggered_color));
                    holder.statusText.setText(context.getString(R.string.sensor_status_unavaliable));
                }else{
                    if (openFlag){//打开了
                        holder.iconView.setImageResource(R.drawable.outlet_on);
                        holder.typeText.setText(context.getResources().getString(R.string.outlet_base_type_label));
                        if (status == IoTStatusType.JACK_STATUS.ON.intValue()){
                            holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_triggered_color));
                            holder.statusText.setText(context.getString(R.string.on_label));
                        }else {
                            holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_color));
                            holder.statusText.setText(context.getString(R.string.off_label));
                        }
                    }else {//未打开
                        holder.iconView.setImageResource(R.drawable.outlet_off);
                        holder.typeText.setText(context.getResources().getString(R.string.outlet_base_type_label));
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.live_dacStatus_color));
                        holder.statusText.setText(context.getString(R.string.off_label));
                    }
                }
            }
        }
    }

    /**
     * Initial task, so stopPolling has something to cancel before the first startPolling.
     * startPolling replaces it with a fresh task each time.
     */
    private TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            queryIoTStatus();
        }
    };

    /**
     * Receives each poll result and triggers a full redraw so every row reflects the new statuses.
     */
    private IAIIoTStatusCallback statusCallback=new IAIIoTStatusCallback(){
        @Override
        public void onGetIoTStatus(List<IoTStatusBean> list) {
            // A null or empty result is ignored, so the previous statuses stay on screen.
            if(list==null||list.size()==0){
                return;
            }
            statusList=list;
            notifyDataSetChanged();

        }

        // Errors are ignored, so the last known statuses remain until a later poll succeeds.
        @Override
        public void onError(int errorCode) {

        }
    };

    /**
     * Runs on the timer's thread. The result arrives through statusCallback, not as a return
     * value.
     */
    private void queryIoTStatus(){
        iotViewer.getAIIoTStatus(statusCallback);
    }

    public void setItemClickListener(IoTDeviceAdapter.ItemClickListener listener){
        this.itemClickListener=listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, matching the null guard in onBindViewHolder.
        if(deviceList==null){
            return 0;
        }else{
            return deviceList.size();
        }
    }

    /**
     * onItemClick fires for every tapped row before the outlet-only checks run. onItemLongClick
     * fires on long presses.
     */
    public interface ItemClickListener {
        // 子项単击监听
        void onItemClick(View view, int position);

        // 子项长触监听
        void onItemLongClick(View view, int position);
    }

    /**
     * Looks up the four row views once per holder, so binding only sets their content.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView nameText;
        TextView typeText;
        TextView statusText;

        public DeviceViewHolder(View view) {
            super(view);
            iconView = (ImageView) view.findViewById(R.id.dacType_iv);
            nameText = (TextView) view.findViewById(R.id.dacName_tv);
            typeText = (TextView) view.findViewById(R.id.dacType_tv);
            statusText = (TextView) view.findViewById(R.id.dacStatus_tv);

        }
    }

    /**
     * Reuses one dialog until dismissProgress clears it. It is shown only while the Activity is
     * not finishing.
     */
    private void showProgress(){
        if (progressDialog==null){
            progressDialog=new ProgressDialog(context);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!((Activity)context).isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * Shown when the hub fails DeviceAbilityTools.isSupportHubIot, and the tap is stopped there.
     */
    private void showNoSupportDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle(R.string.alert_title);
        builder.setMessage(R.string.check_anntena_not_work_tips);
        builder.setPositiveButton(R.string.ok_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
            }
        });
        builder.show();
    }

    /**
     * Clearing the reference makes the next showProgress build a new dialog. If the dialog is not
     * showing, or the Activity is finishing, the reference is kept.
     */
    private void dismissProgress(){
        if (progressDialog!=null&&progressDialog.isShowing()&&!((Activity)context).isFinishing()){
            progressDialog.dismiss();
            progressDialog=null;
        }
    }

    /**
     * Flips the selected outlet between ON and OFF. It requires selectedDevice and
     * selectedPosition to have been set by the click handler.
     */
    private void toggleJackStatus(){
        currentClickTime=System.currentTimeMillis();
        // For example, an accepted tap at 5000 ms followed by one at 5600 ms gives 600, so the
        // toast appears and nothing is sent. A tap at 6200 ms gives 1200 and goes through. The
        // first tap compares against 0, so it always passes.
        long timeD=currentClickTime-lastClickTime;
        if (timeD<1000){
            Toast.makeText(context,R.string.client_operation_is_too_frequent_tips,Toast.LENGTH_SHORT).show();
            return;
        }

        showProgress();
        // Updated only for accepted taps, so rejected taps do not extend the 1000 ms window.
        lastClickTime=currentClickTime;
        int curStatus=getDeviceStatus(selectedDevice.getIoTId(), selectedDevice.getIoTType().intValue());
        ZJLog.i(tag,"changeJACKFlag cur dacStatus:"+curStatus);
        //去反
        int status;
        // Any status other than JACK ON, including the default 0, is treated as off, so the
        // command turns the outlet on.
        if(curStatus==IoTStatusType.JACK_STATUS.ON.intValue()){
            status = IoTStatusType.JACK_STATUS.OFF.intValue();
        }else{
            status = IoTStatusType.JACK_STATUS.ON.intValue();
        }
        boolean open = status == IoTStatusType.JACK_STATUS.ON.intValue();
        // The command payload is a CommonOutputParam holding "1" for on or "0" for off, serialized
        // to JSON.
        iotViewer.ctrlAIIotDevice(selectedDevice.getIoTType(),selectedDevice.getIoTId(), GsonUtils.toJson(new CommonOutputParam(open ? "1" : "0")),new IResultCallback(){
            @Override
            public void onSuccess() {
                dismissProgress();
                // Only openFlag changes here. The on/off text still comes from statusList, so it
                // reflects the new state after the next poll.
                selectedDevice.setOpenFlag(open);
                // Also updates list entries with the same type and id, for when selectedDevice is
                // not the same object as the list entry.
                for (HubIoTBean iotBean:deviceList) {
                    if (iotBean.getIoTType()==selectedDevice.getIoTType()&&iotBean.getIoTId()==selectedDevice.getIoTId()){
                        iotBean.setOpenFlag(open);
                    }
                }
                notifyItemChanged(selectedPosition);
            }

            @Override
            public void onError(int errorCode) {
                // Clears the progress dialog on failure too, so it is never left open. The device
                // flags are unchanged.
                dismissProgress();
                Toast.makeText(context,R.string.operate_dac_failed_tips,Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Linear search over the cached statuses for the first entry whose id and type both match. It
     * returns 0 when the cache is empty or nothing matches.
     */
    private int getDeviceStatus(long iotId,int iotType){
        if(statusList!=null&&statusList.size()>0){
            for(IoTStatusBean statusBean:statusList){
                if(statusBean.getIoTId()==iotId&&statusBean.getIoTType()==iotType){
                    return statusBean.getStatus();
                }
            }
        }
        return 0;
    }

    private void bindClickListeners(DeviceViewHolder holder){
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layout position is read at tap time, so it reflects inserts, removals and
                // moves since the last bind.
                selectedPosition = holder.getLayoutPosition();
                if (itemClickListener!=null){
                    itemClickListener.onItemClick(holder.itemView, selectedPosition);
                }
                // Only outlets can be switched from this list. Every other type shows a toast and
                // stops here.
                selectedDevice=deviceList.get(selectedPosition);
                if (selectedDevice.getIoTType().intValue()!=AIIoTTypeEnum.JACK.intValue()){
                    Toast.makeText(context,R.string.sensor_not_change_need_go_to_settings_tips,Toast.LENGTH_SHORT).show();
                    return;
                }

                // The return value of getIoTHubInfo is not used. Only the ability check below
                // decides whether to continue.
                ZJViewerSdk.getInstance().newIoTInstance(hubId).getIoTHubInfo();
                if (!DeviceAbilityTools.INSTANCE.isSupportHubIot(hubId)){
                    showNoSupportDialog();
                    return;
                }

                int status=getDeviceStatus(selectedDevice.getIoTId(), selectedDevice.getIoTType().intValue());
                // A disabled outlet or one with UNAVAILABLE status gets the same toast, and no
                // command is sent.
                if (!selectedDevice.getEnableFlag()){
                    Toast.makeText(context,R.string.outlet_not_work_tips,Toast.LENGTH_SHORT).show();
                    return;
                }

                if (status == IoTStatusType.UNAVAILABLE.intValue()){
                    Toast.makeText(context,R.string.outlet_not_work_tips,Toast.LENGTH_SHORT).show();
                    return;
                }

                toggleJackStatus();
            }
        });

        // Returning true consumes the long press even when no listener is set, so it never also
        // counts as a tap.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (itemClickListener!=null) {
                    int pos = holder.getLayoutPosition();
                    itemClickListener.onItemLongClick(holder.itemView, pos);
                }
                return true;
            }
        });
    }
}
