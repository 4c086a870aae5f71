// Stand-in: a small working replacement of Brigadier (not served here).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;

import java.util.Collections;
import java.util.List;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    private LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    @Override
    protected LiteralArgumentBuilder<S> getThis() {
        return this;
    }

    @Override
    public boolean parse(String word, CommandContext<S> context) {
        return literal.equals(word);
    }

    @Override
    public List<String> listSuggestions(String typed, CommandContext<S> context) {
        // Case-sensitive here, unlike Brigadier, which compares the lowercased literal with the
        // lowercased typed text.
        return literal.startsWith(typed) ? Collections.singletonList(literal) : Collections.emptyList();
    }
}
