/*
 * Realm table of video entries: a file name and an enable flag.
 */
package com.ralvorio.redcolor.appUtilityAds.DatabaseUtility;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableFakeVideoRealmProxyInterface;

/**
 * Has the same id-plus-enable-flag shape as TableAdvertisement, but storeVersion writes no rows of
 * this class.
 */
public class TableFakeVideo extends RealmObject implements com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableFakeVideoRealmProxyInterface {

    @PrimaryKey
    public String id;
    public String filename;
    /**
     * An int flag like TableAdvertisement.ENABLE; a new instance starts at 0.
     */
    public int enable;

    /**
     * Same accessor pattern as TableAdvertisement: on an unmanaged instance each getter and setter
     * touches only its own field.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    @Override
    public String realmGet$filename() {
        return filename;
    }

    @Override
    public void realmSet$filename(String value) {
        filename = value;
    }

    @Override
    public int realmGet$enable() {
        return enable;
    }

    @Override
    public void realmSet$enable(int value) {
        enable = value;
    }
}
