// Stand-in: a small working replacement of Brigadier (not served here).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

/** Holds the registered command trees; words are separated by spaces. */
public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    /**
     * Returns nothing, unlike Brigadier's register, which returns the built node.
     */
    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S, ?> node = root;
        for (String word : input.trim().split(" +")) {
            node = find(node, word, context);
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException("Incomplete command: " + input);
        }
        return node.getCommand().run(context);
    }

    /** The completions of the last, partly typed word of the input. */
    public List<String> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        // Takes the raw input and returns a plain list at once, unlike Brigadier, whose
        // getCompletionSuggestions takes ParseResults and returns a CompletableFuture of
        // Suggestions.
        CommandContext<S> context = new CommandContext<>(source);
        String[] words = input.split(" ", -1);
        ArgumentBuilder<S, ?> node = root;
        for (int i = 0; i < words.length - 1; i++) {
            node = find(node, words[i], context);
        }
        List<String> suggestions = new ArrayList<>();
        for (ArgumentBuilder<S, ?> child : node.getChildren()) {
            if (child.getRequirement().test(source)) {
                suggestions.addAll(child.listSuggestions(words[words.length - 1], context));
            }
        }
        return suggestions;
    }

    /** The child that the word names; a child whose requirement fails is not found. */
    private ArgumentBuilder<S, ?> find(ArgumentBuilder<S, ?> node, String word, CommandContext<S> context)
            throws CommandSyntaxException {
        CommandSyntaxException refused = null;
        for (ArgumentBuilder<S, ?> child : node.getChildren()) {
            if (!child.getRequirement().test(context.getSource())) {
                continue;
            }
            try {
                if (child.parse(word, context)) {
                    return child;
                }
            } catch (CommandSyntaxException e) {
                refused = e;
            }
        }
        if (refused != null) {
            throw refused;
        }
        throw new CommandSyntaxException("Unknown command at '" + word + "'");
    }
}
