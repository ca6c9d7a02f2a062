// Stand-in for Realm Java: io.realm.internal.Table, declared so that the generated proxy compiles.
package io.realm.internal;

/**
 * Every method here throws UnsupportedOperationException, whereas Realm Java's Table reads and
 * writes native table data.
 */
public class Table {

    public static final long NO_MATCH = -1;

    private Table() {
    }

    public long getNativePtr() {
        throw new UnsupportedOperationException();
    }

    public String getName() {
        throw new UnsupportedOperationException();
    }

    public long findFirstString(long columnKey, String value) {
        throw new UnsupportedOperationException();
    }

    public Row getUncheckedRow(long objectKey) {
        throw new UnsupportedOperationException();
    }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        throw new UnsupportedOperationException();
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new UnsupportedOperationException();
    }
}
