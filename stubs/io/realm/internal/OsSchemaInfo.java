// Stand-in for Realm Java: io.realm.internal.OsSchemaInfo, declared so that the generated proxy compiles.
package io.realm.internal;

public class OsSchemaInfo {

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        throw new UnsupportedOperationException();
    }
}
