// Stand-in for Realm Java: io.realm.RealmResults, here a plain list of row copies.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {

    RealmResults() {
    }
}
