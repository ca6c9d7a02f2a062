// Stand-in for Realm Java: io.realm.RealmFieldType, the column types the generated proxy names.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    STRING
}
