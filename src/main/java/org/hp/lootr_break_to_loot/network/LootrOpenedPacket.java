/*
 * Server-to-client message carrying one block position. encode writes it and decode reads it back
 * in the same order. handle queues the client update on the context's work queue and marks the
 * packet handled.
 */
package org.hp.lootr_break_to_loot.network;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public final class LootrOpenedPacket {
    private final BlockPos pos;

    public LootrOpenedPacket(BlockPos pos) {
        this.pos = pos;
    }

    public static void encode(LootrOpenedPacket packet, FriendlyByteBuf buffer) {
        buffer.m_130064_(packet.pos);
    }

    public static LootrOpenedPacket decode(FriendlyByteBuf buffer) {
        return new LootrOpenedPacket(buffer.m_130135_());
    }

    public static void handle(LootrOpenedPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // DistExecutor runs the call only on a client, so the client-only handler classes are
        // never touched on a dedicated server.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
                ClientLootrStateHandler.apply(packet.pos)));
        context.setPacketHandled(true);
    }
}
