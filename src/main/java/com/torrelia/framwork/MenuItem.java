/*
 * Carries the display data and click handler for one menu or dialog entry: text, resource ids,
 * colors, gravity and three flags. Each field has plain accessors, except two color fields that
 * are fixed where they are declared. dispatchClick forwards a view click to the stored
 * ClickAction.
 */
package com.torrelia.framwork;

import android.graphics.Color;
import android.view.View;

import ui.listener.ClickAction;

public class MenuItem {
    private int iconResId;          // 图标资源 ID
    private int imageResId;         // 图片资源 ID
    private String title;           // 标题
    private String content;         // 内容
    private String subtitle;         // 副标题
    private String buttonText;         // 按钮文字
    /**
     * May stay null, in which case dispatchClick does nothing.
     */
    private ClickAction clickListener;       // 点击事件监听
    /**
     * The three flags default to false, so a new item is disabled, hidden and unchecked until its
     * setters run.
     */
    private boolean enabled;        // 是否启用
    private boolean visible;        // 是否可见
    private boolean checked;
    /**
     * backgroundColor and gravity stay 0 until set; 0 as a color is fully transparent.
     */
    private int backgroundColor;
    private int gravity;
    /**
     * The dialog's right button shows its text on backgroundColor; its left button has no fill.
     */
    private int rightTextColor = Color.WHITE;
    /**
     * Neither rightTextColor nor leftBackgroundColor has a setter, so every item keeps white and
     * transparent for these two.
     */
    private int leftBackgroundColor = Color.TRANSPARENT;

    public void dispatchClick(View view) {
        if(clickListener != null) {
            clickListener.onViewClicked(view);
        }
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getContent() {
        return content;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getGravity() {
        return gravity;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public int getLeftBackgroundColor() {
        return leftBackgroundColor;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

 
    public boolean isChecked() {
        return checked;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setClickListener(ClickAction clickListener) {
        this.clickListener = clickListener;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
