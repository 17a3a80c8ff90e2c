// Stand-in for Bukkit's chat colours: the two the plug-in uses.
package org.bukkit;

public enum ChatColor {
	GRAY, YELLOW;
	@Override public String toString() { return "\u00a7" + (this == GRAY ? "7" : "e"); }
}
