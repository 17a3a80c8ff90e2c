// Stand-in for the auction plug-in's event: an item bought.
package me.badbones69.crazyauctions.api.events;

public record AuctionBuyEvent(org.bukkit.entity.Player getPlayer, org.bukkit.inventory.ItemStack getItem, long getPrice) {}
