/*
 * Stand-in for LitePal's LitePalSupport (org.litepal.crud), which the registry doesn't serve: a
 * model that saves itself (insert the first time, update after) and deletes itself, in the
 * table that LitePal keeps for its class.
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

public class LitePalSupport {
    private transient long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Called by LitePal when a row is read into this model. */
    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    public boolean save() {
        try {
            saveThrows();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void saveThrows() {
        ContentValues values = LitePal.values(this);
        if (isSaved()) {
            LitePal.getDatabase(getClass()).update(LitePal.tableName(getClass()), values, "id = ?",
                    new String[]{String.valueOf(baseObjId)});
        } else {
            long id = LitePal.getDatabase(getClass()).insertOrThrow(LitePal.tableName(getClass()), null, values);
            baseObjId = id;
            java.lang.reflect.Field idf = LitePal.idField(getClass());
            if (idf != null) {
                try {
                    if (idf.getType() == int.class || idf.getType() == Integer.class) {
                        idf.set(this, (int) id);
                    } else {
                        idf.set(this, id);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int n = LitePal.delete(getClass(), baseObjId);
        baseObjId = 0;
        return n;
    }
}
