// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.event;

public enum EventPriority {
    NORMAL, HIGHEST
}
