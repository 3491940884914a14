/*
 * Rebuilds a sidebar scoreboard for players from their stored kill and death counts and their
 * experience level, each time a join, quit, respawn, level-change or death event fires. Every
 * updateSB call creates a brand-new Scoreboard, fills eight lines from the Main.board text with
 * placeholders replaced, and hands it to the player, so no scoreboard state is shared between
 * calls. Join and quit refresh all online players, respawn and level change refresh only that
 * player, and a death refreshes the victim and any player killer.
 */
package me.bridador.ffa.Utilities;

import me.bridador.ffa.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class SB implements Listener {
    /**
     * Turns '&' colour codes into the '§' form the client shows; '&' has no special meaning as a
     * regex, so every occurrence is replaced, e.g. "&7Hi" becomes "§7Hi".
     */
    public static String Format(String text) {
        return text.replaceAll("&","§");
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        // Every online player is refreshed, not only the one joining, so all sidebars are rebuilt
        // from the current stored stats.
        for (Player all : Bukkit.getOnlinePlayers()) {
            updateSB(all);
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        for (Player all : Bukkit.getOnlinePlayers()) {
            updateSB(all);
        }
    }

    @EventHandler
    public void onRespawn(PlayerRespawnEvent e) {
        Player p = e.getPlayer();
        updateSB(p);
    }

    @EventHandler
    public void onStreak(PlayerLevelChangeEvent e) {
        Player p = e.getPlayer();
        updateSB(p);
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        Player p= e.getEntity();
        Player killer = p.getKiller();
        updateSB(p);
        // deaths without a player killer (fall, lava, ...) have no killer
        if (killer != null) {
            updateSB(killer);
        }
        // Emptying the drop list means the victim's items never land on the ground.
        e.getDrops().clear();
    }

    public static void updateSB(Player p) {
        ScoreboardManager manager = Bukkit.getScoreboardManager();
        Scoreboard board = manager.getNewScoreboard();

        //Stats
        int kills = Main.data.getint("Players." + p.getName() + ".Kills");
        int deaths = Main.data.getint("Players." + p.getName() + ".Deaths");
        // With zero deaths the kill count itself is used, which avoids dividing by zero: 7 kills
        // and 2 deaths gives 3.5, while 5 kills and 0 deaths gives 5.0.
        double kdr = deaths == 0 ? kills : (double) kills / deaths;
        // One decimal place, formatted in the default locale, so some servers may show a comma,
        // e.g. "3,5".
        String kdrText = String.format("%.1f", kdr);

        // A "dummy" objective is never changed by the game, so only the scores set below appear.
        Objective objective = board.registerNewObjective("Sb","dummy");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        objective.setDisplayName(Format(Main.board.get("scoreboard.title")));

        // The sidebar sorts by score from highest to lowest, so scores 7 down to 0 put these lines
        // in order from top to bottom. Two lines that resolve to the same text share one entry,
        // and the later score wins.
        Score line = objective.getScore(Format(Main.board.get("scoreboard.line")));
        line.setScore(7);

        Score line1 = objective.getScore(Format(Main.board.get("scoreboard.line1").replaceAll("%player%", p.getName())));
        line1.setScore(6);

        Score line2 = objective.getScore(Format(Main.board.get("scoreboard.line2").replaceAll("%kills%", "" + kills)));
        line2.setScore(5);

        Score line3 = objective.getScore(Format(Main.board.get("scoreboard.line3").replaceAll("%deaths%", "" + deaths)));
        line3.setScore(4);

        // The streak shown is the player's experience level, which is why a level change triggers
        // a refresh.
        Score line4 = objective.getScore(Format(Main.board.get("scoreboard.line4").replaceAll("%streak%", "" + p.getLevel())));
        line4.setScore(3);

        Score line5 = objective.getScore(Format(Main.board.get("scoreboard.line5").replaceAll("%kdr%", kdrText)));
        line5.setScore(2);

        Score line6 = objective.getScore(Format(Main.board.get("scoreboard.line6")));
        line6.setScore(1);

        Score line7 = objective.getScore(Format(Main.board.get("scoreboard.line7")));
        line7.setScore(0);

        // This replaces whatever scoreboard the player had, so each update shows only this fresh
        // board.
        p.setScoreboard(board);
    }
}
