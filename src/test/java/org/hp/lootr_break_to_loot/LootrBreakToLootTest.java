/*
 * Drives the break handler and the client state handler through the stub Forge event bus, using
 * one Lootr chest that holds a single apple in a stub level. The static block builds the mod once
 * and registers the client handler's static methods as subscribers. Each test instance then points
 * the client singleton at its own level, and a canceled break means the chest was kept.
 */
package org.hp.lootr_break_to_loot;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;

import noobanidus.mods.lootr.block.entities.LootrChestBlockEntity;
import noobanidus.mods.lootr.config.ConfigManager;

import org.hp.lootr_break_to_loot.network.ClientLootrStateHandler;
import org.junit.Test;

public class LootrBreakToLootTest {
    private static final BlockPos POS = new BlockPos(0, 0, 0);
    private final Level level = new Level();
    private final LootrChestBlockEntity chest = new LootrChestBlockEntity("apple");

    static {
        new LootrBreakToLoot();
        MinecraftForge.EVENT_BUS.register(ClientLootrStateHandler.class);
    }

    {
        // JUnit makes a fresh instance for each test, so client code sees this test's level and
        // not one left over from an earlier test.
        Minecraft.m_91087_().f_91073_ = level;
    }

    private boolean breakBy(ServerPlayer player) {
        level.blockEntities.put(POS, chest);
        return MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, POS, player));
    }

    @Test
    public void breakKeepsChestAndDropsOwnLootOnceUnlessSneakingOrLootrBreaks() {
        ServerPlayer alice = new ServerPlayer();
        alice.sneaking = true;
        assertFalse(breakBy(alice));
        alice.sneaking = false;
        // The config flags are static, so each one is cleared again before the next case runs.
        ConfigManager.ENABLE_BREAK.set(true);
        assertFalse(breakBy(alice));
        ConfigManager.ENABLE_BREAK.set(false);
        ConfigManager.DISABLE_BREAK.set(true);
        assertFalse(breakBy(alice));
        ConfigManager.DISABLE_BREAK.set(false);
        assertTrue(breakBy(alice) && breakBy(alice) && breakBy(new ServerPlayer()));
        // Two drops: alice's first kept break gives her apple, her second gives nothing, and the
        // new player's break adds one more.
        assertEquals(2, level.drops.size());
        assertTrue(chest.getOpeners().contains(alice.m_20148_()) && chest.opened);
    }

    @Test
    public void clientRetriesForTwentyTicks() {
        LootrChestBlockEntity late = new LootrChestBlockEntity();
        ClientLootrStateHandler.apply(POS);
        ClientLootrStateHandler.apply(new BlockPos(1, 0, 0));
        for (int tick = 1; tick <= 21; tick++) {
            // The chest placed on tick 20 is still opened, but the one placed on tick 21 is not,
            // which bounds the retry window at twenty ticks.
            if (tick == 20) {
                level.blockEntities.put(POS, chest);
            } else if (tick == 21) {
                level.blockEntities.put(new BlockPos(1, 0, 0), late);
            }
            // Both phases are posted each tick, so the test holds whichever phase the handler acts
            // on.
            for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
            }
        }
        assertTrue(chest.opened);
        assertFalse(late.opened);
    }
}
