// Stand-in for the Bukkit server API, not the real one.
package org.bukkit;

public record Location(World world, double x, double y, double z, float yaw, float pitch) {
}
