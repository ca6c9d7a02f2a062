/*
 * Realm table of the downloaded setup values, keyed by ID: 3 is the version, 4 and 5 the two game
 * page URLs, 6 the Unity game id.
 */
package com.ralvorio.redcolor.appUtilityAds.DatabaseUtility;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAppSetUpRealmProxyInterface;

public class TableAppSetUp extends RealmObject implements com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAppSetUpRealmProxyInterface {

    @PrimaryKey
    public int ID;
    public String DATA;

    @Override
    public int realmGet$ID() {
        return ID;
    }

    @Override
    public void realmSet$ID(int value) {
        ID = value;
    }

    @Override
    public String realmGet$DATA() {
        return DATA;
    }

    @Override
    public void realmSet$DATA(String value) {
        DATA = value;
    }
}
