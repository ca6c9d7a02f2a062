/*
 * Declares a read and a write accessor for each field of an advertisement record kept in Realm, so
 * that a proxy class can carry field access through these realmGet$ and realmSet$ methods.
 * Thirteen of the fields are strings; ENABLE is the only int.
 */
package io.realm;

public interface com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface {
    public String realmGet$ID();
    public String realmGet$ICON();
    public String realmGet$ADDTITLE();
    public String realmGet$ADDDESC();
    public String realmGet$DOWNLOAD();
    public String realmGet$RATING();
    public String realmGet$REVIEW();
    public String realmGet$COLOR();
    public String realmGet$DATE();
    public String realmGet$BANNER();
    public String realmGet$INSTALL();
    public String realmGet$DESIGNPAGE();
    public String realmGet$ADVERTISEMENTCUSTOMMULTI();
    /**
     * ENABLE is a primitive int, so unlike the string fields it can never be null.
     */
    public int realmGet$ENABLE();
    /**
     * Each setter below matches a getter above, in the same order and with the same type.
     */
    public void realmSet$ID(String value);
    public void realmSet$ICON(String value);
    public void realmSet$ADDTITLE(String value);
    public void realmSet$ADDDESC(String value);
    public void realmSet$DOWNLOAD(String value);
    public void realmSet$RATING(String value);
    public void realmSet$REVIEW(String value);
    public void realmSet$COLOR(String value);
    public void realmSet$DATE(String value);
    public void realmSet$BANNER(String value);
    public void realmSet$INSTALL(String value);
    public void realmSet$DESIGNPAGE(String value);
    public void realmSet$ADVERTISEMENTCUSTOMMULTI(String value);
    public void realmSet$ENABLE(int value);
}
