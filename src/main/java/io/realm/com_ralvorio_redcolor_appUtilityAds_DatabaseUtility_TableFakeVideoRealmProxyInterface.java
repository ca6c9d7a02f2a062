/*
 * Declares get and set accessors for a Realm record with a string id, a string filename and an int
 * enable field.
 */
package io.realm;

public interface com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableFakeVideoRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$filename();
    public int realmGet$enable();
    public void realmSet$id(String value);
    public void realmSet$filename(String value);
    public void realmSet$enable(int value);
}
