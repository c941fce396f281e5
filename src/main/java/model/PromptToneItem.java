package model;

import android.text.TextUtils;

import com.torrelia.prompttone.bean.PromptToneBean;

/**
 * One row of the prompt tone list: a section header (title), the default tone, a built-in tone
 * (name and sound key, no recording), a recording of the user (backed by its PromptToneBean) or the
 * trailing add entry. The ring name shown for a row is the recording's file name or the built-in
 * tone's name; an empty ring name marks the default row.
 */
public class PromptToneItem {
    private boolean header;
    private String name;
    private String soundKey;
    private boolean selected;
    private PromptToneBean bean;
    private boolean last;
    private int position;
    private String ringName;
    private boolean editable;
    private boolean locked;
    private boolean disabled;
    private boolean builtIn;

    public void copyFrom(PromptToneItem other) {
        header = other.header;
        name = other.name;
        soundKey = other.soundKey;
        selected = other.selected;
        bean = other.bean;
        last = other.last;
        position = other.position;
        ringName = other.ringName;
        editable = other.editable;
        locked = other.locked;
        disabled = other.disabled;
        builtIn = other.builtIn;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isTitle() {
        return header;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return bean != null ? bean.getFileName() : name;
    }

    public String getSoundKey() {
        return soundKey;
    }

    public void setSoundKey(String soundKey) {
        this.soundKey = soundKey;
    }

    public String getUuid() {
        return bean != null ? bean.getUuid() : soundKey;
    }

    public boolean isSelected() {
        return bean != null ? bean.isSelect() : selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        if (bean != null) {
            bean.setSelect(selected);
        }
    }

    public PromptToneBean getBean() {
        return bean;
    }

    public void setBean(PromptToneBean bean) {
        this.bean = bean;
    }

    /** The add entry that ends the list. */
    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public boolean isAddItem() {
        return last;
    }

    /** A tone of the device itself rather than a recording of the user. */
    public boolean isBuiltIn() {
        return builtIn;
    }

    public void setBuiltIn(boolean builtIn) {
        this.builtIn = builtIn;
    }

    public String getFileName() {
        return bean != null ? bean.getFileName() : name;
    }

    public void setFileName(String fileName) {
        if (bean != null) {
            bean.setFileName(fileName);
        } else {
            name = fileName;
        }
    }

    public String getRingName() {
        if (!TextUtils.isEmpty(ringName)) {
            return ringName;
        }
        return getFileName();
    }

    public void setRingName(String ringName) {
        this.ringName = ringName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
