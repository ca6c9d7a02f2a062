// Stand-in for Realm Java: io.realm.RealmQuery, equality filters over the rows of one table.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {

    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, value);
    }

    /** The first matching row, or null when none matches. */
    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    /** Every matching row, in insertion order. */
    public RealmResults<E> findAll() {
        // Builds a fresh list of row copies, whereas Realm Java returns live, auto-updating
        // results.
        RealmResults<E> matches = new RealmResults<>();
        for (E row : Realm.rows(clazz)) {
            if (matches(row)) {
                matches.add(row);
            }
        }
        return matches;
    }

    private RealmQuery<E> add(String fieldName, Object value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    private boolean matches(E row) {
        for (int i = 0; i < fields.size(); i++) {
            if (!Objects.equals(Realm.get(fields.get(i), row), values.get(i))) {
                return false;
            }
        }
        return true;
    }
}
