// Stand-in for CraftBukkit v1_8_R3, not the real server.
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class CraftScoreboard implements Scoreboard {
    private final List<CraftObjective> objectives = new ArrayList<CraftObjective>();

    public Objective registerNewObjective(String name, String criteria) {
        // Name and criteria are ignored, so a repeated name adds another objective, where the
        // server throws IllegalArgumentException.
        CraftObjective objective = new CraftObjective();
        objectives.add(objective);
        return objective;
    }

    /** The sidebar's title, then its entries from the highest score to the lowest. */
    public List<String> sidebar() {
        List<String> lines = new ArrayList<String>();
        for (CraftObjective objective : objectives) {
            if (objective.slot == DisplaySlot.SIDEBAR) {
                lines.add(objective.displayName);
                List<Map.Entry<String, Integer>> scores = new ArrayList<Map.Entry<String, Integer>>(objective.scores.entrySet());
                // The sort is stable, so equal scores keep the order their entries were first set.
                scores.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
                for (Map.Entry<String, Integer> score : scores) {
                    lines.add(score.getKey());
                }
            }
        }
        return lines;
    }

    private static class CraftObjective implements Objective {
        private final Map<String, Integer> scores = new LinkedHashMap<String, Integer>();
        private DisplaySlot slot;
        private String displayName;

        public void setDisplaySlot(DisplaySlot slot) {
            this.slot = slot;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        /** Scores are keyed by entry text. */
        public Score getScore(final String entry) {
            return score -> scores.put(entry, score);
        }
    }
}
