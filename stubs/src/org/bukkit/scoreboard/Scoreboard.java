// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.scoreboard;

public interface Scoreboard {
    Objective registerNewObjective(String name, String criteria);
}
