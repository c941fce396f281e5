package com.torrelia.care.viewer.main.multiScreen

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.torrelia.care.viewer.databinding.DeleteGroupPromptBinding
import com.torrelia.care.viewer.databinding.MultiScreenGroupBinding
import com.torrelia.care.viewer.main.BaseActivity
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1
import com.torrelia.grouping.data.bean.VideoStateBean
import com.torrelia.grouping.ui.MoreScreenGroupActivity
import com.torrelia.grouping.ui.add_grouping.AddGroupingViewModel
import viewmodel.ViewModelFactory

/**
 * The user's groups of screens (activity_multi_screen_group): one row per group with its four cells,
 * the empty state, and the way to add a group. A row's tap plays the group (GroupLiveVideoActivity1,
 * given the group's uuid and name). A row's more button offers renaming the group (the
 * name screen of MoreScreenGroupActivity, given the group's uuid and name) and deleting it after the
 * delete prompt. The rows are read again each time the screen shows, so a group added or renamed is
 * listed on return.
 */
class MultiScreenGroupActivity : BaseActivity(), GroupDeviceListAdapter.GroupActionListener {
    private lateinit var binding: MultiScreenGroupBinding
    private lateinit var viewModel: AddGroupingViewModel
    private lateinit var adapter: GroupDeviceListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MultiScreenGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, ViewModelFactory.getInstance(application)).get(AddGroupingViewModel::class.java)
        adapter = GroupDeviceListAdapter(this, this)
        binding.multiScreenRV.layoutManager = LinearLayoutManager(this)
        binding.multiScreenRV.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> play(adapter.getItem(position)) }
        binding.backBtn.setOnClickListener { finish() }
        binding.newAddBtn.setOnClickListener { startActivity(Intent(this, MoreScreenGroupActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        loadGroups()
    }

    /** The stored groups of the logged-in user, against the cameras the account has now. */
    private fun loadGroups() {
        val devices = ZJViewerSdk.getInstance().groupManagerInstance.deviceListEntity.getCameraDeviceList(this)
        val groups = viewModel.convertVideoStates(devices)
        adapter.setList(groups)
        binding.noMultiScreenGroup.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
    }

    /** A row's tap plays the group's cameras on the group live-video screen. */
    private fun play(bean: VideoStateBean) {
        val intent = Intent(this, GroupLiveVideoActivity1::class.java)
        intent.putExtra("uuid", bean.uuid)
        intent.putExtra("groupName", bean.groupName)
        startActivity(intent)
    }

    override fun onReset(pos: Int, bean: VideoStateBean) {
        val intent = Intent(this, MoreScreenGroupActivity::class.java)
        intent.putExtra("uuid", bean.uuid)
        intent.putExtra("groupName", bean.groupName)
        startActivity(intent)
    }

    override fun onDelete(pos: Int, bean: VideoStateBean) {
        val prompt = DeleteGroupPromptBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(prompt.root)
        prompt.deleteGroup.setOnClickListener {
            viewModel.removeGroup(bean.uuid)
            dialog.dismiss()
            loadGroups()
        }
        prompt.deleteGroupCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
