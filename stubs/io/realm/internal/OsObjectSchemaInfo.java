// Stand-in for Realm Java: io.realm.internal.OsObjectSchemaInfo, declared so that the generated proxy compiles.
package io.realm.internal;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {

    private OsObjectSchemaInfo() {
    }

    /** Builds an empty schema, so that the proxy's static initialiser can run. */
    public static class Builder {

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo();
        }
    }
}
