/*
 * Stand-in for LitePal's FluentQuery (org.litepal), which the registry doesn't serve: a query
 * built from conditions, order and limit, run by find/findFirst/count. See LitePal.
 */
package org.litepal;

import java.util.List;

public class FluentQuery {
    private String[] conditions;
    private String order;
    private Integer limit;
    private Integer offset;

    FluentQuery() {
    }

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    private String limitClause() {
        if (limit == null) {
            return offset == null ? null : "-1 OFFSET " + offset;
        }
        return offset == null ? String.valueOf(limit) : limit + " OFFSET " + offset;
    }

    public <T> List<T> find(Class<T> model) {
        return LitePal.query(model, LitePal.clause(conditions), LitePal.args(conditions), order, limitClause());
    }

    public <T> T findFirst(Class<T> model) {
        Integer keep = limit;
        limit = 1;
        List<T> list = find(model);
        limit = keep;
        return list.isEmpty() ? null : list.get(0);
    }

    public int count(Class<?> model) {
        return LitePal.count(model, conditions);
    }
}
