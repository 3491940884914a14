/*
 * Draws a flame trail behind arrows shot by players named in trailsCommand.trails, and removes
 * every arrow when it hits something. For such an arrow, the launch starts a repeating task that
 * plays one effect per tick and cancels itself once the arrow is on the ground or dead.
 */
package me.bridador.ffa.events;

import me.bridador.ffa.Main;
import me.bridador.ffa.commands.trailsCommand;

import org.bukkit.Effect;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class arrowEvent implements Listener {

	@EventHandler
	public void onShoot(ProjectileLaunchEvent e) {
		final Projectile arrow = e.getEntity();
		if (!(arrow instanceof Arrow) || !(arrow.getShooter() instanceof Player)
				|| !trailsCommand.trails.contains(((Player) arrow.getShooter()).getName())) {
			return;
		}
		// Plays the trail every tick while the arrow flies.
		new BukkitRunnable() {
			public void run() {
				// The hit handler below removes the arrow, which makes isDead true, so the task
				// ends on its next run.
				if (arrow.isOnGround() || arrow.isDead()) {
					cancel();
					return;
				}
				arrow.getWorld().playEffect(arrow.getLocation(), Effect.FLAME, 0);
			}
		}.runTaskTimer(Main.pl, 0, 1);
	}

	@EventHandler
	public void onHit(ProjectileHitEvent e) {
		// Arrows do not stay stuck in the arena.
		if (e.getEntity() instanceof Arrow) {
			e.getEntity().remove();
		}
	}
}
