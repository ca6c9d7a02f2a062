/*
 * Declares get and set accessors for a Realm record with fields ID, ids, order and attr, where
 * order is the only int and ID and ids are separate fields.
 */
package io.realm;

public interface com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableTagsRealmProxyInterface {
    public String realmGet$ID();
    public String realmGet$ids();
    public int realmGet$order();
    public String realmGet$attr();
    public void realmSet$ID(String value);
    public void realmSet$ids(String value);
    public void realmSet$order(int value);
    public void realmSet$attr(String value);
}
