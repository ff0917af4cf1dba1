/*
 * Consumes a one-shot animation request on each living-entity tick for the listed entity types.
 * For each type, the handler reads the entity's synced animation name. Any value other than the
 * sentinel "undefined" counts as pending, so the handler writes "undefined" back through
 * setAnimation and copies the name into the entity's animationprocedure field. A request therefore
 * reaches animationprocedure once and is not picked up again on later ticks until a new name is
 * set. The type checks are independent ifs, not else-ifs, and each block repeats the same three
 * steps for its own class.
 */
package zenmevio.init;

import zenmevio.entity.GarudaSEntity;
import zenmevio.entity.GreenContainerEntity;
import zenmevio.entity.HakariDomainAnimLeftEntity;
import zenmevio.entity.HakariDomainAnimRightEntity;
import zenmevio.entity.HakaridomainanimmainEntityEntity;
import zenmevio.entity.LavaHandEntity;
import zenmevio.entity.MaximumMeteorEntity;
import zenmevio.entity.RikaEntity;
import zenmevio.entity.ShrineEntity;
import zenmevio.entity.ShutterDoorsBlueEntity;
import zenmevio.entity.ShutterDoorsEntity;
import zenmevio.entity.ShutterDoorsRedEntity;
import zenmevio.entity.VFXBlackholeEntity;
import zenmevio.entity.VFXSaturnMaxEntity;

import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handler below with Forge's event bus, the default bus for this annotation,
 * so no instance of the class is ever created.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {

	/**
	 * Called for a living entity each time it ticks; an entity matching none of the listed types
	 * falls through every check with no effect.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Guards against a missing event or entity before any instanceof test or cast runs.
		if (event == null || event.getEntity() == null)
			return;
		if (event.getEntity() instanceof ShrineEntity) {
			String animation = ((ShrineEntity) event.getEntity()).getSyncedAnimation();
			// Example: after setAnimation("open") the synced value reads "open", so this tick
			// stores "undefined" and sets animationprocedure to "open"; on the next tick the read
			// gives "undefined", the block is skipped, and animationprocedure keeps "open".
			if (!animation.equals("undefined")) {
				((ShrineEntity) event.getEntity()).setAnimation("undefined");
				((ShrineEntity) event.getEntity()).animationprocedure = animation;
			}
		}
		// Each shutter door class gets its own block because the field and methods are reached
		// through a cast to that exact class.
		if (event.getEntity() instanceof ShutterDoorsEntity) {
			String animation = ((ShutterDoorsEntity) event.getEntity()).getSyncedAnimation();
			if (!animation.equals("undefined")) {
				((ShutterDoorsEntity) event.getEntity()).setAnimation("undefined");
				((ShutterDoorsEntity) event.getEntity()).animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof ShutterDoorsBlueEntity) {
			String animation = ((ShutterDoorsBlueEntity) event.getEntity()).getSyncedAnimation();
			if (!animation.equals("undefined")) {
				((ShutterDoorsBlueEntity) event.getEntity()).setAnimation("undefined");
				((ShutterDoorsBlueEntity) event.getEntity()).animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof ShutterDoorsRedEntity) {
			String animation = ((ShutterDoorsRedEntity) event.getEntity()).getSyncedAnimation();
			if (!animation.equals("undefined")) {
				((ShutterDoorsRedEntity) event.getEntity()).setAnimation("undefined");
				((ShutterDoorsRedEntity) event.getEntity()).animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof GreenContainerEntity) {
			String animation = ((GreenContainerEntity) event.getEntity()).getSyncedAnimation();
			if (!animation.equals("undefined")) {
				((GreenContainerEntity) event.getEntity()).setAnimation("undefined");
				((GreenContainerEntity) event.getEntity()).animationprocedure = animation;
			}
		}
		// The three Hakari classes are handled one after another with the same sentinel check and
		// handoff.
		if (event.getEntity() instanceof HakariDomainAnimRightEntity) {
			String animation = ((HakariDomainAnimRightEntity) event.getEntity()).getSyncedAnimation();
			if (!animation.equals("undefined")) {
				((HakariDomainAnimRightEntity) event.getEntity()).setAnimation("undefined");
				((HakariDomainAnimRightEntity) event.getEntity()).animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof HakariDomainAnimLeftEntity) {
			String animation = ((HakariDomainAnimLeftEntity) event.getEntity()).getSyncedAnimation();
			if (!animation.equals("undefined")) {
				((HakariDomainAnimLeftEntity) event.getEntity()).setAnimation("undefined");
				((HakariDomainAnimLeftEntity) event.getEntity()).animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof HakaridomainanimmainEntityEntity) {
			String animation = ((HakaridomainanimmainEntityEntity) event.getEntity()).getSyncedAnimation();
			if (!animation.equals("undefined")) {
				((HakaridomainanimmainEntityEntity) event.getEntity()).setAnimation("undefined");
				((HakaridomainanimmainEntityEntity) event.getEntity()).animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof RikaEntity) {
			String animation = ((RikaEntity) event.getEntity()).getSyncedAnimation();
			if (!animation.equals("undefined")) {
				((RikaEntity) event.getEntity()).setAnimation("undefined");
				((RikaEntity) event.getEntity()).animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof GarudaSEntity) {
			String animation = ((GarudaSEntity) event.getEntity()).getSyncedAnimation();
			if (!animation.equals("undefined")) {
				((GarudaSEntity) event.getEntity()).setAnimation("undefined");
				((GarudaSEntity) event.getEntity()).animationprocedure = animation;
			}
		}
		// The VFX entities use the same handoff, so their animationprocedure changes only on ticks
		// where a non-sentinel name has been synced.
		if (event.getEntity() instanceof VFXSaturnMaxEntity) {
			String animation = ((VFXSaturnMaxEntity) event.getEntity()).getSyncedAnimation();
			if (!animation.equals("undefined")) {
				((VFXSaturnMaxEntity) event.getEntity()).setAnimation("undefined");
				((VFXSaturnMaxEntity) event.getEntity()).animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof VFXBlackholeEntity) {
			String animation = ((VFXBlackholeEntity) event.getEntity()).getSyncedAnimation();
			if (!animation.equals("undefined")) {
				((VFXBlackholeEntity) event.getEntity()).setAnimation("undefined");
				((VFXBlackholeEntity) event.getEntity()).animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof LavaHandEntity) {
			String animation = ((LavaHandEntity) event.getEntity()).getSyncedAnimation();
			if (!animation.equals("undefined")) {
				((LavaHandEntity) event.getEntity()).setAnimation("undefined");
				((LavaHandEntity) event.getEntity()).animationprocedure = animation;
			}
		}
		// Last block: the same handoff for MaximumMeteorEntity, after which the handler returns
		// with nothing else to do.
		if (event.getEntity() instanceof MaximumMeteorEntity) {
			String animation = ((MaximumMeteorEntity) event.getEntity()).getSyncedAnimation();
			if (!animation.equals("undefined")) {
				((MaximumMeteorEntity) event.getEntity()).setAnimation("undefined");
				((MaximumMeteorEntity) event.getEntity()).animationprocedure = animation;
			}
		}
	}
}
