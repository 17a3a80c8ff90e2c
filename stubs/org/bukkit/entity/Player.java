// Stand-in for Bukkit's player; messages go to standard output.
package org.bukkit.entity;

public record Player(String getName, String permission) {
	public boolean hasPermission(String node) { return permission.equals(node); }
	public void sendMessage(String message) { System.out.println("[" + getName + "] " + message); }
}
