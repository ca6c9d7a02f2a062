// Stand-in for Realm Java: io.realm.internal.Row, declared so that the generated proxy compiles.
package io.realm.internal;

public interface Row {

    long getObjectKey();

    Table getTable();

    String getString(long columnKey);

    long getLong(long columnKey);

    void setString(long columnKey, String value);

    void setLong(long columnKey, long value);
}
