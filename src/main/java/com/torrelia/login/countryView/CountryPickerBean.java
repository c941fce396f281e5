package com.torrelia.login.countryView;

import androidx.annotation.Keep;

import java.util.ArrayList;


@Keep
public final class CountryPickerBean extends ArrayList<com.torrelia.login.countryView.CountryPickerBeanItem> {
    
    public CountryPickerBean() {
        super();
    }
    
    public boolean contains(com.torrelia.login.countryView.CountryPickerBeanItem p0) {
        return super.contains(p0);
    }
    
    public int indexOf(com.torrelia.login.countryView.CountryPickerBeanItem p0) {
        return super.indexOf(p0);
    }
    
    public int lastIndexOf(com.torrelia.login.countryView.CountryPickerBeanItem p0) {
        return super.lastIndexOf(p0);
    }
    
    public final com.torrelia.login.countryView.CountryPickerBeanItem removeItemAt(int p0) {
        return removeAt(p0);
    }
    
    @java.lang.Override()
    public final boolean contains(java.lang.Object p0) {
        if (!(p0 instanceof com.torrelia.login.countryView.CountryPickerBeanItem)) {
            return false;
        }
        return contains((com.torrelia.login.countryView.CountryPickerBeanItem) p0);
    }
    
    @java.lang.Override()
    public final int indexOf(java.lang.Object p0) {
        if (!(p0 instanceof com.torrelia.login.countryView.CountryPickerBeanItem)) {
            return -1;
        }
        return indexOf((com.torrelia.login.countryView.CountryPickerBeanItem) p0);
    }
    
    @java.lang.Override()
    public final int lastIndexOf(java.lang.Object p0) {
        if (!(p0 instanceof com.torrelia.login.countryView.CountryPickerBeanItem)) {
            return -1;
        }
        return lastIndexOf((com.torrelia.login.countryView.CountryPickerBeanItem) p0);
    }
    
    public boolean remove(com.torrelia.login.countryView.CountryPickerBeanItem p0) {
        return super.remove(p0);
    }
    
    @java.lang.Override()
    public final boolean remove(java.lang.Object p0) {
        if (!(p0 instanceof com.torrelia.login.countryView.CountryPickerBeanItem)) {
            return false;
        }
        return remove((com.torrelia.login.countryView.CountryPickerBeanItem) p0);
    }
    
    public int getSize() {
        return super.size();
    }
    
    public com.torrelia.login.countryView.CountryPickerBeanItem removeAt(int p0) {
        return super.remove(p0);
    }
    
    @java.lang.Override()
    public final int size() {
        return getSize();
    }
}
