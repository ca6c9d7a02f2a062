// Stand-in for Realm Java: io.realm.BaseRealm, declared so that the generated proxy compiles.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {

    static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    final long threadId = Thread.currentThread().getId();
    OsSharedRealm sharedRealm;

    public abstract String getPath();

    /**
     * Does nothing here; Realm Java throws IllegalStateException for a closed instance or one used
     * from another thread.
     */
    public void checkIfValid() {
    }

    /**
     * Always false here; Realm Java reports frozen instances as true.
     */
    public boolean isFrozen() {
        return false;
    }

    public RealmSchema getSchema() {
        throw new UnsupportedOperationException();
    }

    /** What a proxy being constructed on this thread is bound to. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }
}
