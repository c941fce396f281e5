package model;

import androidx.databinding.BaseObservable;

import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.torrelia.scene_mode.viewModel.ProtectionViewModel;

/**
 * One row of a protection (arming) mode: a header, a divider or spacer, the detection group
 * (motion, human, face), the push and buzzer switches, or one hub device (doorbell, outlet) with
 * its on/off state. The row kind follows the flags and the type (ProtectionViewModel.TYPE_*).
 * changed marks an edit that the mode's parameters still have to take.
 */
public class ProtectionItem extends BaseObservable {
    private boolean header;
    private boolean divider;
    private boolean bottomSpacer;
    private boolean groupItem;
    private boolean hubItem;
    private int type = -1;
    private String name;
    private String ioTName;
    private AIIoTTypeEnum ioTType;
    private long ioTId;
    private boolean on;
    private boolean changed;
    private int itemIndex;

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isTitle() {
        return header;
    }

    public boolean isDivider() {
        return divider;
    }

    public void setDivider(boolean divider) {
        this.divider = divider;
    }

    public boolean isBottomSpacer() {
        return bottomSpacer;
    }

    public void setBottomSpacer(boolean bottomSpacer) {
        this.bottomSpacer = bottomSpacer;
    }

    public boolean isGroupItem() {
        return groupItem;
    }

    public void setGroupItem(boolean groupItem) {
        this.groupItem = groupItem;
    }

    /** The detection group row carries the arrow to its own switches. */
    public boolean isRightButtonVisible() {
        return groupItem;
    }

    public boolean isHubItem() {
        return hubItem;
    }

    public void setHubItem(boolean hubItem) {
        this.hubItem = hubItem;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** A row of the two init (reset) buttons: the view model builds none. */
    public boolean isButtonA() {
        return false;
    }

    public boolean isButtonB() {
        return false;
    }

    /** A row with a switch: the detection group, push and buzzer. */
    public boolean isAlarm() {
        return type == ProtectionViewModel.TYPE_DETECTION || type == ProtectionViewModel.TYPE_PUSH
                || type == ProtectionViewModel.TYPE_BUZZER;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIoTName() {
        return ioTName;
    }

    public void setIoTName(String ioTName) {
        this.ioTName = ioTName;
    }

    public AIIoTTypeEnum getIoTType() {
        return ioTType;
    }

    public void setIoTType(AIIoTTypeEnum ioTType) {
        this.ioTType = ioTType;
    }

    public long getIoTId() {
        return ioTId;
    }

    public void setIoTId(long ioTId) {
        this.ioTId = ioTId;
    }

    public long getId() {
        return ioTId;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
        notifyChange();
    }

    public boolean isStatus() {
        return on;
    }

    public boolean isParamChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    /**
     * What the row sets in its mode (ProtectionActivity): 0 motion, 1 human, 2 face as set, 3 the
     * push flag, 4 the buzzer flag, 5 the detection group (motion, human and face together).
     */
    public int getItemIndex() {
        if (type == ProtectionViewModel.TYPE_PUSH) {
            return 3;
        } else if (type == ProtectionViewModel.TYPE_BUZZER) {
            return 4;
        } else if (type == ProtectionViewModel.TYPE_DETECTION) {
            return 5;
        }
        return itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }
}
