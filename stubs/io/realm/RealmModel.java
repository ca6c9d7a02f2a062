// Stand-in for Realm Java: io.realm.RealmModel, the marker of stored classes.
package io.realm;

public interface RealmModel {
}
