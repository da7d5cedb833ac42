/*
 * Holds an int action code, a set of tags, an alias and a boolean alias flag in public fields,
 * with a toString that lists all four fields.
 */
package com.belnezo.jsqks.http.bean;

import java.util.Set;

public class KsTagAliasBeanKT {
    public int action;
    public Set<String> tags;
    public String alias;
    public boolean isAliasAction;

    @Override
    public String toString() {
        return "KsTagAliasBeanKT{" +
                "action=" + action +
                ", tags=" + tags +
                ", alias='" + alias + '\'' +
                ", isAliasAction=" + isAliasAction +
                '}';
    }
}
