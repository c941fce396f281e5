/*
 * Lets the user choose between two NVR storage modes and save the choice to the device. The
 * current mode arrives as an int extra and is used to preselect one of two StorageDeviceBean
 * entries. Those entries are shown in a list. The right-hand Save button sends each selected
 * entry's mode to the NVR via the SDK. On success the chosen mode goes back to the caller with the
 * result code NVR_STORAGE_SET_RESULT, and the screen closes.
 */
package com.torrelia.hubiotmodule.nvrDevice.storage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.NvrStorageBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.nvrDevice.adapter.NvrStorageSettingdapter
import com.torrelia.hubiotmodule.nvrDevice.base.BaseNvrDeviceActivity
import com.torrelia.hubiotmodule.nvrDevice.model.StorageDeviceBean

class NvrStorageSettingActivity : BaseNvrDeviceActivity() {

    companion object {
        /**
         * The result code passed to setResult on a successful save. The caller can check it to
         * read the returned "intent_nvr_storage_mode" extra.
         */
        val NVR_STORAGE_SET_RESULT: Int = 3030
    }

    private var adapter: NvrStorageSettingdapter? = null
    private var storageList: MutableList<StorageDeviceBean>? = null
    private var storage_device_list: RecyclerView? = null

    private fun getStorageModeList(): MutableList<StorageDeviceBean> {
        // A missing extra gives -1, which matches neither mode, so no entry starts selected.
        val nvrMode = intent.getIntExtra("intent_nvr_storage_mode", -1)
        val storageDevices = ArrayList<StorageDeviceBean>()
        // The patrol entry carries mode 1 and starts selected only when the incoming mode is 1.
        val patrolStorage = StorageDeviceBean(
            nvrMode == 1,
            getString(R.string.form_item_label_patrol_storage),
            getString(R.string.form_item_summary_patrol_storage),
            1
        )
        storageDevices.add(patrolStorage)
        // The full-magnetic entry carries mode 0. For example, an incoming mode 0 selects this
        // entry and leaves the patrol entry unselected.
        val fullMag = StorageDeviceBean(
            nvrMode == 0,
            getString(R.string.form_item_label_full_magnetic_storage),
            getString(R.string.form_item_summary_full_magnetic_storage),
            0
        )
        storageDevices.add(fullMag)
        return storageDevices
    }

    private fun initView() {
        storage_device_list = findViewById(R.id.storage_device_list)
        storage_device_list?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        storage_device_list?.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        adapter = NvrStorageSettingdapter()
        storage_device_list?.adapter = adapter
        // The adapter and rightClick share this one list, so selection flags that change on these
        // beans are read when saving.
        storageList = getStorageModeList()
        adapter?.setDevices(storageList!!)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(false, R.layout.activity_nvr_storage_device_layout)
        setTitleContent(R.string.form_item_label_storage_settings)
        setRightText(R.string.save_btn)
        initView()
    }

    override fun rightClick(view: View?) {
        super.rightClick(view)
        // A save request is sent for every entry whose isSelect is true. If none is selected,
        // nothing is sent and no dialog appears.
        storageList?.forEach {
            if (it.isSelect) {
                saveStorageMode(it)
            }
        }
    }

    private fun saveStorageMode(data: StorageDeviceBean) {
        progressDialogs()
        // The device's current storage bean is read first so that only its mode changes. If the
        // bean is null, the mode is not applied.
        var nvrStorage: NvrStorageBean? = ZJViewerSdk.getInstance().newNVRDeviceInstance(deviceId).nvrStorage
        nvrStorage?.mode = data.mode
        ZJViewerSdk.getInstance().newNVRDeviceInstance(deviceId).setPeerStorage(nvrStorage,
            object : IResultCallback {
                override fun onSuccess() {
                    dismissDialog()
                    showSuccessToast(R.string.warnning_save_successfully)
                    val intent = Intent()
                    // The mode sent back is the one written into the bean.
                    intent.putExtra("intent_nvr_storage_mode", nvrStorage?.mode)
                    setResult(NVR_STORAGE_SET_RESULT, intent)
                    finish()
                }

                // On failure the screen stays open, so the user can try again.
                override fun onError(errCode: Int) {
                    showFaildToast(R.string.save_faild)
                    dismissDialog()
                }
            })
    }
}
