// Stand-in for Minecraft's LivingEntity: health, attributes, effects (ticked on the server, with NeoForge's events), hands and death.
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private ItemStack mainHand = ItemStack.EMPTY;
	private ItemStack offHand = ItemStack.EMPTY;
	private float health;
	private int swingTime;
	private boolean dead, fallFlying, baby;
	public boolean swinging;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.EXPLOSION_KNOCKBACK_RESISTANCE)
				.add(Attributes.STEP_HEIGHT).add(Attributes.SCALE).add(Attributes.GRAVITY).add(Attributes.SAFE_FALL_DISTANCE).add(NeoForgeMod.SWIM_SPEED);
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.getValue(attribute);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public float getScale() {
		return attributes.hasAttribute(Attributes.SCALE) ? (float) getAttributeValue(Attributes.SCALE) : 1;
	}

	public boolean isBaby() {
		return baby;
	}

	public void setBaby(boolean baby) {
		this.baby = baby;
	}

	public float getAgeScale() {
		return isBaby() ? 0.5f : 1;
	}

	public boolean isInvisible() {
		return hasEffect(MobEffects.INVISIBILITY);
	}

	public boolean canBreatheUnderwater() {
		// Always false here; Minecraft answers from the entity type's tag, so some kinds can
		// breathe underwater.
		return false;
	}

	public boolean isFallFlying() {
		return fallFlying;
	}

	public void startFallFlying() {
		fallFlying = true;
	}

	public ItemStack getMainHandItem() {
		return mainHand;
	}

	public ItemStack getOffhandItem() {
		return offHand;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	public void swing(InteractionHand hand) {
		swingTime = -1;
		swinging = true;
		ItemStack stack = getItemInHand(hand);
		if (!stack.isEmpty())
			stack.getItem().onEntitySwing(stack, this, hand);
	}

	/**
	 * No NeoForge Applicable or Added event is posted and no immunity is checked here, unlike the
	 * game, which can refuse the effect.
	 */
	public boolean addEffect(MobEffectInstance instance) {
		MobEffectInstance active = activeEffects.get(instance.getEffect());
		if (active != null)
			return active.update(instance);
		activeEffects.put(instance.getEffect(), instance);
		if (!level().isClientSide())
			instance.getEffect().value().onEffectStarted(this, instance.getAmplifier());
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect);
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		MobEffectInstance active = activeEffects.get(effect);
		if (active == null || NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, active)).isCanceled())
			return false;
		activeEffects.remove(effect);
		return true;
	}

	public void tickEffects() {
		if (!(level() instanceof ServerLevel serverLevel))
			return;
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			if (activeEffects.get(instance.getEffect()) != instance)
				continue;
			if (!instance.tickServer(serverLevel, this) && !NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance)).isCanceled())
				activeEffects.remove(instance.getEffect(), instance);
		}
	}

	@Override
	public void tick() {
		super.tick();
		// The swing always lasts six ticks here; Minecraft shortens or lengthens it with Haste and
		// Mining Fatigue.
		if (swinging && ++swingTime >= 6) {
			swingTime = 0;
			swinging = false;
		}
		tickEffects();
	}

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (dead)
			return false;
		// The full amount comes off health here, with none of the armor, resistance, hurt cooldown
		// or NeoForge damage events that Minecraft applies.
		setHealth(health - amount);
		if (health <= 0)
			die(source);
		return true;
	}

	public void die(DamageSource source) {
		if (dead || NeoForge.EVENT_BUS.post(new LivingDeathEvent(this)).isCanceled())
			return;
		dead = true;
	}

	@Override
	public void kill(ServerLevel level) {
		hurtServer(level, level.damageSources().genericKill(), Float.MAX_VALUE);
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && !dead;
	}
}
