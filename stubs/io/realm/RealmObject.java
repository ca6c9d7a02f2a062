// Stand-in for Realm Java: io.realm.RealmObject, the base of the tables; its statics serve the generated proxy only.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return true;
    }
}
