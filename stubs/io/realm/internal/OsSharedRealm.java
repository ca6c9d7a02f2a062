// Stand-in for Realm Java: io.realm.internal.OsSharedRealm, declared so that the generated proxy compiles.
package io.realm.internal;

public class OsSharedRealm {

    public Object getVersionID() {
        throw new UnsupportedOperationException();
    }
}
