// Stand-in for Realm Java: io.realm.RealmSchema, declared so that the generated proxy compiles.
package io.realm;

import io.realm.internal.ColumnInfo;

public abstract class RealmSchema {

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }
}
