// Stand-in for the auction plug-in's event: an item listed.
package me.badbones69.crazyauctions.api.events;

public record AuctionListEvent(org.bukkit.entity.Player getPlayer, org.bukkit.inventory.ItemStack getItem, long getPrice) {}
