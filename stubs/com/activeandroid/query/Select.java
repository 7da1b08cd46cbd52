// Stand-in for ActiveAndroid (not served by the registry): a small ORM over android.database.sqlite.
package com.activeandroid.query;

import com.activeandroid.Model;

/** SELECT * over one model's table. */
public final class Select {

    public Select all() {
        return this;
    }

    public From from(Class<? extends Model> type) {
        return new From(type);
    }
}
