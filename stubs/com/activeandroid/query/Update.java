// Stand-in for ActiveAndroid (not served by the registry): a small ORM over android.database.sqlite.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

/** UPDATE of one model's table: the set and where clauses are used as written, with their ? arguments. */
public final class Update {

    private final From from;
    private String set;
    private final List<Object> setArguments = new ArrayList<>();

    public Update(Class<? extends Model> type) {
        from = new From(type);
    }

    public Update set(String clause, Object... args) {
        set = clause;
        for (Object arg : args) {
            setArguments.add(Model.sqlValue(arg));
        }
        return this;
    }

    public Update where(String clause, Object... args) {
        from.where(clause, args);
        return this;
    }

    public void execute() {
        List<Object> args = new ArrayList<>(setArguments);
        args.addAll(from.arguments);
        ActiveAndroid.getDatabase().execSQL("UPDATE " + Model.tableOf(from.type) + " SET " + set
                + (from.where == null ? "" : " WHERE " + from.where), args.toArray());
    }
}
