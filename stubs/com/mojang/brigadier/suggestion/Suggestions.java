// Stand-in: a small working replacement of Brigadier (not served here).
package com.mojang.brigadier.suggestion;

import java.util.List;

/** The completions offered, as plain text. */
public class Suggestions {
    private final List<String> list;

    public Suggestions(List<String> list) {
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }
}
