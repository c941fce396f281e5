package model;

import androidx.databinding.BaseObservable;

/**
 * One choice of how many times a prompt tone repeats: its title ("1" to "5") and whether it is the
 * chosen one. A change of the choice notifies the row's binding.
 */
public class CycleNumItem extends BaseObservable {
    private String title;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyChange();
    }
}
