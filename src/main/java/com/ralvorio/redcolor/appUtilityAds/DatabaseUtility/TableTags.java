/*
 * Realm table of the ad configuration. Row "<slot>/<network>" holds that network's id for the slot;
 * row "<slot>#<n>" (order n) names the n-th network of the slot's rotation in attr, with its id.
 */
package com.ralvorio.redcolor.appUtilityAds.DatabaseUtility;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableTagsRealmProxyInterface;

public class TableTags extends RealmObject implements com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableTagsRealmProxyInterface {

    @PrimaryKey
    public String ID;
    public String ids;
    public int order;
    public String attr;

    @Override
    public String realmGet$ID() {
        return ID;
    }

    @Override
    public void realmSet$ID(String value) {
        ID = value;
    }

    @Override
    public String realmGet$ids() {
        return ids;
    }

    @Override
    public void realmSet$ids(String value) {
        ids = value;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public void realmSet$order(int value) {
        order = value;
    }

    @Override
    public String realmGet$attr() {
        return attr;
    }

    @Override
    public void realmSet$attr(String value) {
        attr = value;
    }
}
