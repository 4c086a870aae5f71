// Stand-in: a small working replacement of Brigadier (not served here).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;

    /** The value, when it lies from min to max; else the parser's refusal. */
    static <N extends Comparable<N>> N inRange(N value, N min, N max) throws CommandSyntaxException {
        if (value.compareTo(min) < 0 || value.compareTo(max) > 0) {
            throw new CommandSyntaxException("Value must be from " + min + " to " + max + ", found " + value);
        }
        return value;
    }
}
