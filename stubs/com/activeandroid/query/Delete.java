// Stand-in for ActiveAndroid (not served by the registry): a small ORM over android.database.sqlite.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

/** DELETE from one model's table, of all rows or of those matching the where clauses. */
public final class Delete {

    private From from;

    public Delete from(Class<? extends Model> type) {
        from = new From(type);
        return this;
    }

    public Delete where(String clause, Object... args) {
        from.where(clause, args);
        return this;
    }

    public void execute() {
        ActiveAndroid.getDatabase().delete(Model.tableOf(from.type), from.where, from.stringArguments());
    }
}
