/*
 * Declares get and set accessors for an app setup record with an int ID and a String DATA.
 */
package io.realm;

public interface com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAppSetUpRealmProxyInterface {
    public int realmGet$ID();
    public String realmGet$DATA();
    public void realmSet$ID(int value);
    public void realmSet$DATA(String value);
}
