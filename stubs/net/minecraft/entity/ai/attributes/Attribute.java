// Stand-in for Minecraft 1.16.5 (not served here): keeps state only.
package net.minecraft.entity.ai.attributes;

public class Attribute {
}
