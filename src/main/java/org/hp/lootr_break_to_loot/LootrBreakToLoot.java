/*
 * Registers the mod's network messages and then a LootrBreakHandler instance on the Forge event
 * bus when the mod is constructed.
 */
package org.hp.lootr_break_to_loot;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

import org.hp.lootr_break_to_loot.network.NetworkHandler;

@Mod("lootr_break_to_loot")
public final class LootrBreakToLoot {
    public LootrBreakToLoot() {
        NetworkHandler.registerMessages();
        MinecraftForge.EVENT_BUS.register(new LootrBreakHandler());
    }
}
