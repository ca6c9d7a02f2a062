// Stand-in for Realm Java: io.realm.ImportFlag, accepted and ignored.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
