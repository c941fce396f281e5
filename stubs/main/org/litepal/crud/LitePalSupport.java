package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Replacement for the LitePal ORM's model base class (the library isn't served by the registry).
 * A subclass's own fields of simple types (primitives, their boxes, String, Date, byte[]) are its
 * columns; save() stores a copy of them as a row in LitePal's store, and the row's id is kept here.
 */
public class LitePalSupport {
    long baseObjId;

    public boolean save() {
        return LitePal.saveRow(this);
    }

    public int delete() {
        return LitePal.deleteRow(this);
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    protected long getBaseObjId() {
        return baseObjId;
    }
}
