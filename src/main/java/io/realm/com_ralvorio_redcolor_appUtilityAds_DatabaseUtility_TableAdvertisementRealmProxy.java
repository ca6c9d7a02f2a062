/*
 * Binds the TableAdvertisement model to a Realm table row: each proxy wraps one row through a
 * ProxyState, and its realmGet$ and realmSet$ accessors read and write that row's 14 columns using
 * the keys held in TableAdvertisementColumnInfo. Static helpers describe the expected schema and
 * move data into the table from JSON objects, JSON streams, unmanaged instances (copyOrUpdate,
 * copy, update) or direct native writes (insert, insertOrUpdate). createDetachedCopy copies a row
 * back out to a plain object. Where this file constructs a proxy, it first loads the thread-local
 * BaseRealm.objectContext with the realm, row and column info, then calls the no-argument
 * constructor, then clears the context. ID is the primary key: lookups by it decide between
 * creating and updating, and a built proxy refuses to change it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvorio.redcolor.appUtilityAds.DatabaseUtility.TableAdvertisement;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A subclass of TableAdvertisement, so an instance can be passed wherever the model type is
 * expected. Its own state is only columnInfo and proxyState, and every accessor goes to the bound
 * row rather than to Java fields.
 */
public class com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxy extends TableAdvertisement
        implements RealmObjectProxy, com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface {

    /**
     * Maps each of the 14 persisted properties to the native column key found in one particular
     * schema. Keys are resolved at runtime from that schema, so an instance is only meaningful for
     * the schema it was read from.
     */
    static final class TableAdvertisementColumnInfo extends ColumnInfo {
        /**
         * One key per column. Each is filled by the schema constructor or copied from another
         * instance, and every accessor and native write in this file indexes the row with one of
         * these.
         */
        long IDColKey;
        long ADDDESCColKey;
        long ADDTITLEColKey;
        long ADVERTISEMENTCUSTOMMULTIColKey;
        long BANNERColKey;
        long COLORColKey;
        long DATEColKey;
        long DESIGNPAGEColKey;
        long DOWNLOADColKey;
        long ENABLEColKey;
        long ICONColKey;
        long INSTALLColKey;
        long RATINGColKey;
        long REVIEWColKey;

        /**
         * Resolves every key from the object schema named TableAdvertisement. super(14) sizes the
         * base mapping for exactly the 14 addColumnDetails calls below, so adding a column means
         * changing the count as well as the list.
         */
        TableAdvertisementColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // The lookup uses the internal class name, which must match the name given to the
            // schema builder and to ClassNameHelper, or the schema lookup will not find this
            // class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TableAdvertisement");
            // The Java field name and the internal column name are passed as the same string
            // because the two are identical for every column of this model.
            this.IDColKey = this.addColumnDetails("ID", "ID", objectSchemaInfo);
            this.ADDDESCColKey = this.addColumnDetails("ADDDESC", "ADDDESC", objectSchemaInfo);
            this.ADDTITLEColKey = this.addColumnDetails("ADDTITLE", "ADDTITLE", objectSchemaInfo);
            this.ADVERTISEMENTCUSTOMMULTIColKey = this.addColumnDetails("ADVERTISEMENTCUSTOMMULTI", "ADVERTISEMENTCUSTOMMULTI", objectSchemaInfo);
            this.BANNERColKey = this.addColumnDetails("BANNER", "BANNER", objectSchemaInfo);
            this.COLORColKey = this.addColumnDetails("COLOR", "COLOR", objectSchemaInfo);
            this.DATEColKey = this.addColumnDetails("DATE", "DATE", objectSchemaInfo);
            this.DESIGNPAGEColKey = this.addColumnDetails("DESIGNPAGE", "DESIGNPAGE", objectSchemaInfo);
            this.DOWNLOADColKey = this.addColumnDetails("DOWNLOAD", "DOWNLOAD", objectSchemaInfo);
            this.ENABLEColKey = this.addColumnDetails("ENABLE", "ENABLE", objectSchemaInfo);
            this.ICONColKey = this.addColumnDetails("ICON", "ICON", objectSchemaInfo);
            this.INSTALLColKey = this.addColumnDetails("INSTALL", "INSTALL", objectSchemaInfo);
            this.RATINGColKey = this.addColumnDetails("RATING", "RATING", objectSchemaInfo);
            this.REVIEWColKey = this.addColumnDetails("REVIEW", "REVIEW", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor receives the mutability
         * flag, and copy(src, this) then transfers the 14 keys one by one.
         */
        TableAdvertisementColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TableAdvertisementColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TableAdvertisementColumnInfo src = (TableAdvertisementColumnInfo) rawSrc;
            final TableAdvertisementColumnInfo dst = (TableAdvertisementColumnInfo) rawDst;
            dst.IDColKey = src.IDColKey;
            dst.ADDDESCColKey = src.ADDDESCColKey;
            dst.ADDTITLEColKey = src.ADDTITLEColKey;
            dst.ADVERTISEMENTCUSTOMMULTIColKey = src.ADVERTISEMENTCUSTOMMULTIColKey;
            dst.BANNERColKey = src.BANNERColKey;
            dst.COLORColKey = src.COLORColKey;
            dst.DATEColKey = src.DATEColKey;
            dst.DESIGNPAGEColKey = src.DESIGNPAGEColKey;
            dst.DOWNLOADColKey = src.DOWNLOADColKey;
            dst.ENABLEColKey = src.ENABLEColKey;
            dst.ICONColKey = src.ICONColKey;
            dst.INSTALLColKey = src.INSTALLColKey;
            dst.RATINGColKey = src.RATINGColKey;
            dst.REVIEWColKey = src.REVIEWColKey;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs. Accessors, hashCode and equals
     * dereference them without a check.
     */
    private TableAdvertisementColumnInfo columnInfo;
    private ProxyState<TableAdvertisement> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have run by the
     * time this body executes. The shown creation paths fill the thread-local context before
     * calling new so that the injection has a row and column info to read. Marking construction
     * finished switches the setters from their construction branch to their normal, validated
     * branch.
     */
    com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard makes injection happen at most once, so a second call cannot rebind an already
        // built proxy to a different row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so a proxy must be constructed on the same thread that
        // filled it. The cast assumes the context holds column info for this model, which every
        // shown caller supplies via getColumnInfo(TableAdvertisement.class) or the passed
        // columnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TableAdvertisementColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TableAdvertisement>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called while the proxy is still under construction
        // write their value or drop it. Every shown path that sets the context passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$ID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IDColKey);
    }

    /**
     * The primary key is fixed once the row exists.
     */
    public void realmSet$ID(String value) {
        // During construction the call is ignored and the value is lost. The key is supplied only
        // when the row is created, as the primary-key arguments of createObjectInternal and
        // createRowWithPrimaryKey show. After construction the call always throws, after first
        // checking the realm.
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'ID' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ADDDESC() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ADDDESCColKey);
    }

    /**
     * Every string setter below follows this shape: a construction branch that may drop or write
     * the value, and a normal branch that validates the realm. Both branches reject null.
     */
    public void realmSet$ADDDESC(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, which every shown construction path sets, assignments
            // made while the proxy is still being built are dropped, so they cannot overwrite the
            // row the proxy was bound to.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // The column is declared required, so null is rejected rather than stored. The
            // IllegalArgumentException is thrown before any write, leaving the row unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ADDDESC' to null.");
            }
            // During construction the write goes through the Table with the row's object key and a
            // trailing true flag. After construction it goes through the Row instead.
            row.getTable().setString(columnInfo.ADDDESCColKey, row.getObjectKey(), value, true);
        } else {
            // In the normal branch the realm is validated before the null check, so passing null
            // to a closed realm reports the validity problem rather than the null.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ADDDESC' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.ADDDESCColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ADDTITLE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ADDTITLEColKey);
    }

    /**
     * Same construction and null rules as the ADDDESC setter, applied to the ADDTITLE column.
     */
    public void realmSet$ADDTITLE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ADDTITLE' to null.");
            }
            row.getTable().setString(columnInfo.ADDTITLEColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ADDTITLE' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.ADDTITLEColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ADVERTISEMENTCUSTOMMULTI() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ADVERTISEMENTCUSTOMMULTIColKey);
    }

    /**
     * Same construction and null rules as the ADDDESC setter; createOrUpdateUsingJsonObject
     * reaches this with null when the JSON key is present but null, and it then throws.
     */
    public void realmSet$ADVERTISEMENTCUSTOMMULTI(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ADVERTISEMENTCUSTOMMULTI' to null.");
            }
            row.getTable().setString(columnInfo.ADVERTISEMENTCUSTOMMULTIColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ADVERTISEMENTCUSTOMMULTI' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.ADVERTISEMENTCUSTOMMULTIColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$BANNER() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BANNERColKey);
    }

    /**
     * BANNER follows the shared setter pattern; the null check appears in both branches because
     * either branch may be reached with external input.
     */
    public void realmSet$BANNER(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'BANNER' to null.");
            }
            row.getTable().setString(columnInfo.BANNERColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'BANNER' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.BANNERColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$COLOR() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.COLORColKey);
    }

    public void realmSet$COLOR(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'COLOR' to null.");
            }
            row.getTable().setString(columnInfo.COLORColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'COLOR' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.COLORColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$DATE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DATEColKey);
    }

    /**
     * DATE is stored as a STRING column, so the setter takes any non-null text. No parsing or
     * format check happens here.
     */
    public void realmSet$DATE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'DATE' to null.");
            }
            row.getTable().setString(columnInfo.DATEColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'DATE' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.DATEColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$DESIGNPAGE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DESIGNPAGEColKey);
    }

    public void realmSet$DESIGNPAGE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'DESIGNPAGE' to null.");
            }
            row.getTable().setString(columnInfo.DESIGNPAGEColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'DESIGNPAGE' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.DESIGNPAGEColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$DOWNLOAD() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DOWNLOADColKey);
    }

    public void realmSet$DOWNLOAD(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'DOWNLOAD' to null.");
            }
            row.getTable().setString(columnInfo.DOWNLOADColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'DOWNLOAD' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.DOWNLOADColKey, value);
        }
    }

    /**
     * The column is stored as a long and narrowed with an int cast. A stored 4294967297 (2^32 + 1)
     * would read back as 1, because the cast keeps only the low 32 bits; values written through
     * this proxy come from an int and round-trip unchanged.
     */
    public int realmGet$ENABLE() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ENABLEColKey);
    }

    /**
     * The parameter is a primitive int, so there is no null branch. The value is widened to long
     * for both the Table and the Row write.
     */
    public void realmSet$ENABLE(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ENABLEColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.ENABLEColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ICON() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ICONColKey);
    }

    /**
     * ICON follows the shared setter pattern. The construction branch writes through the Table
     * only when acceptDefaultValue is true.
     */
    public void realmSet$ICON(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ICON' to null.");
            }
            row.getTable().setString(columnInfo.ICONColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ICON' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.ICONColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$INSTALL() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.INSTALLColKey);
    }

    public void realmSet$INSTALL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'INSTALL' to null.");
            }
            row.getTable().setString(columnInfo.INSTALLColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'INSTALL' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.INSTALLColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$RATING() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.RATINGColKey);
    }

    public void realmSet$RATING(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'RATING' to null.");
            }
            row.getTable().setString(columnInfo.RATINGColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'RATING' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.RATINGColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$REVIEW() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.REVIEWColKey);
    }

    /**
     * REVIEW is the last of the required string columns and follows the same setter pattern as
     * ADDDESC.
     */
    public void realmSet$REVIEW(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'REVIEW' to null.");
            }
            row.getTable().setString(columnInfo.REVIEWColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'REVIEW' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.REVIEWColKey, value);
        }
    }

    /**
     * Describes the columns this proxy expects the table to have. The order and types here must
     * agree with TableAdvertisementColumnInfo and with the accessors, since a STRING getter
     * reading an INTEGER column would fail.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is told 14 persisted properties and 0 computed ones, so the counts must
        // match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TableAdvertisement", 14, 0);
        // The three booleans are primary key, indexed and required. Only ID is marked as the
        // primary key, and every column is required, which is what the setters' null checks
        // enforce.
        builder.addPersistedProperty("ID", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("ADDDESC", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("ADDTITLE", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("ADVERTISEMENTCUSTOMMULTI", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("BANNER", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("COLOR", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("DATE", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("DESIGNPAGE", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("DOWNLOAD", RealmFieldType.STRING, false, false, true);
        // ENABLE is the only INTEGER column. The remaining 13 columns are STRING, matching the
        // getString and getLong calls in the accessors.
        builder.addPersistedProperty("ENABLE", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ICON", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("INSTALL", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("RATING", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("REVIEW", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Built once, when the class is initialized, and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the key mapping from a live schema. This is the type of object the copy, update and
     * insert helpers receive or fetch as columnInfo.
     */
    public static TableAdvertisementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TableAdvertisementColumnInfo(schemaInfo);
    }

    /**
     * The internal class name. The same literal appears in the schema builder, the ColumnInfo
     * lookup and ClassNameHelper, and all of them must agree.
     */
    public static String getSimpleClassName() {
        return "TableAdvertisement";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TableAdvertisement";
    }

    /**
     * Finds or creates the managed object for a JSON object and then writes only the keys the JSON
     * contains. For example, with update true and a row whose ID is "a1" already present,
     * {"ID":"a1","ENABLE":1} binds a proxy to that row, sets ENABLE to 1, and leaves the other 12
     * columns as stored. With update false, the same input instead creates a new object through
     * createObjectInternal.
     */
    public static TableAdvertisement createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // The create path excludes no fields. The update path also passes its own empty list when
        // it fills the object context.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxy obj = null;
        // Only in update mode is the table searched for an existing row. Otherwise obj stays null
        // and the create branch runs.
        if (update) {
            Table table = realm.getTable(TableAdvertisement.class);
            final TableAdvertisementColumnInfo columnInfo = (TableAdvertisementColumnInfo) realm.getSchema().getColumnInfo(TableAdvertisement.class);
            long pkColumnKey = columnInfo.IDColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a JSON null and for a missing key, so in either
            // case the lookup is skipped and rowIndex stays NO_MATCH.
            if (!json.isNull("ID")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("ID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy is built against the found row with acceptDefaultValue false. The
                // finally block clears the thread-local context even if construction throws, so a
                // later construction on this thread cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TableAdvertisement.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A present ID, even a null one, is passed
        // on as the primary key. A missing ID key ends in the exception below, so an absent key
        // and a null key behave differently here.
        if (obj == null) {
            if (json.has("ID")) {
                if (json.isNull("ID")) {
                    obj = (io.realm.com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxy) realm.createObjectInternal(TableAdvertisement.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxy) realm.createObjectInternal(TableAdvertisement.class, json.getString("ID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'ID'.");
            }
        }

        // From here on, only keys present in the JSON are written. A key that is present but holds
        // JSON null is passed on to the setter, and because every string column is required, the
        // setter throws IllegalArgumentException. Fields written before that point stay written.
        final com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface objProxy = (com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface) obj;
        if (json.has("ADDDESC")) {
            if (json.isNull("ADDDESC")) {
                objProxy.realmSet$ADDDESC(null);
            } else {
                objProxy.realmSet$ADDDESC((String) json.getString("ADDDESC"));
            }
        }
        if (json.has("ADDTITLE")) {
            if (json.isNull("ADDTITLE")) {
                objProxy.realmSet$ADDTITLE(null);
            } else {
                objProxy.realmSet$ADDTITLE((String) json.getString("ADDTITLE"));
            }
        }
        if (json.has("ADVERTISEMENTCUSTOMMULTI")) {
            if (json.isNull("ADVERTISEMENTCUSTOMMULTI")) {
                objProxy.realmSet$ADVERTISEMENTCUSTOMMULTI(null);
            } else {
                objProxy.realmSet$ADVERTISEMENTCUSTOMMULTI((String) json.getString("ADVERTISEMENTCUSTOMMULTI"));
            }
        }
        if (json.has("BANNER")) {
            if (json.isNull("BANNER")) {
                objProxy.realmSet$BANNER(null);
            } else {
                objProxy.realmSet$BANNER((String) json.getString("BANNER"));
            }
        }
        if (json.has("COLOR")) {
            if (json.isNull("COLOR")) {
                objProxy.realmSet$COLOR(null);
            } else {
                objProxy.realmSet$COLOR((String) json.getString("COLOR"));
            }
        }
        if (json.has("DATE")) {
            if (json.isNull("DATE")) {
                objProxy.realmSet$DATE(null);
            } else {
                objProxy.realmSet$DATE((String) json.getString("DATE"));
            }
        }
        if (json.has("DESIGNPAGE")) {
            if (json.isNull("DESIGNPAGE")) {
                objProxy.realmSet$DESIGNPAGE(null);
            } else {
                objProxy.realmSet$DESIGNPAGE((String) json.getString("DESIGNPAGE"));
            }
        }
        if (json.has("DOWNLOAD")) {
            if (json.isNull("DOWNLOAD")) {
                objProxy.realmSet$DOWNLOAD(null);
            } else {
                objProxy.realmSet$DOWNLOAD((String) json.getString("DOWNLOAD"));
            }
        }
        // ENABLE is a primitive int, so a JSON null cannot reach the setter. The exception is
        // thrown here instead, with the same wording the string setters use.
        if (json.has("ENABLE")) {
            if (json.isNull("ENABLE")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ENABLE' to null.");
            } else {
                // getInt converts the JSON value to int. The setter then widens it to the long
                // that the column stores.
                objProxy.realmSet$ENABLE((int) json.getInt("ENABLE"));
            }
        }
        if (json.has("ICON")) {
            if (json.isNull("ICON")) {
                objProxy.realmSet$ICON(null);
            } else {
                objProxy.realmSet$ICON((String) json.getString("ICON"));
            }
        }
        if (json.has("INSTALL")) {
            if (json.isNull("INSTALL")) {
                objProxy.realmSet$INSTALL(null);
            } else {
                objProxy.realmSet$INSTALL((String) json.getString("INSTALL"));
            }
        }
        if (json.has("RATING")) {
            if (json.isNull("RATING")) {
                objProxy.realmSet$RATING(null);
            } else {
                objProxy.realmSet$RATING((String) json.getString("RATING"));
            }
        }
        if (json.has("REVIEW")) {
            if (json.isNull("REVIEW")) {
                objProxy.realmSet$REVIEW(null);
            } else {
                objProxy.realmSet$REVIEW((String) json.getString("REVIEW"));
            }
        }
        // Returns the managed proxy itself. Every assignment above already went to the row, so no
        // further copy is needed.
        return obj;
    }

    /**
     * Parses one JSON object from a stream into a plain TableAdvertisement and then copies it into
     * the realm in a single step. Nothing is written to the table if parsing throws before the
     * final copy. Keys can arrive in any order, because each name is matched on its own.
     */
    public static TableAdvertisement createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final TableAdvertisement obj = new TableAdvertisement();
        final com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface objProxy = (com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ID")) {
                // A null token is consumed with skipValue before the setter is called with null,
                // so the reader stays positioned at the next name whatever the setter does with
                // the null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ID(null);
                }
                // Set even when ID is null. So {"ID":null} passes the primary-key check below,
                // while a stream with no ID key at all fails it.
                jsonHasPrimaryKey = true;
            } else if (name.equals("ADDDESC")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ADDDESC((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ADDDESC(null);
                }
            } else if (name.equals("ADDTITLE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ADDTITLE((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ADDTITLE(null);
                }
            } else if (name.equals("ADVERTISEMENTCUSTOMMULTI")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ADVERTISEMENTCUSTOMMULTI((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ADVERTISEMENTCUSTOMMULTI(null);
                }
            } else if (name.equals("BANNER")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$BANNER((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$BANNER(null);
                }
            } else if (name.equals("COLOR")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$COLOR((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$COLOR(null);
                }
            } else if (name.equals("DATE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$DATE((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$DATE(null);
                }
            } else if (name.equals("DESIGNPAGE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$DESIGNPAGE((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$DESIGNPAGE(null);
                }
            } else if (name.equals("DOWNLOAD")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$DOWNLOAD((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$DOWNLOAD(null);
                }
            } else if (name.equals("ENABLE")) {
                // For ENABLE the null token is consumed before throwing. The parse then stops, so
                // no object is copied.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ENABLE' to null.");
                } else {
                    // nextInt reads the number as an int. The JSON reader fails the parse if the
                    // token cannot be read as an int.
                    objProxy.realmSet$ENABLE((int) reader.nextInt());
                }
            } else if (name.equals("ICON")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ICON((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ICON(null);
                }
            } else if (name.equals("INSTALL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$INSTALL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$INSTALL(null);
                }
            } else if (name.equals("RATING")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$RATING((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$RATING(null);
                }
            } else if (name.equals("REVIEW")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$REVIEW((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$REVIEW(null);
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested objects included,
                // so extra server fields do not break the parse.
                reader.skipValue();
            }
        }
        // The closing brace is consumed before the primary-key check, so the reader is left past
        // this object even when the check then throws.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'ID'.");
        }
        // The unmanaged object is handed to copyToRealm, which creates the row; the managed result
        // is what the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, constructing, and
     * clearing it again. The context uses the realm's current column info, not the columnInfo
     * argument that callers such as copy hold.
     */
    private static com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TableAdvertisement.class), false, Collections.<String> emptyList());
        io.realm.com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxy obj = new io.realm.com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an object into the realm. It returns early for an object already
     * managed by this realm file or already handled in this import, and otherwise chooses between
     * updating the row that has the same ID and creating a new row. The cache maps each source
     * object to its managed counterpart for the length of one import.
     */
    public static TableAdvertisement copyOrUpdate(Realm realm, TableAdvertisementColumnInfo columnInfo, TableAdvertisement object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and fall through to the cache check and copy, even
        // when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live object from the same realm file is already stored, so it is returned as
                // it is, with no copy and no cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the managed copy made earlier in this import, so an object
        // referenced twice maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TableAdvertisement) cachedRealmObject;
        }

        TableAdvertisement realmObject = null;
        boolean canUpdate = update;
        // The source's ID is looked up in the primary-key column. A miss sets canUpdate to false,
        // which turns the call into a plain copy.
        if (canUpdate) {
            Table table = realm.getTable(TableAdvertisement.class);
            long pkColumnKey = columnInfo.IDColKey;
            String value = ((com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface) object).realmGet$ID();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxy();
                    // The proxy is cached before update() runs, so a later reference to the same
                    // source object in this import reuses this proxy instead of repeating the
                    // lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // With canUpdate true, realmObject is non-null and bound to the found row. Otherwise copy
        // receives the original update flag unchanged.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy for it. The cache is
     * checked first so a source object seen earlier in this import is not inserted twice.
     */
    public static TableAdvertisement copy(Realm realm, TableAdvertisementColumnInfo columnInfo, TableAdvertisement newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TableAdvertisement) cachedRealmObject;
        }

        com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface realmObjectSource = (com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface) newObject;
        Table table = realm.getTable(TableAdvertisement.class);
        // The builder only collects values keyed by column key. Nothing reaches the table until
        // createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // ID is collected like any other column; the builder receives it here, and no other call
        // in copy sets the primary key.
        builder.addString(columnInfo.IDColKey, realmObjectSource.realmGet$ID());
        builder.addString(columnInfo.ADDDESCColKey, realmObjectSource.realmGet$ADDDESC());
        builder.addString(columnInfo.ADDTITLEColKey, realmObjectSource.realmGet$ADDTITLE());
        builder.addString(columnInfo.ADVERTISEMENTCUSTOMMULTIColKey, realmObjectSource.realmGet$ADVERTISEMENTCUSTOMMULTI());
        builder.addString(columnInfo.BANNERColKey, realmObjectSource.realmGet$BANNER());
        builder.addString(columnInfo.COLORColKey, realmObjectSource.realmGet$COLOR());
        builder.addString(columnInfo.DATEColKey, realmObjectSource.realmGet$DATE());
        builder.addString(columnInfo.DESIGNPAGEColKey, realmObjectSource.realmGet$DESIGNPAGE());
        builder.addString(columnInfo.DOWNLOADColKey, realmObjectSource.realmGet$DOWNLOAD());
        builder.addInteger(columnInfo.ENABLEColKey, realmObjectSource.realmGet$ENABLE());
        builder.addString(columnInfo.ICONColKey, realmObjectSource.realmGet$ICON());
        builder.addString(columnInfo.INSTALLColKey, realmObjectSource.realmGet$INSTALL());
        builder.addString(columnInfo.RATINGColKey, realmObjectSource.realmGet$RATING());
        builder.addString(columnInfo.REVIEWColKey, realmObjectSource.realmGet$REVIEW());

        // createNewObject writes the collected values as a new row, and newProxyInstance wraps
        // that row in a proxy.
        com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry maps the source object to the new proxy, so copyOrUpdate and copy return
        // this same proxy if the source object appears again.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls and returns its object key.
     * An existing row with the same ID triggers a duplicate-key exception rather than an update.
     */
    public static long insert(Realm realm, TableAdvertisement object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An object already managed by this realm file needs no write. Its existing object key
            // is returned and no cache entry is added.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TableAdvertisement.class);
        // The native setters below take this table pointer and an object key, so no Row or proxy
        // is created for the written row.
        long tableNativePtr = table.getNativePtr();
        TableAdvertisementColumnInfo columnInfo = (TableAdvertisementColumnInfo) realm.getSchema().getColumnInfo(TableAdvertisement.class);
        long pkColumnKey = columnInfo.IDColKey;
        com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface object_ = (com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface)object;
        String primaryKeyValue = object_.realmGet$ID();
        long rowIndex = Table.NO_MATCH;
        // A null ID skips the lookup, leaving rowIndex at NO_MATCH, so the row is created with a
        // null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A miss creates the row with its primary key. A hit calls
        // throwDuplicatePrimaryKeyException with the ID.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is recorded before the fields are written, so the same object is treated
        // as already inserted by any later lookup in this cache.
        cache.put(object, rowIndex);
        String realmGet$ADDDESC = object_.realmGet$ADDDESC();
        // Null strings are skipped rather than written, so the column keeps whatever value
        // createRowWithPrimaryKey gave it. insertOrUpdate writes an explicit null in this case
        // instead.
        if (realmGet$ADDDESC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ADDDESCColKey, rowIndex, realmGet$ADDDESC, false);
        }
        String realmGet$ADDTITLE = object_.realmGet$ADDTITLE();
        if (realmGet$ADDTITLE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ADDTITLEColKey, rowIndex, realmGet$ADDTITLE, false);
        }
        String realmGet$ADVERTISEMENTCUSTOMMULTI = object_.realmGet$ADVERTISEMENTCUSTOMMULTI();
        if (realmGet$ADVERTISEMENTCUSTOMMULTI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ADVERTISEMENTCUSTOMMULTIColKey, rowIndex, realmGet$ADVERTISEMENTCUSTOMMULTI, false);
        }
        String realmGet$BANNER = object_.realmGet$BANNER();
        if (realmGet$BANNER != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BANNERColKey, rowIndex, realmGet$BANNER, false);
        }
        String realmGet$COLOR = object_.realmGet$COLOR();
        if (realmGet$COLOR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLORColKey, rowIndex, realmGet$COLOR, false);
        }
        String realmGet$DATE = object_.realmGet$DATE();
        if (realmGet$DATE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DATEColKey, rowIndex, realmGet$DATE, false);
        }
        String realmGet$DESIGNPAGE = object_.realmGet$DESIGNPAGE();
        if (realmGet$DESIGNPAGE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DESIGNPAGEColKey, rowIndex, realmGet$DESIGNPAGE, false);
        }
        String realmGet$DOWNLOAD = object_.realmGet$DOWNLOAD();
        if (realmGet$DOWNLOAD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DOWNLOADColKey, rowIndex, realmGet$DOWNLOAD, false);
        }
        // ENABLE is a primitive and is always written, with no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.ENABLEColKey, rowIndex, object_.realmGet$ENABLE(), false);
        String realmGet$ICON = object_.realmGet$ICON();
        if (realmGet$ICON != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ICONColKey, rowIndex, realmGet$ICON, false);
        }
        String realmGet$INSTALL = object_.realmGet$INSTALL();
        if (realmGet$INSTALL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.INSTALLColKey, rowIndex, realmGet$INSTALL, false);
        }
        String realmGet$RATING = object_.realmGet$RATING();
        if (realmGet$RATING != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RATINGColKey, rowIndex, realmGet$RATING, false);
        }
        String realmGet$REVIEW = object_.realmGet$REVIEW();
        if (realmGet$REVIEW != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.REVIEWColKey, rowIndex, realmGet$REVIEW, false);
        }
        // The value returned is the object key that createRowWithPrimaryKey produced, the same key
        // used for every field write above.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer and column info are fetched once and reused for
     * every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TableAdvertisement.class);
        long tableNativePtr = table.getNativePtr();
        TableAdvertisementColumnInfo columnInfo = (TableAdvertisementColumnInfo) realm.getSchema().getColumnInfo(TableAdvertisement.class);
        long pkColumnKey = columnInfo.IDColKey;
        TableAdvertisement object = null;
        while (objects.hasNext()) {
            object = (TableAdvertisement) objects.next();
            // Objects already in the cache are skipped. So a list holding the same object twice,
            // [a, a], inserts a once, and objects handled by an earlier call that shares this
            // cache are not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object from this realm file is recorded under its existing object key
                    // without any write, so later duplicates of it hit the cache check above.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface object_ = (com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface)object;
            String primaryKeyValue = object_.realmGet$ID();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A duplicate ID throws in the middle of the loop. Rows already created for
                // earlier objects in the iterator remain as they were written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$ADDDESC = object_.realmGet$ADDDESC();
            if (realmGet$ADDDESC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ADDDESCColKey, rowIndex, realmGet$ADDDESC, false);
            }
            String realmGet$ADDTITLE = object_.realmGet$ADDTITLE();
            if (realmGet$ADDTITLE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ADDTITLEColKey, rowIndex, realmGet$ADDTITLE, false);
            }
            String realmGet$ADVERTISEMENTCUSTOMMULTI = object_.realmGet$ADVERTISEMENTCUSTOMMULTI();
            if (realmGet$ADVERTISEMENTCUSTOMMULTI != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ADVERTISEMENTCUSTOMMULTIColKey, rowIndex, realmGet$ADVERTISEMENTCUSTOMMULTI, false);
            }
            String realmGet$BANNER = object_.realmGet$BANNER();
            if (realmGet$BANNER != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.BANNERColKey, rowIndex, realmGet$BANNER, false);
            }
            String realmGet$COLOR = object_.realmGet$COLOR();
            if (realmGet$COLOR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.COLORColKey, rowIndex, realmGet$COLOR, false);
            }
            String realmGet$DATE = object_.realmGet$DATE();
            if (realmGet$DATE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DATEColKey, rowIndex, realmGet$DATE, false);
            }
            String realmGet$DESIGNPAGE = object_.realmGet$DESIGNPAGE();
            if (realmGet$DESIGNPAGE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DESIGNPAGEColKey, rowIndex, realmGet$DESIGNPAGE, false);
            }
            String realmGet$DOWNLOAD = object_.realmGet$DOWNLOAD();
            if (realmGet$DOWNLOAD != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DOWNLOADColKey, rowIndex, realmGet$DOWNLOAD, false);
            }
            // As in the single-object insert, ENABLE is written on every pass, since a primitive
            // has no null case.
            Table.nativeSetLong(tableNativePtr, columnInfo.ENABLEColKey, rowIndex, object_.realmGet$ENABLE(), false);
            String realmGet$ICON = object_.realmGet$ICON();
            if (realmGet$ICON != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ICONColKey, rowIndex, realmGet$ICON, false);
            }
            String realmGet$INSTALL = object_.realmGet$INSTALL();
            if (realmGet$INSTALL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.INSTALLColKey, rowIndex, realmGet$INSTALL, false);
            }
            String realmGet$RATING = object_.realmGet$RATING();
            if (realmGet$RATING != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.RATINGColKey, rowIndex, realmGet$RATING, false);
            }
            String realmGet$REVIEW = object_.realmGet$REVIEW();
            if (realmGet$REVIEW != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.REVIEWColKey, rowIndex, realmGet$REVIEW, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same ID is reused and overwritten instead of
     * raising a duplicate-key error. Every column is written, so values stored earlier do not
     * survive.
     */
    public static long insertOrUpdate(Realm realm, TableAdvertisement object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TableAdvertisement.class);
        long tableNativePtr = table.getNativePtr();
        TableAdvertisementColumnInfo columnInfo = (TableAdvertisementColumnInfo) realm.getSchema().getColumnInfo(TableAdvertisement.class);
        long pkColumnKey = columnInfo.IDColKey;
        com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface object_ = (com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface)object;
        String primaryKeyValue = object_.realmGet$ID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // There is no else branch: a found row is simply reused, which is the only difference from
        // insert at this step.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The cache is keyed by the source object. The stored value is the object key of the row
        // this object now occupies, whether it was just created or reused.
        cache.put(object, rowIndex);
        String realmGet$ADDDESC = object_.realmGet$ADDDESC();
        if (realmGet$ADDDESC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ADDDESCColKey, rowIndex, realmGet$ADDDESC, false);
        } else {
            // A null source value clears the column explicitly, so the row ends up matching the
            // source object exactly rather than keeping its old string.
            Table.nativeSetNull(tableNativePtr, columnInfo.ADDDESCColKey, rowIndex, false);
        }
        String realmGet$ADDTITLE = object_.realmGet$ADDTITLE();
        if (realmGet$ADDTITLE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ADDTITLEColKey, rowIndex, realmGet$ADDTITLE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ADDTITLEColKey, rowIndex, false);
        }
        String realmGet$ADVERTISEMENTCUSTOMMULTI = object_.realmGet$ADVERTISEMENTCUSTOMMULTI();
        if (realmGet$ADVERTISEMENTCUSTOMMULTI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ADVERTISEMENTCUSTOMMULTIColKey, rowIndex, realmGet$ADVERTISEMENTCUSTOMMULTI, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ADVERTISEMENTCUSTOMMULTIColKey, rowIndex, false);
        }
        String realmGet$BANNER = object_.realmGet$BANNER();
        if (realmGet$BANNER != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BANNERColKey, rowIndex, realmGet$BANNER, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BANNERColKey, rowIndex, false);
        }
        String realmGet$COLOR = object_.realmGet$COLOR();
        if (realmGet$COLOR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLORColKey, rowIndex, realmGet$COLOR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.COLORColKey, rowIndex, false);
        }
        String realmGet$DATE = object_.realmGet$DATE();
        if (realmGet$DATE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DATEColKey, rowIndex, realmGet$DATE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DATEColKey, rowIndex, false);
        }
        String realmGet$DESIGNPAGE = object_.realmGet$DESIGNPAGE();
        if (realmGet$DESIGNPAGE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DESIGNPAGEColKey, rowIndex, realmGet$DESIGNPAGE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DESIGNPAGEColKey, rowIndex, false);
        }
        String realmGet$DOWNLOAD = object_.realmGet$DOWNLOAD();
        if (realmGet$DOWNLOAD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DOWNLOADColKey, rowIndex, realmGet$DOWNLOAD, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DOWNLOADColKey, rowIndex, false);
        }
        // ENABLE is always written, so on an existing row it is overwritten even when the source
        // still holds its default int.
        Table.nativeSetLong(tableNativePtr, columnInfo.ENABLEColKey, rowIndex, object_.realmGet$ENABLE(), false);
        String realmGet$ICON = object_.realmGet$ICON();
        if (realmGet$ICON != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ICONColKey, rowIndex, realmGet$ICON, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ICONColKey, rowIndex, false);
        }
        String realmGet$INSTALL = object_.realmGet$INSTALL();
        if (realmGet$INSTALL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.INSTALLColKey, rowIndex, realmGet$INSTALL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.INSTALLColKey, rowIndex, false);
        }
        String realmGet$RATING = object_.realmGet$RATING();
        if (realmGet$RATING != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RATINGColKey, rowIndex, realmGet$RATING, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.RATINGColKey, rowIndex, false);
        }
        String realmGet$REVIEW = object_.realmGet$REVIEW();
        if (realmGet$REVIEW != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.REVIEWColKey, rowIndex, realmGet$REVIEW, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.REVIEWColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It shares the cache rules of the batch insert but overwrites
     * matching rows instead of throwing on a duplicate ID.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TableAdvertisement.class);
        long tableNativePtr = table.getNativePtr();
        TableAdvertisementColumnInfo columnInfo = (TableAdvertisementColumnInfo) realm.getSchema().getColumnInfo(TableAdvertisement.class);
        long pkColumnKey = columnInfo.IDColKey;
        TableAdvertisement object = null;
        while (objects.hasNext()) {
            object = (TableAdvertisement) objects.next();
            // An object already in the cache is skipped, so repeated entries in the iterator are
            // written only once per cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface object_ = (com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface)object;
            String primaryKeyValue = object_.realmGet$ID();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A missing row is created; an existing one is kept and all of its columns are
            // overwritten by the writes that follow.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$ADDDESC = object_.realmGet$ADDDESC();
            if (realmGet$ADDDESC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ADDDESCColKey, rowIndex, realmGet$ADDDESC, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ADDDESCColKey, rowIndex, false);
            }
            String realmGet$ADDTITLE = object_.realmGet$ADDTITLE();
            if (realmGet$ADDTITLE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ADDTITLEColKey, rowIndex, realmGet$ADDTITLE, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ADDTITLEColKey, rowIndex, false);
            }
            String realmGet$ADVERTISEMENTCUSTOMMULTI = object_.realmGet$ADVERTISEMENTCUSTOMMULTI();
            if (realmGet$ADVERTISEMENTCUSTOMMULTI != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ADVERTISEMENTCUSTOMMULTIColKey, rowIndex, realmGet$ADVERTISEMENTCUSTOMMULTI, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ADVERTISEMENTCUSTOMMULTIColKey, rowIndex, false);
            }
            String realmGet$BANNER = object_.realmGet$BANNER();
            if (realmGet$BANNER != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.BANNERColKey, rowIndex, realmGet$BANNER, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.BANNERColKey, rowIndex, false);
            }
            String realmGet$COLOR = object_.realmGet$COLOR();
            if (realmGet$COLOR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.COLORColKey, rowIndex, realmGet$COLOR, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.COLORColKey, rowIndex, false);
            }
            String realmGet$DATE = object_.realmGet$DATE();
            if (realmGet$DATE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DATEColKey, rowIndex, realmGet$DATE, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.DATEColKey, rowIndex, false);
            }
            String realmGet$DESIGNPAGE = object_.realmGet$DESIGNPAGE();
            if (realmGet$DESIGNPAGE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DESIGNPAGEColKey, rowIndex, realmGet$DESIGNPAGE, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.DESIGNPAGEColKey, rowIndex, false);
            }
            String realmGet$DOWNLOAD = object_.realmGet$DOWNLOAD();
            if (realmGet$DOWNLOAD != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DOWNLOADColKey, rowIndex, realmGet$DOWNLOAD, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.DOWNLOADColKey, rowIndex, false);
            }
            // ENABLE is written on every row, created or reused, as in the single-object version.
            Table.nativeSetLong(tableNativePtr, columnInfo.ENABLEColKey, rowIndex, object_.realmGet$ENABLE(), false);
            String realmGet$ICON = object_.realmGet$ICON();
            if (realmGet$ICON != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ICONColKey, rowIndex, realmGet$ICON, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ICONColKey, rowIndex, false);
            }
            String realmGet$INSTALL = object_.realmGet$INSTALL();
            if (realmGet$INSTALL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.INSTALLColKey, rowIndex, realmGet$INSTALL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.INSTALLColKey, rowIndex, false);
            }
            String realmGet$RATING = object_.realmGet$RATING();
            if (realmGet$RATING != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.RATINGColKey, rowIndex, realmGet$RATING, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.RATINGColKey, rowIndex, false);
            }
            String realmGet$REVIEW = object_.realmGet$REVIEW();
            if (realmGet$REVIEW != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.REVIEWColKey, rowIndex, realmGet$REVIEW, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.REVIEWColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain TableAdvertisement that no longer reads from the realm.
     * The cache maps each managed object to its copy and records the smallest depth at which that
     * copy was filled.
     */
    public static TableAdvertisement createDetachedCopy(TableAdvertisement realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null. For example, with maxDepth 0,
        // depth 0 is copied and depth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TableAdvertisement unmanagedObject;
        if (cachedObject != null) {
            // A cached copy filled at an equal or shallower depth is returned as it is. Example: a
            // copy cached with minDepth 2 and reached again at depth 3 is returned unchanged;
            // reached at depth 1, it is refilled below and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (TableAdvertisement) cachedObject.object;
            }
            unmanagedObject = (TableAdvertisement) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new TableAdvertisement();
            // A new copy is cached before its fields are filled, recording the depth at which it
            // was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface unmanagedCopy = (com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface) unmanagedObject;
        com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface realmSource = (com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface) realmObject;

        // Every column is copied, ID included. The values are read through the managed getters, so
        // the realm must still be valid during this call.
        unmanagedCopy.realmSet$ID(realmSource.realmGet$ID());
        unmanagedCopy.realmSet$ADDDESC(realmSource.realmGet$ADDDESC());
        unmanagedCopy.realmSet$ADDTITLE(realmSource.realmGet$ADDTITLE());
        unmanagedCopy.realmSet$ADVERTISEMENTCUSTOMMULTI(realmSource.realmGet$ADVERTISEMENTCUSTOMMULTI());
        unmanagedCopy.realmSet$BANNER(realmSource.realmGet$BANNER());
        unmanagedCopy.realmSet$COLOR(realmSource.realmGet$COLOR());
        unmanagedCopy.realmSet$DATE(realmSource.realmGet$DATE());
        unmanagedCopy.realmSet$DESIGNPAGE(realmSource.realmGet$DESIGNPAGE());
        unmanagedCopy.realmSet$DOWNLOAD(realmSource.realmGet$DOWNLOAD());
        unmanagedCopy.realmSet$ENABLE(realmSource.realmGet$ENABLE());
        unmanagedCopy.realmSet$ICON(realmSource.realmGet$ICON());
        unmanagedCopy.realmSet$INSTALL(realmSource.realmGet$INSTALL());
        unmanagedCopy.realmSet$RATING(realmSource.realmGet$RATING());
        unmanagedCopy.realmSet$REVIEW(realmSource.realmGet$REVIEW());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row bound to realmObject with the values of newObject and
     * returns realmObject. copyOrUpdate calls it only after finding that row by ID and building
     * the proxy for it.
     */
    static TableAdvertisement update(Realm realm, TableAdvertisementColumnInfo columnInfo, TableAdvertisement realmObject, TableAdvertisement newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface realmObjectTarget = (com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface) realmObject;
        com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface realmObjectSource = (com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxyInterface) newObject;
        Table table = realm.getTable(TableAdvertisement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All 14 columns are collected, so fields of newObject replace every stored value. This
        // differs from createOrUpdateUsingJsonObject, which writes only the keys present in the
        // JSON.
        builder.addString(columnInfo.IDColKey, realmObjectSource.realmGet$ID());
        builder.addString(columnInfo.ADDDESCColKey, realmObjectSource.realmGet$ADDDESC());
        builder.addString(columnInfo.ADDTITLEColKey, realmObjectSource.realmGet$ADDTITLE());
        builder.addString(columnInfo.ADVERTISEMENTCUSTOMMULTIColKey, realmObjectSource.realmGet$ADVERTISEMENTCUSTOMMULTI());
        builder.addString(columnInfo.BANNERColKey, realmObjectSource.realmGet$BANNER());
        builder.addString(columnInfo.COLORColKey, realmObjectSource.realmGet$COLOR());
        builder.addString(columnInfo.DATEColKey, realmObjectSource.realmGet$DATE());
        builder.addString(columnInfo.DESIGNPAGEColKey, realmObjectSource.realmGet$DESIGNPAGE());
        builder.addString(columnInfo.DOWNLOADColKey, realmObjectSource.realmGet$DOWNLOAD());
        builder.addInteger(columnInfo.ENABLEColKey, realmObjectSource.realmGet$ENABLE());
        builder.addString(columnInfo.ICONColKey, realmObjectSource.realmGet$ICON());
        builder.addString(columnInfo.INSTALLColKey, realmObjectSource.realmGet$INSTALL());
        builder.addString(columnInfo.RATINGColKey, realmObjectSource.realmGet$RATING());
        builder.addString(columnInfo.REVIEWColKey, realmObjectSource.realmGet$REVIEW());
        // updateExistingObject writes the collected values to the table; no new proxy is built,
        // since realmObject already refers to the row.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as a deleted row or one in a closed realm, prints a fixed text
        // instead of calling getters that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TableAdvertisement = proxy[");
        stringBuilder.append("{ID:");
        stringBuilder.append(realmGet$ID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ADDDESC:");
        stringBuilder.append(realmGet$ADDDESC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ADDTITLE:");
        stringBuilder.append(realmGet$ADDTITLE());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ADVERTISEMENTCUSTOMMULTI:");
        stringBuilder.append(realmGet$ADVERTISEMENTCUSTOMMULTI());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BANNER:");
        stringBuilder.append(realmGet$BANNER());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{COLOR:");
        stringBuilder.append(realmGet$COLOR());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DATE:");
        stringBuilder.append(realmGet$DATE());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DESIGNPAGE:");
        stringBuilder.append(realmGet$DESIGNPAGE());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DOWNLOAD:");
        stringBuilder.append(realmGet$DOWNLOAD());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ENABLE:");
        stringBuilder.append(realmGet$ENABLE());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ICON:");
        stringBuilder.append(realmGet$ICON());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{INSTALL:");
        stringBuilder.append(realmGet$INSTALL());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RATING:");
        stringBuilder.append(realmGet$RATING());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{REVIEW:");
        stringBuilder.append(realmGet$REVIEW());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxy aTableAdvertisement = (com_ralvorio_redcolor_appUtilityAds_DatabaseUtility_TableAdvertisementRealmProxy)o;

        BaseRealm otherRealm = aTableAdvertisement.proxyState.getRealm$realm();
        BaseRealm this$realm = proxyState.getRealm$realm();
        String path = this$realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison is null-safe on both sides. Two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        boolean otherIsFrozen = otherRealm.isFrozen();
        boolean thisIsFrozen = this$realm.isFrozen();

        // A frozen proxy never equals a live one, and proxies from different versions are unequal
        // even when they point at the same row.
        if (thisIsFrozen != otherIsFrozen || !this$realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTableAdvertisement.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last test, and after it every compared property has matched, so
        // the method returns true.
        if (proxyState.getRow$realm().getObjectKey() != aTableAdvertisement.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
