// Does the game's part.
package example;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

import noobanidus.mods.lootr.block.entities.LootrChestBlockEntity;

import org.hp.lootr_break_to_loot.LootrBreakToLoot;
import org.hp.lootr_break_to_loot.network.ClientLootrStateHandler;

public class LootrBreakToLootExample {
    public static void main(String[] args) {
        new LootrBreakToLoot();
        MinecraftForge.EVENT_BUS.register(ClientLootrStateHandler.class);
        LootrChestBlockEntity chest = new LootrChestBlockEntity(args);
        Level level = new Level();
        BlockPos pos = new BlockPos(0, 64, 0);
        level.blockEntities.put(pos, chest);
        Minecraft.m_91087_().f_91073_ = level;
        Map<String, ServerPlayer> players = new HashMap<>();
        for (Scanner input = new Scanner(System.in); input.hasNextLine();) {
            String line = input.nextLine();
            ServerPlayer player = players.computeIfAbsent(line.split(" ")[0], name -> new ServerPlayer());
            player.sneaking = line.endsWith(" sneaking");
            level.drops.clear();
            boolean kept = MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, player));
            if (!kept) {
                level.blockEntities.remove(pos);
            }
            System.out.println(line + (kept ? ": stays" : ": breaks") + ", drops " + level.drops
                    + ", opened: " + chest.opened);
        }
    }
}
