// Stand-in for Bukkit's ItemStack, and its meta.
package org.bukkit.inventory;

public record ItemStack(String getType, int getAmount, String getDisplayName) {
	public boolean hasItemMeta() { return getDisplayName != null; }
	public ItemStack getItemMeta() { return this; }
	public boolean hasDisplayName() { return !getDisplayName.isEmpty(); }
}
