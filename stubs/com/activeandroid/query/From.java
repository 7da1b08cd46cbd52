// Stand-in for ActiveAndroid (not served by the registry): a small ORM over android.database.sqlite.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

/** A query on one model's table; where clauses given one after another are joined by AND. */
public final class From {

    final Class<? extends Model> type;
    String where;
    final List<Object> arguments = new ArrayList<>();
    private String orderBy;

    From(Class<? extends Model> type) {
        this.type = type;
    }

    public From where(String clause, Object... args) {
        where = where == null ? "(" + clause + ")" : where + " AND (" + clause + ")";
        for (Object arg : args) {
            arguments.add(Model.sqlValue(arg));
        }
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public <T extends Model> List<T> execute() {
        return query(null);
    }

    public <T extends Model> T executeSingle() {
        List<T> rows = query("1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The arguments as bound in a query; like ActiveAndroid's, a null argument is refused. */
    String[] stringArguments() {
        String[] args = new String[arguments.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = arguments.get(i).toString();
        }
        return args;
    }

    private <T extends Model> List<T> query(String limit) {
        String sql = "SELECT * FROM " + Model.tableOf(type)
                + (where == null ? "" : " WHERE " + where)
                + (orderBy == null ? "" : " ORDER BY " + orderBy)
                + (limit == null ? "" : " LIMIT " + limit);
        return Model.fromCursor(type, ActiveAndroid.getDatabase().rawQuery(sql, stringArguments()));
    }
}
