package com.torrelia.framwork.bean;

import androidx.databinding.BaseObservable;

/**
 * What a fragment's title bar shows: the title, the back button, the right-hand text and its
 * color, and the next-step button. The bar's binding reads it when the fragment sets it.
 */
public class TitleStatus extends BaseObservable {
    private String title;
    private boolean titleVisible = true;
    private boolean backVisible;
    private String rightText;
    private int rightTextColor;
    private boolean nextStepVisible;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    public boolean isTitleVisible() {
        return titleVisible;
    }

    public void setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        notifyChange();
    }

    public boolean isBackVisible() {
        return backVisible;
    }

    public void setBackVisible(boolean backVisible) {
        this.backVisible = backVisible;
        notifyChange();
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        notifyChange();
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        notifyChange();
    }

    public boolean isNextStepVisible() {
        return nextStepVisible;
    }

    public void setNextStepVisible(boolean nextStepVisible) {
        this.nextStepVisible = nextStepVisible;
        notifyChange();
    }
}
