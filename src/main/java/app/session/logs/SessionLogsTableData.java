/*
 * Holds session-log table data: a column list plus a map from each target to its list of rows.
 * Instances are value objects with structural equality, and copy and copy$default build modified
 * copies, while the constructor stores the references it receives as given.
 */
package app.session.logs;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionLogsTableData<Column, TargetType, Data> {
    private final List<Column> columns;
    private final Map<TargetType, ? extends List<Data>> data;

    /**
     * Bit 1 of i keeps the current columns and bit 2 keeps the current data; e.g. i = 2 uses the
     * passed list with the existing map, and i = 3 yields a copy equal to the original.
     */
    public static <Column, TargetType, Data> SessionLogsTableData copy$default(SessionLogsTableData sessionLogsTableData, List<Column> list, Map<TargetType, ? extends List<Data>> map, int i, Object obj) {
        if ((i & 1) != 0) {
            list = sessionLogsTableData.columns;
        }
        if ((i & 2) != 0) {
            map = sessionLogsTableData.data;
        }
        return sessionLogsTableData.copy(list, map);
    }

    /**
     * Both arguments must be non-null; Intrinsics throws before any instance is built.
     */
    public final SessionLogsTableData copy(List<Column> columns2, Map<TargetType, ? extends List<Data>> data2) {
        Intrinsics.checkNotNullParameter(columns2, "columns");
        Intrinsics.checkNotNullParameter(data2, "data");
        return new SessionLogsTableData(columns2, data2);
    }

    public final List<Column> getColumns() {
        return this.columns;
    }

    public final Map<TargetType, ? extends List<Data>> getData() {
        return this.data;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionLogsTableData)) {
            return false;
        }
        SessionLogsTableData sessionLogsTableData = (SessionLogsTableData) other;
        if (!Intrinsics.areEqual(this.columns, sessionLogsTableData.columns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, sessionLogsTableData.data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the columns and data hashes with factor 31, matching equals, which compares the
        // same two fields.
        return this.columns.hashCode() * 31 + this.data.hashCode();
    }

    public String toString() {
        return "SessionLogsTableData(columns=" + this.columns + ", data=" + this.data + ")";
    }

    public SessionLogsTableData(List<Column> columns2, Map<TargetType, ? extends List<Data>> map) {
        Intrinsics.checkNotNullParameter(columns2, "columns");
        Intrinsics.checkNotNullParameter(map, "data");
        this.columns = columns2;
        this.data = map;
    }

    // Bits of i select which arguments take their empty defaults
    public SessionLogsTableData(List list, Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, i = 1 ignores list and uses an empty list, while i = 3 gives empty columns
        // and an empty map.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? MapsKt.emptyMap() : map);
    }
}
