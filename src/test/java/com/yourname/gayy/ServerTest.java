package com.yourname.gayy;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.BeforeEach;

/** Loads the mod once, as Forge does, and starts a fresh stand-in server for each test. */
abstract class ServerTest {
    static {
        try {
            StandInServer.loadMod(SmartZombiesMod.class.getName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    StandInServer server;

    @BeforeEach
    void startServer() {
        ModConfig.loadDefaults();
        ZombieTrapHandler.clearAllTraps();
        server = new StandInServer();
        SmartZombiesMod.bloodMoonHandler.forceEndBloodMoon(server.world);
    }

    /** What a typed command sent back, one message a line. */
    String said(String command) throws CommandSyntaxException {
        server.run(command);
        return String.join("\n", server.operator.messages);
    }

    List<ZombieEntity> zombies() {
        return server.world.entities.stream().map(ZombieEntity.class::cast).collect(Collectors.toList());
    }
}
