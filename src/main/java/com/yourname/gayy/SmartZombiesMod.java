/*
 * Forge builds this once. The constructor makes the single BloodMoonHandler, kept static so
 * commands and tests reach the same instance. It then registers three listeners: this object for
 * command registration, that instance for its tick method, and ZombieTrapHandler as a class.
 */
package com.yourname.gayy;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's start: Forge constructs it once, and it registers the commands and the tick handlers.
 */
@Mod("smartzombies")
public class SmartZombiesMod {
    public static final Logger LOGGER = LogManager.getLogger();

    public static BloodMoonHandler bloodMoonHandler;

    public SmartZombiesMod() {
        bloodMoonHandler = new BloodMoonHandler();
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(bloodMoonHandler);
        // Forge registers a class's static @SubscribeEvent methods when given the class, which is
        // how the static onWorldTick gets called.
        MinecraftForge.EVENT_BUS.register(ZombieTrapHandler.class);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        ModCommand.register(event.getDispatcher());
    }
}
