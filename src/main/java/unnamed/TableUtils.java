/*
 * Static helpers that return a RowSortedTable's row key set and row map straight from the table,
 * adding nothing of their own.
 */
package unnamed;

import com.google.common.collect.RowSortedTable;

import java.util.Map;
import java.util.Set;

/**
 * Utility methods for {@link RowSortedTable}s.
 */
public abstract class TableUtils {

    public static <R, C, V> Set<R> rowKeySet(RowSortedTable<R, C, V> table) {
        return table.rowKeySet();
    }

    public static <R, C, V> Map<R, Map<C, V>> rowMap(RowSortedTable<R, C, V> table) {
        return table.rowMap();
    }
}
