// Stand-in for Realm Java: io.realm.internal.objectstore.OsObjectBuilder, declared so that the generated proxy compiles.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Set;

public class OsObjectBuilder {

    /**
     * Throws here, so no builder exists; Realm Java's creates one.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException();
    }

    public void addString(long columnKey, String value) {
    }

    public void addInteger(long columnKey, Integer value) {
    }

    public Row createNewObject() {
        throw new UnsupportedOperationException();
    }

    public void updateExistingObject() {
    }
}
