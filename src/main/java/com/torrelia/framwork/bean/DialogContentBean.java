/*
 * A plain holder: each field is read and written only through its own getter and setter, with no
 * checks or side effects. Nothing is set at construction, so the texts start null, the colours 0
 * and every visibility flag false, and each optional part counts as hidden until a setter turns it
 * on.
 */
package com.torrelia.framwork.bean;

/**
 * What a prompt dialog shows: its title and message, the texts and colours of its two buttons,
 * and which optional parts are visible (title image, rename field with its hint and clear button,
 * loading progress). The rename field writes the name typed into fileName.
 */
public class DialogContentBean {
    private String title;
    private String content;
    /**
     * Kept apart from content: a message can be stored yet stay hidden, since this flag starts
     * false and setContent does not change it.
     */
    private boolean contentTextVisible;
    private String leftBtnText;
    /**
     * Button colours are plain ints that start at 0; nothing here checks or converts them.
     */
    private int leftBtnTextColor;
    private String rightBtnText;
    private int rightBtnTextColor;
    /**
     * Starts at 0 like the button colours; setTitle leaves it untouched.
     */
    private int titleTextColor;
    private boolean titleImageVisible;
    private boolean renameEditVisible;
    private String editTextHint;
    /**
     * Null until a setter stores a name; there is no default, so a reader of getFileName must
     * handle null.
     */
    private String fileName;
    /**
     * The getter and setter keep this spelling, so a rename must change all three.
     */
    private boolean clearVisisble;
    private boolean loadingVisible;

    public String getTitle() {
        return title;
    }

    /**
     * Stores null as readily as a text; none of the String setters check their input.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isContentTextVisible() {
        return contentTextVisible;
    }

    public void setContentTextVisible(boolean contentTextVisible) {
        this.contentTextVisible = contentTextVisible;
    }

    public String getLeftBtnText() {
        return leftBtnText;
    }

    public void setLeftBtnText(String leftBtnText) {
        this.leftBtnText = leftBtnText;
    }

    public int getLeftBtnTextColor() {
        return leftBtnTextColor;
    }

    public void setLeftBtnTextColor(int leftBtnTextColor) {
        this.leftBtnTextColor = leftBtnTextColor;
    }

    public String getRightBtnText() {
        return rightBtnText;
    }

    public void setRightBtnText(String rightBtnText) {
        this.rightBtnText = rightBtnText;
    }

    public int getRightBtnTextColor() {
        return rightBtnTextColor;
    }

    public void setRightBtnTextColor(int rightBtnTextColor) {
        this.rightBtnTextColor = rightBtnTextColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public boolean isTitleImageVisible() {
        return titleImageVisible;
    }

    public void setTitleImageVisible(boolean titleImageVisible) {
        this.titleImageVisible = titleImageVisible;
    }

    public boolean isRenameEditVisible() {
        return renameEditVisible;
    }

    public void setRenameEditVisible(boolean renameEditVisible) {
        this.renameEditVisible = renameEditVisible;
    }

    public String getEditTextHint() {
        return editTextHint;
    }

    public void setEditTextHint(String editTextHint) {
        this.editTextHint = editTextHint;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isClearVisisble() {
        return clearVisisble;
    }

    public void setClearVisisble(boolean clearVisisble) {
        this.clearVisisble = clearVisisble;
    }

    public boolean isLoadingVisible() {
        return loadingVisible;
    }

    public void setLoadingVisible(boolean loadingVisible) {
        this.loadingVisible = loadingVisible;
    }
}
