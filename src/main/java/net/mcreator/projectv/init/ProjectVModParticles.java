/*
 * Tells the client how to render each particle type declared in ProjectVModParticleTypes by
 * pairing the type with a provider from its particle class. The handler runs once, when the client
 * fires RegisterParticleProvidersEvent after the registries are filled, so the holders' get()
 * calls resolve here. Each provider receives the sprite set loaded for that type's id, and the
 * client uses it whenever a particle of that type is spawned.
 */
package net.mcreator.projectv.init;

import net.mcreator.projectv.client.particle.BloodsplaterParticle;
import net.mcreator.projectv.client.particle.LaserinnerParticle;
import net.mcreator.projectv.client.particle.LaserorangeParticle;
import net.mcreator.projectv.client.particle.LaserparticleParticle;
import net.mcreator.projectv.client.particle.LighningfireParticle;
import net.mcreator.projectv.client.particle.LighningfirethreeParticle;
import net.mcreator.projectv.client.particle.LightcenterparticleParticle;
import net.mcreator.projectv.client.particle.Lightning2Particle;
import net.mcreator.projectv.client.particle.LightningParticle;
import net.mcreator.projectv.client.particle.LightningcenterParticle;
import net.mcreator.projectv.client.particle.LightningfiretwoParticle;
import net.mcreator.projectv.client.particle.LightparticleParticle;
import net.mcreator.projectv.client.particle.RocksParticle;
import net.mcreator.projectv.client.particle.Soldierbeam1Particle;
import net.mcreator.projectv.client.particle.SonicclapparticleParticle;
import net.mcreator.projectv.client.particle.SonicpulseParticle;
import net.mcreator.projectv.client.particle.SonicscreamparticleParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

/**
 * Limited to the client distribution so the client-only particle classes imported above are never
 * loaded on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class ProjectVModParticles {
	/**
	 * Every type needs one line here, because the client creates no particle for a type without a
	 * provider. Adding a type means adding both its holder and a matching line.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet takes a factory from SpriteSet to provider, which each provider method
		// reference supplies; the sprite set is read from the particle definition named after the
		// type's id, here laserparticle.
		event.registerSpriteSet(ProjectVModParticleTypes.LASERPARTICLE.get(), LaserparticleParticle::provider);
		event.registerSpriteSet(ProjectVModParticleTypes.SONICCLAPPARTICLE.get(), SonicclapparticleParticle::provider);
		event.registerSpriteSet(ProjectVModParticleTypes.BLOODSPLATER.get(), BloodsplaterParticle::provider);
		event.registerSpriteSet(ProjectVModParticleTypes.LIGHTPARTICLE.get(), LightparticleParticle::provider);
		event.registerSpriteSet(ProjectVModParticleTypes.LIGHTCENTERPARTICLE.get(), LightcenterparticleParticle::provider);
		event.registerSpriteSet(ProjectVModParticleTypes.LASERINNER.get(), LaserinnerParticle::provider);
		event.registerSpriteSet(ProjectVModParticleTypes.LIGHTNING.get(), LightningParticle::provider);
		event.registerSpriteSet(ProjectVModParticleTypes.LIGHTNING_2.get(), Lightning2Particle::provider);
		event.registerSpriteSet(ProjectVModParticleTypes.LIGHTNINGCENTER.get(), LightningcenterParticle::provider);
		event.registerSpriteSet(ProjectVModParticleTypes.LIGHNINGFIRE.get(), LighningfireParticle::provider);
		event.registerSpriteSet(ProjectVModParticleTypes.LIGHTNINGFIRETWO.get(), LightningfiretwoParticle::provider);
		event.registerSpriteSet(ProjectVModParticleTypes.LIGHNINGFIRETHREE.get(), LighningfirethreeParticle::provider);
		event.registerSpriteSet(ProjectVModParticleTypes.LASERORANGE.get(), LaserorangeParticle::provider);
		// Registered the same way as the rest; its limiter flag changes only where it may spawn,
		// not how it is rendered.
		event.registerSpriteSet(ProjectVModParticleTypes.SOLDIERBEAM_1.get(), Soldierbeam1Particle::provider);
		event.registerSpriteSet(ProjectVModParticleTypes.SONICSCREAMPARTICLE.get(), SonicscreamparticleParticle::provider);
		event.registerSpriteSet(ProjectVModParticleTypes.SONICPULSE.get(), SonicpulseParticle::provider);
		event.registerSpriteSet(ProjectVModParticleTypes.ROCKS.get(), RocksParticle::provider);
	}
}
