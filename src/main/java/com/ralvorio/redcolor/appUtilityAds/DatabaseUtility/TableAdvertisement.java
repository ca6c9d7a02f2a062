/*
 * Realm table of the house ads shown by BannerAds, NativeAds and NativeAdsGift. ICON and BANNER name
 * files under filesDir/custom_ads; ENABLE is 1 for an ad that may be shown.
 */
package com.ralvorio.redcolor.appUtilityAds.DatabaseUtility;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface;

/**
 * Gson reads each element of the configuration's advertisement array into this class, so the field
 * names must match the JSON keys; each element is then stored with copyToRealmOrUpdate.
 */
public class TableAdvertisement extends RealmObject implements com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface {

    /**
     * Key used by copyToRealmOrUpdate: a configuration entry whose ID is already stored replaces
     * that row. Because storeVersion never clears this table, rows whose ID leaves the
     * configuration remain.
     */
    @PrimaryKey
    public String ID;
    public String ADDDESC;
    public String ADDTITLE;
    public String ADVERTISEMENTCUSTOMMULTI;
    public String BANNER;
    public String COLOR;
    /**
     * Kept as the raw string from the JSON; nothing in this class parses it.
     */
    public String DATE;
    public String DESIGNPAGE;
    public String DOWNLOAD;
    /**
     * showCustomBanner picks only rows where this equals 1. Any other value keeps the row out,
     * including the int default 0 left when the JSON omits the key.
     */
    public int ENABLE;
    public String ICON;
    public String INSTALL;
    public String RATING;
    public String REVIEW;

    /**
     * Accessor pairs of the Realm proxy interface, one pair per field. On an unmanaged instance
     * they read and write the public field directly.
     */
    @Override
    public String realmGet$ID() {
        return ID;
    }

    @Override
    public void realmSet$ID(String value) {
        ID = value;
    }

    @Override
    public String realmGet$ADDDESC() {
        return ADDDESC;
    }

    @Override
    public void realmSet$ADDDESC(String value) {
        ADDDESC = value;
    }

    @Override
    public String realmGet$ADDTITLE() {
        return ADDTITLE;
    }

    @Override
    public void realmSet$ADDTITLE(String value) {
        ADDTITLE = value;
    }

    @Override
    public String realmGet$ADVERTISEMENTCUSTOMMULTI() {
        return ADVERTISEMENTCUSTOMMULTI;
    }

    @Override
    public void realmSet$ADVERTISEMENTCUSTOMMULTI(String value) {
        ADVERTISEMENTCUSTOMMULTI = value;
    }

    @Override
    public String realmGet$BANNER() {
        return BANNER;
    }

    @Override
    public void realmSet$BANNER(String value) {
        BANNER = value;
    }

    @Override
    public String realmGet$COLOR() {
        return COLOR;
    }

    @Override
    public void realmSet$COLOR(String value) {
        COLOR = value;
    }

    @Override
    public String realmGet$DATE() {
        return DATE;
    }

    @Override
    public void realmSet$DATE(String value) {
        DATE = value;
    }

    @Override
    public String realmGet$DESIGNPAGE() {
        return DESIGNPAGE;
    }

    @Override
    public void realmSet$DESIGNPAGE(String value) {
        DESIGNPAGE = value;
    }

    @Override
    public String realmGet$DOWNLOAD() {
        return DOWNLOAD;
    }

    @Override
    public void realmSet$DOWNLOAD(String value) {
        DOWNLOAD = value;
    }

    /**
     * Returns the flag as stored; the rule that 1 means shown is applied by the query in
     * showCustomBanner, not here.
     */
    @Override
    public int realmGet$ENABLE() {
        return ENABLE;
    }

    @Override
    public void realmSet$ENABLE(int value) {
        ENABLE = value;
    }

    @Override
    public String realmGet$ICON() {
        return ICON;
    }

    @Override
    public void realmSet$ICON(String value) {
        ICON = value;
    }

    @Override
    public String realmGet$INSTALL() {
        return INSTALL;
    }

    @Override
    public void realmSet$INSTALL(String value) {
        INSTALL = value;
    }

    @Override
    public String realmGet$RATING() {
        return RATING;
    }

    @Override
    public void realmSet$RATING(String value) {
        RATING = value;
    }

    @Override
    public String realmGet$REVIEW() {
        return REVIEW;
    }

    @Override
    public void realmSet$REVIEW(String value) {
        REVIEW = value;
    }
}
