package com.torrelia.login.countryView;

import androidx.annotation.Keep;

import java.util.ArrayList;


/* kotlinc skips Java sources that carry kotlin.Metadata, so the Kotlin callers could not see this
   type: the decompiler's annotation is kept here as a comment.
@Metadata(mv = {1, 9, 0}, k = 1, xi = 48, d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\u00002\u0012\u0012\u0004\u0012\u00020\u00020\u0001j\b\u0012\u0004\u0012\u00020\u0002`\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004\u00a8\u0006\u0005"}, d2 = {"Lcom/torrelia/login/countryView/CountryPickerBean;", "Ljava/util/ArrayList;", "Lcom/torrelia/login/countryView/CountryPickerBeanItem;", "Lkotlin/collections/ArrayList;", "()V", "login_module_foreignRelease"}) */
@Keep
public final class CountryPickerBean extends ArrayList<com.torrelia.login.countryView.CountryPickerBeanItem> {
    
    public CountryPickerBean() {
        super();
    }
    
    public boolean contains(com.torrelia.login.countryView.CountryPickerBeanItem item) {
        return super.contains(item);
    }
    
    public int indexOf(com.torrelia.login.countryView.CountryPickerBeanItem item) {
        return super.indexOf(item);
    }
    
    public int lastIndexOf(com.torrelia.login.countryView.CountryPickerBeanItem item) {
        return super.lastIndexOf(item);
    }
    
    public final com.torrelia.login.countryView.CountryPickerBeanItem removeItemAt(int index) {
        return removeAt(index);
    }
    
    @java.lang.Override()
    public final boolean contains(java.lang.Object item) {
        if (!(item instanceof com.torrelia.login.countryView.CountryPickerBeanItem)) {
            return false;
        }
        return contains((com.torrelia.login.countryView.CountryPickerBeanItem) item);
    }
    
    @java.lang.Override()
    public final int indexOf(java.lang.Object item) {
        if (!(item instanceof com.torrelia.login.countryView.CountryPickerBeanItem)) {
            return -1;
        }
        return indexOf((com.torrelia.login.countryView.CountryPickerBeanItem) item);
    }
    
    @java.lang.Override()
    public final int lastIndexOf(java.lang.Object item) {
        if (!(item instanceof com.torrelia.login.countryView.CountryPickerBeanItem)) {
            return -1;
        }
        return lastIndexOf((com.torrelia.login.countryView.CountryPickerBeanItem) item);
    }
    
    public boolean remove(com.torrelia.login.countryView.CountryPickerBeanItem item) {
        return super.remove(item);
    }
    
    @java.lang.Override()
    public final boolean remove(java.lang.Object item) {
        if (!(item instanceof com.torrelia.login.countryView.CountryPickerBeanItem)) {
            return false;
        }
        return remove((com.torrelia.login.countryView.CountryPickerBeanItem) item);
    }
    
    public int getSize() {
        return super.size();
    }
    
    public com.torrelia.login.countryView.CountryPickerBeanItem removeAt(int index) {
        return super.remove(index);
    }
    
    @java.lang.Override()
    public final int size() {
        return getSize();
    }
}
