/*
 * Creates the mod's channel and sends the "Lootr opened" message to a single player. The channel
 * accepts a remote side only when it reports the same protocol string, on both the client and the
 * server. registerMessages must run before any send, so that discriminator 0 maps to
 * LootrOpenedPacket.
 */
package org.hp.lootr_break_to_loot.network;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("lootr_break_to_loot", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    private NetworkHandler() {
    }

    public static void registerMessages() {
        // Restricting the direction to play-to-client means this message is only accepted when it
        // travels from the server to a client.
        CHANNEL.registerMessage(
                0,
                LootrOpenedPacket.class,
                LootrOpenedPacket::encode,
                LootrOpenedPacket::decode,
                LootrOpenedPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT)
        );
    }

    public static void sendLootrOpened(ServerPlayer player, BlockPos pos) {
        // Only the breaking player's client is told, so only their view of the container switches
        // to opened.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new LootrOpenedPacket(pos));
    }
}
