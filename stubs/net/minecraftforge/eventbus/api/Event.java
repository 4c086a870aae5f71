// Stand-in for Forge 1.16.5 (not served here): only what the mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
}
