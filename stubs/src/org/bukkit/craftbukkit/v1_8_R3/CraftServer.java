// Stand-in for the CraftBukkit v1_8_R3 server, not the real one: it loads one plugin jar, turns
// typed lines into players, events and commands, and prints what the plugin does.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.block.CraftSign;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftArrow;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.scoreboard.CraftScoreboard;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike CraftBukkit, nothing here runs on its own: there is no network, tick loop or real world,
 * and players, events and commands exist only when a line is typed.
 */
public class CraftServer implements Server {
    private final SimplePluginManager pluginManager = new SimplePluginManager();
    private final Map<String, CraftPlayer> online = new LinkedHashMap<String, CraftPlayer>();
    private final Set<String> seen = new HashSet<String>();
    private final List<Task> tasks = new ArrayList<Task>();
    private final CraftWorld world = new CraftWorld();
    private final Random random = new Random();
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            print("[console] " + message);
        }

        public boolean hasPermission(String name) {
            return true;
        }
    };
    private JavaPlugin plugin;
    private CraftSign sign;
    private long tick;

    public CraftServer() {
        Bukkit.setServer(this);
    }

    /** java -jar bukkit-standin.jar PLUGIN.jar, then one line an action on standard input. */
    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
        CraftServer server = new CraftServer();
        server.enable(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, CraftServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
            try {
                server.line(line);
            } catch (RuntimeException e) {
                print("Cannot run '" + line + "': " + e);
            }
        }
        server.disable();
    }

    /** The plugin.yml that the loader holds. */
    public static Map<?, ?> description(ClassLoader loader) {
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            return (Map<?, ?>) new Yaml().load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates the class that plugin.yml names as main and enables it. */
    public void enable(ClassLoader loader) throws ReflectiveOperationException {
        // Only the main class is instantiated and onEnable called, whereas CraftBukkit's plugin
        // loader also initialises the plugin and calls onLoad before enabling it.
        plugin = (JavaPlugin) loader.loadClass((String) description(loader).get("main")).newInstance();
        plugin.onEnable();
    }

    public void disable() {
        plugin.onDisable();
    }

    /** What reaches the console, without colour codes. */
    public static void print(String text) {
        System.out.println(text.replaceAll("§.", ""));
    }

    public void line(String line) {
        String[] w = line.trim().split("\\s+");
        if (w.length > 1 && w[1].startsWith("/")) {
            dispatchCommand(w[0].equals("console") ? console : online.get(w[0]), line.substring(line.indexOf('/') + 1));
            return;
        }
        CraftPlayer p = w.length > 1 ? online.get(w[1]) : null;
        switch (w[0]) {
            case "join":
                join(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0);
                break;
            case "quit":
                quit(p);
                break;
            case "perm":
                p.permissions.add(w[2]);
                break;
            case "health":
                p.health = Double.parseDouble(w[2]);
                break;
            case "kill":
                kill(p, w.length > 2 ? online.get(w[2]) : null);
                break;
            case "hunger":
                cancelled(new FoodLevelChangeEvent(p));
                break;
            case "rain":
            case "clear":
                cancelled(new WeatherChangeEvent(w[0].equals("rain")));
                break;
            case "mob":
                cancelled(new CreatureSpawnEvent(null));
                break;
            case "break":
                cancelled(new BlockBreakEvent(p));
                break;
            case "place":
                cancelled(new BlockPlaceEvent(p));
                break;
            case "drop":
                cancelled(new PlayerDropItemEvent(p));
                break;
            case "pickup":
                cancelled(new PlayerPickupItemEvent(p));
                break;
            case "shoot":
                shoot(p);
                break;
            case "sign":
                String[] lines = {"", "", "", ""};
                System.arraycopy(w, 2, lines, 0, Math.min(4, w.length - 2));
                pluginManager.callEvent(new SignChangeEvent(p, lines));
                sign = new CraftSign(lines);
                print("sign: " + String.join(" | ", lines));
                break;
            case "click":
                pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, sign));
                break;
            case "inv":
                print("[" + p.getName() + "] inventory:" + p.inventory);
                break;
            case "board":
                print("[" + p.getName() + "] board:" + (p.scoreboard == null ? "" : "\n  " + String.join("\n  ", p.scoreboard.sidebar())));
                break;
            default:
                print("Unknown line: " + line);
        }
    }

    /** The server places a player at a point 1 to 5 blocks from the world's spawn. */
    private Location nearSpawn() {
        return world.getSpawnLocation().add(1 + random.nextInt(5), 0, 0);
    }

    private void join(String name, int ping) {
        CraftPlayer player = new CraftPlayer(this, name, ping, !seen.add(name), nearSpawn());
        online.put(name, player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
        pluginManager.callEvent(event);
        broadcast(event.getJoinMessage());
    }

    public void quit(CraftPlayer player) {
        PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
        pluginManager.callEvent(event);
        online.remove(player.getName());
        player.online = false;
        broadcast(event.getQuitMessage());
    }

    private void kill(CraftPlayer victim, CraftPlayer killer) {
        victim.killer = killer;
        List<ItemStack> drops = victim.inventory.items();
        String message = victim.getName() + (killer == null ? " fell from a high place" : " was slain by " + killer.getName());
        PlayerDeathEvent death = new PlayerDeathEvent(victim, drops, message);
        pluginManager.callEvent(death);
        message = death.getDeathMessage();
        // Drops are only counted, then cleared with the inventory, whereas CraftBukkit spawns
        // whatever is left in the list as items in the world.
        print(victim.getName() + " died: " + (message == null ? "no death message" : message) + "; drops left: " + drops.size());
        victim.inventory.clear();
        victim.health = 20;
        victim.killer = null;
        // The victim respawns at once, whereas a real server waits until the client asks to
        // respawn.
        PlayerRespawnEvent respawn = new PlayerRespawnEvent(victim, nearSpawn());
        pluginManager.callEvent(respawn);
        victim.teleport(respawn.getRespawnLocation());
        print(victim.getName() + " respawned at " + respawn.getRespawnLocation());
    }

    private void cancelled(Event event) {
        pluginManager.callEvent(event);
        print(event.getClass().getSimpleName() + " cancelled: " + event.isCancelled());
    }

    /** The arrow flies three ticks, then hits the ground; one more tick passes after the hit. */
    private void shoot(CraftPlayer shooter) {
        CraftArrow arrow = new CraftArrow(shooter, shooter.getLocation().add(0, 1.5, 0));
        pluginManager.callEvent(new ProjectileLaunchEvent(arrow));
        for (int i = 0; i < 3; i++) {
            tick();
            arrow.location = arrow.location.add(1, 0, 0);
        }
        arrow.onGround = true;
        pluginManager.callEvent(new ProjectileHitEvent(arrow));
        tick();
        print("arrow removed: " + arrow.isDead());
    }

    /**
     * The clock advances only when shoot calls this, so scheduled tasks run nowhere else, unlike a
     * server that ticks twenty times a second.
     */
    private void tick() {
        tick++;
        for (Task task : new ArrayList<Task>(tasks)) {
            if (task.next <= tick && tasks.contains(task)) {
                task.next = tick + task.period;
                task.runnable.run();
            }
        }
    }

    /** Runs the task from the tick after the delay, then every period ticks, until it is cancelled. */
    public BukkitTask schedule(Runnable runnable, long delay, long period) {
        Task task = new Task(runnable, tick + Math.max(1, delay), Math.max(1, period));
        tasks.add(task);
        return task;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        PluginCommand command = plugin.getCommand(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    private void broadcast(String message) {
        if (message != null) {
            broadcastMessage(message);
        }
    }

    /**
     * Prints the message once and returns the online count, whereas CraftBukkit sends it to each
     * sender holding the broadcast permission and returns how many received it.
     */
    public int broadcastMessage(String message) {
        print("[broadcast] " + message);
        return online.size();
    }

    public Collection<CraftPlayer> getOnlinePlayers() {
        return new ArrayList<CraftPlayer>(online.values());
    }

    /** By exact name, ignoring case, then by the closest name that starts with it. */
    public CraftPlayer getPlayer(String name) {
        CraftPlayer found = null;
        String lower = name.toLowerCase();
        for (CraftPlayer player : online.values()) {
            String other = player.getName().toLowerCase();
            if (other.equals(lower)) {
                return player;
            }
            if (other.startsWith(lower) && (found == null || other.length() < found.getName().length())) {
                found = player;
            }
        }
        return found;
    }

    public ScoreboardManager getScoreboardManager() {
        return CraftScoreboard::new;
    }

    public SimplePluginManager getPluginManager() {
        return pluginManager;
    }

    private class Task implements BukkitTask {
        private final Runnable runnable;
        private final long period;
        private long next;

        Task(Runnable runnable, long next, long period) {
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }

        public void cancel() {
            tasks.remove(this);
        }
    }
}
