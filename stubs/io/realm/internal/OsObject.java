// Stand-in for Realm Java: io.realm.internal.OsObject, declared so that the generated proxy compiles.
package io.realm.internal;

public class OsObject {

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        throw new UnsupportedOperationException();
    }
}
