/*
 * Carries out one of six Boogie Woogie casts, chosen by the caster's AbilityToCast value (32 to
 * 37). It reads and writes the caster's PlayerVariables capability throughout. execute tests each
 * value in its own if. A matching branch first checks that paying Output / 4 + 5 cursed energy
 * leaves at least 1, then adds mastery XP, deducts the cost, swings the main hand and calls
 * AbilityCooldownSetProcedure before it moves anyone. Each capability write goes through a private
 * setter that stores one field and syncs, so one cast sends several syncs in a fixed order. The
 * clap branches keep the target's UUID in BoogieWoogieUUID only while they act, while Pebble Throw
 * keeps the pebble's UUID in BoggieWoggieUUID until a task queued on ZenmevioMod runs.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.EntityGetter;
import zenmevio.ScreenShake;
import zenmevio.ZenmevioMod;
import zenmevio.entity.PebbleEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/*
 * Small helper methods that each set one value on a player's capability data and then sync that
 * data to the entity.
 */
public class BoggieWoggieAbiltiesProcedure {

    /**
     * Casts the Boogie Woogie ability in AbilityToCast (32 to 37). Each costs Output / 4 + 5 and
     * needs at least 1 energy left after paying, grants 1 to 2 mastery XP and sets its slot's
     * cooldown. The claps swap places with what is in the crosshair (20 blocks). The costs, the
     * cooldowns and what Block Clap, Swap and Faint Clap do are inferred from the names and the
     * setters below; nothing else in the tree shows them.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null caster returns at once, because every branch below reads its capability.
        if (entity == null)
            return;
        // Worked cost: with Output 20 the cost is 20 / 4 + 5 = 10. CursedEnegry 11 leaves 1 and
        // passes, while 10 leaves 0 and the whole branch is skipped, with no sound and no
        // cooldown. If the capability is absent, orElse hands back a fresh PlayerVariables whose
        // defaults decide the test, and every ifPresent write below does nothing.
        if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 32
                && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 4 + 5) >= 1) {
            {
                // Mth.nextInt includes both bounds, so XP rises by 1 or 2. This setter touches
                // only InnateMasteryXp, so the cost recomputed on the next step equals the one
                // just tested.
                double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
                entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> setInnateMasteryXp(_setval, entity, capability));
            }
            {
                // Same expression as the gate, so the energy left is at least 1. For example, 11 −
                // 10 = 1.
                double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 4 + 5);
                entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> setCursedEnegry(_setval, entity, capability));
            }
            // Swings the main hand as a visible cue; the caster need not be holding anything.
            if (entity instanceof LivingEntity _entity)
                _entity.m_21011_(InteractionHand.MAIN_HAND, true);
            // The cooldown is set before the crosshair lookup, so cost and cooldown apply even
            // when nothing is targeted.
            AbilityCooldownSetProcedure.execute(world, entity, 3);
            // Clap swaps the caster with whatever is in the crosshair (20 blocks); chanted, the
            // target is also left stunned for a second.
            Entity _target = null;
            // The crosshair lookup runs only for players; the 1 is passed through as given. For
            // any other caster _target stays null, and the cast spends energy and plays the snap
            // without a swap.
            if (entity instanceof Player _player) {
                EntityGetter instance = new EntityGetter();
                _target = instance.getEntityInCrosshair(_player, 1);
            }
            if (_target != null) {
                final Entity target = _target;
                {
                    // The target's UUID string is stored before anything moves and overwritten
                    // with "" at the end of this block. It is therefore non-empty only while the
                    // swap runs, and each change is synced.
                    String _setval = target.m_20149_();
                    entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> setBoogieWoogieUUID(_setval, entity, capability));
                }
                // Chant is only read here, never reset. The chanted extras are the chant text, an
                // anvil sound, the chant counters, a Focus drop, screen shake and a stun.
                if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
                    ChantTextProcedure.execute(entity);
                    if (world instanceof Level _level) {
                        // On the server the sound goes to nearby players, with no excluded source
                        // player; on the client it plays only locally. It sounds at the passed-in
                        // cast point x, y, z, floored to a block; for example (10.7, 64.2, -3.4)
                        // becomes (10, 64, -4).
                        if (!_level.m_5776_()) {
                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, (float) 2);
                        } else {
                            _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")),
                                    SoundSource.PLAYERS, (float) 0.6, (float) 2, false);
                        }
                    }
                    {
                        // ChantTickDown is set to 5 outright, not added to.
                        double _setval = 5;
                        entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> setChantTickDown(_setval, entity, capability));
                    }
                    {
                        // ChantNum grows by 6 for each chanted clap that finds a target.
                        double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
                        entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> setChantNum(_setval, entity, capability));
                    }
                    {
                        // Focus drops by 1 per chanted clap, and no lower bound is applied here;
                        // for example, 0.5 becomes -0.5.
                        double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
                        entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> setFocus(_setval, entity, capability));
                    }
                    // Arguments are passed to ScreenShake as given.
                    ScreenShake.triggerShake(1, 20);
                    // The stun is applied only on the logical server: 20 ticks at amplifier 1, not
                    // ambient and without visible particles.
                    if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 20, 1, false, false));
                }
                {
                    // Both sets of coordinates are read before either entity moves. Teleporting
                    // the caster first would otherwise lose its old spot, which the target needs.
                    double _ax = entity.m_20185_(), _ay = entity.m_20186_(), _az = entity.m_20189_();
                    double _bx = target.m_20185_(), _by = target.m_20186_(), _bz = target.m_20189_();
                    entity.m_6021_(_bx, _by, _bz);
                    // A server player also gets the move sent through its connection, keeping its
                    // current yaw and pitch; other entities are only moved with teleportTo.
                    if (entity instanceof ServerPlayer _serverPlayer)
                        _serverPlayer.f_8906_.m_9774_(_bx, _by, _bz, entity.m_146908_(), entity.m_146909_());
                    target.m_6021_(_ax, _ay, _az);
                    if (target instanceof ServerPlayer _serverPlayer)
                        _serverPlayer.f_8906_.m_9774_(_ax, _ay, _az, target.m_146908_(), target.m_146909_());
                }
                // Applied after the swap whether or not Chant is on: 10 ticks at amplifier 0, on
                // the server only.
                if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.BOGGIE_WOGGIE.get(), 10, 0, false, false));
                {
                    // Clears the stored target now that the swap is done.
                    String _setval = "";
                    entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> setBoogieWoogieUUID2(_setval, entity, capability));
                }
            }
            // The snap at pitch 1 plays even when no target was found.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")), SoundSource.PLAYERS, (float) 1, (float) 1);
                } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")),
                            SoundSource.PLAYERS, (float) 1, (float) 1, false);
                }
            }
        }
        // Same cost gate and example as Clap; only AbilityToCast 33 differs.
        if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 33
                && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 4 + 5) >= 1) {
            {
                double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
                entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> setInnateMasteryXp2(_setval, entity, capability));
            }
            {
                double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 4 + 5);
                entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> setCursedEnegry2(_setval, entity, capability));
            }
            if (entity instanceof LivingEntity _entity)
                _entity.m_21011_(InteractionHand.MAIN_HAND, true);
            // Passes cooldown value 4, the same value Faint Clap passes.
            AbilityCooldownSetProcedure.execute(world, entity, 4);
            // Block Clap swaps the caster with the block looked at (32 blocks): the caster lands on
            // top of it.
            BlockPos _hit = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)),
                    ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_();
            // The ray runs from the eyes 32 blocks along the view, hitting outline shapes and
            // ignoring fluids. On a miss the result still names the block at the ray's end,
            // normally air, so this test stops a move into empty space while the cost and cooldown
            // stay paid. For example, a hit at block (10, 64, -3) places the caster at (10.5, 65,
            // -2.5), the centre of that block's top face. The ray uses the caster's own level,
            // while this test reads world.
            if (!world.m_8055_(_hit).m_60795_()) {
                entity.m_6021_(_hit.m_123341_() + 0.5, _hit.m_123342_() + 1, _hit.m_123343_() + 0.5);
                if (entity instanceof ServerPlayer _serverPlayer)
                    _serverPlayer.f_8906_.m_9774_(_hit.m_123341_() + 0.5, _hit.m_123342_() + 1, _hit.m_123343_() + 0.5, entity.m_146908_(), entity.m_146909_());
            }
            // Pitch 1.2 sets this snap apart from Clap's pitch 1.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")), SoundSource.PLAYERS, (float) 1, (float) 1.2);
                } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")),
                            SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
                }
            }
        }
        // Same cost gate as above, for AbilityToCast 34.
        if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 34
                && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 4 + 5) >= 1) {
            {
                double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
                entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> setInnateMasteryXp3(_setval, entity, capability));
            }
            {
                // Deducts the same Output / 4 + 5 cost that was tested.
                double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 4 + 5);
                entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> setCursedEnegry3(_setval, entity, capability));
            }
            if (entity instanceof LivingEntity _entity)
                _entity.m_21011_(InteractionHand.MAIN_HAND, true);
            // Passes cooldown value 5.
            AbilityCooldownSetProcedure.execute(world, entity, 5);
            // Swap trades the places of the crosshair target and the living thing nearest to it
            // (within 10 blocks), the caster staying where it is; chanted, both are stunned.
            Entity _target = null;
            if (entity instanceof Player _player) {
                EntityGetter instance = new EntityGetter();
                _target = instance.getEntityInCrosshair(_player, 1);
            }
            if (_target != null) {
                final Entity target = _target;
                // The search is centred on the target's position, not on the caster.
                final Vec3 _center = target.m_20182_();
                // The box reaches 10 blocks each way on every axis, so a corner lies about 17.3
                // blocks (√300) from the centre. Only living entities are gathered. They are
                // sorted by squared distance, and target and caster are dropped after sorting, so
                // the closest remaining one is kept. The target itself may be non-living and is
                // still swapped.
                Entity other = world.m_6443_(LivingEntity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
                        .sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).filter(e -> e != target && e != entity).findFirst().orElse(null);
                // With no second entity there is no UUID write, stun or swap, but the energy and
                // cooldown are already spent and the snap still plays.
                if (other != null) {
                    {
                        String _setval = target.m_20149_();
                        entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> setBoogieWoogieUUID3(_setval, entity, capability));
                    }
                    // When chanted, both swapped entities are stunned, not just the target.
                    if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
                        ChantTextProcedure.execute(entity);
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, (float) 2);
                            } else {
                                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")),
                                        SoundSource.PLAYERS, (float) 0.6, (float) 2, false);
                            }
                        }
                        {
                            double _setval = 5;
                            entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .ifPresent(capability -> setChantTickDown2(_setval, entity, capability));
                        }
                        {
                            double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
                            entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .ifPresent(capability -> setChantNum2(_setval, entity, capability));
                        }
                        {
                            double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
                            entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .ifPresent(capability -> setFocus2(_setval, entity, capability));
                        }
                        ScreenShake.triggerShake(1, 20);
                        if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                            _entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 20, 1, false, false));
                        if (other instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                            _entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 20, 1, false, false));
                    }
                    {
                        // Target and nearest entity trade positions, with both positions captured
                        // before either moves; the caster never moves in this branch.
                        double _ax = target.m_20185_(), _ay = target.m_20186_(), _az = target.m_20189_();
                        double _bx = other.m_20185_(), _by = other.m_20186_(), _bz = other.m_20189_();
                        target.m_6021_(_bx, _by, _bz);
                        if (target instanceof ServerPlayer _serverPlayer)
                            _serverPlayer.f_8906_.m_9774_(_bx, _by, _bz, target.m_146908_(), target.m_146909_());
                        other.m_6021_(_ax, _ay, _az);
                        if (other instanceof ServerPlayer _serverPlayer)
                            _serverPlayer.f_8906_.m_9774_(_ax, _ay, _az, other.m_146908_(), other.m_146909_());
                    }
                    {
                        // Clears the stored target after the swap; reached only when a second
                        // entity was found.
                        String _setval = "";
                        entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> setBoogieWoogieUUID4(_setval, entity, capability));
                    }
                }
            }
            // The snap plays whether or not a swap happened.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")), SoundSource.PLAYERS, (float) 1, (float) 1);
                } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")),
                            SoundSource.PLAYERS, (float) 1, (float) 1, false);
                }
            }
        }
        // Same cost gate, for AbilityToCast 35.
        if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 35
                && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 4 + 5) >= 1) {
            {
                double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
                entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> setInnateMasteryXp4(_setval, entity, capability));
            }
            {
                // Deducts the same Output / 4 + 5 cost.
                double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 4 + 5);
                entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> setCursedEnegry4(_setval, entity, capability));
            }
            if (entity instanceof LivingEntity _entity)
                _entity.m_21011_(InteractionHand.MAIN_HAND, true);
            // Passes cooldown value 4, shared with Block Clap.
            AbilityCooldownSetProcedure.execute(world, entity, 4);
            // Faint Clap claps without swapping: whoever is in the crosshair braces for a swap that
            // never comes and is slowed for a second; the feint builds 0.2 Focus, as a landed hit
            // does (inferred from the name and OnEntityAttacked).
            Entity _target = null;
            // Same crosshair lookup as Clap; only a player caster can get a target.
            if (entity instanceof Player _player) {
                EntityGetter instance = new EntityGetter();
                _target = instance.getEntityInCrosshair(_player, 1);
            }
            if (_target != null) {
                final Entity target = _target;
                {
                    // The UUID is stored and then cleared three lines on, with only the slowness
                    // in between, so the client sees two syncs and nobody moves.
                    String _setval = target.m_20149_();
                    entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> setBoogieWoogieUUID5(_setval, entity, capability));
                }
                // Vanilla slowness at amplifier 2 (level III) for 20 ticks, applied on the server
                // only.
                if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 2, false, false));
                {
                    // Clears the stored target immediately, because this branch swaps nothing.
                    String _setval = "";
                    entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> setBoogieWoogieUUID6(_setval, entity, capability));
                }
                {
                    // Focus rises by 0.2 only when a target was found; for example, 3.0 becomes
                    // 3.2 as a double.
                    double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus + 0.2;
                    entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> setFocus3(_setval, entity, capability));
                }
            }
            // Pitch 0.9 marks this snap.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")), SoundSource.PLAYERS, (float) 1, (float) 0.9);
                } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")),
                            SoundSource.PLAYERS, (float) 1, (float) 0.9, false);
                }
            }
        }
        // Same cost gate, for AbilityToCast 36.
        if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 36
                && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 4 + 5) >= 1) {
            {
                double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
                entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> setInnateMasteryXp5(_setval, entity, capability));
            }
            {
                // Deducts the same Output / 4 + 5 cost.
                double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 4 + 5);
                entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> setCursedEnegry5(_setval, entity, capability));
            }
            if (entity instanceof LivingEntity _entity)
                _entity.m_21011_(InteractionHand.MAIN_HAND, true);
            // Passes cooldown value 8.
            AbilityCooldownSetProcedure.execute(world, entity, 8);
            // Pebble Throw throws a pebble and, 5 ticks later while it still flies (it is gone once
            // it lands), claps: the caster takes the pebble's place and the pebble is gone.
            {
                Entity _shootFrom = entity;
                Level projectileLevel = _shootFrom.m_9236_();
                // The pebble is spawned only on the logical server. On the client no pebble exists
                // and no UUID is stored, so the delayed task later finds nothing.
                if (!projectileLevel.m_5776_()) {
                    // The anonymous object only builds the projectile. Owner is the caster, so
                    // hits count as the caster's; base damage is 2, knockback 1, and it is silent.
                    Projectile _entityToSpawn = new Object() {
                        public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                            AbstractArrow entityToSpawn = new PebbleEntity(ZenmevioModEntities.PEBBLE.get(), level);
                            entityToSpawn.m_5602_(shooter);
                            entityToSpawn.m_36781_(damage);
                            entityToSpawn.m_36735_(knockback);
                            entityToSpawn.m_20225_(true);
                            return entityToSpawn;
                        }
                    }.getArrow(projectileLevel, entity, 2, 1);
                    // The pebble starts at the caster's x and z, 0.1 below eye height.
                    _entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
                    // The pebble is launched along the look vector at speed 1.5 with inaccuracy 0,
                    // so it gets no random spread.
                    _entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1.5, 0);
                    projectileLevel.m_7967_(_entityToSpawn);
                    {
                        // The pebble's UUID goes into BoggieWoggieUUID, a separate field from the
                        // claps' BoogieWoogieUUID, so clearing one leaves the other untouched.
                        String _setval = _entityToSpawn.m_20149_();
                        entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> setBoggieWoggieUUID(_setval, entity, capability));
                    }
                }
            }
            // The trident throw sound marks the launch; the snap waits for the delayed task.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")), SoundSource.PLAYERS, (float) 0.6, (float) 1);
                } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")),
                            SoundSource.PLAYERS, (float) 0.6, (float) 1, false);
                }
            }
            // The task is queued with delay 5 and captures world, entity and x, y, z. It reads
            // BoggieWoggieUUID when it runs, not when it is queued, so the field's value at that
            // moment decides which entity is sought.
            ZenmevioMod.queueServerWork(5, () -> {
                Entity pebble = new Object() {
                    Entity getEntity(String uuid) {
                        Entity _uuidentity = null;
                        // Only a ServerLevel can resolve a UUID here; anywhere else the result
                        // stays null.
                        if (world instanceof ServerLevel _server)
                            try {
                                // A string that does not parse as a UUID throws
                                // IllegalArgumentException, which is caught and turned into null,
                                // so the task just skips the teleport.
                                _uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
                            } catch (IllegalArgumentException illegalargumentexception) {
                                _uuidentity = null;
                            }
                        return _uuidentity;
                    }
                }.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BoggieWoggieUUID);
                // If no entity with that UUID is loaded in the level, nothing moves, but the field
                // is still cleared below.
                if (pebble != null) {
                    // The caster takes the pebble's current position and keeps its own yaw and
                    // pitch.
                    entity.m_6021_(pebble.m_20185_(), pebble.m_20186_(), pebble.m_20189_());
                    if (entity instanceof ServerPlayer _serverPlayer)
                        _serverPlayer.f_8906_.m_9774_(pebble.m_20185_(), pebble.m_20186_(), pebble.m_20189_(), entity.m_146908_(), entity.m_146909_());
                    // The pebble is discarded only after its coordinates were used, and only on
                    // the server.
                    if (!pebble.m_9236_().m_5776_())
                        pebble.m_146870_();
                    // This snap sounds at the original cast point x, y, z, not where the caster
                    // now stands.
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")), SoundSource.PLAYERS, (float) 1, (float) 1);
                        } else {
                            _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")),
                                    SoundSource.PLAYERS, (float) 1, (float) 1, false);
                        }
                    }
                }
                {
                    // Runs whether or not the pebble was found, so every queued task ends with the
                    // field empty.
                    String _setval = "";
                    entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> setBoggieWoggieUUID2(_setval, entity, capability));
                }
            });
        }
        // Same cost gate, for AbilityToCast 37.
        if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 37
                && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 4 + 5) >= 1) {
            {
                double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
                entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> setInnateMasteryXp6(_setval, entity, capability));
            }
            {
                // Deducts the same Output / 4 + 5 cost.
                double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 4 + 5);
                entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> setCursedEnegry6(_setval, entity, capability));
            }
            if (entity instanceof LivingEntity _entity)
                _entity.m_21011_(InteractionHand.MAIN_HAND, true);
            // Passes cooldown value 12, the longest among these casts.
            AbilityCooldownSetProcedure.execute(world, entity, 12);
            // Clap Downslam claps the target over to the caster and slams it into the ground.
            Entity _target = null;
            if (entity instanceof Player _player) {
                EntityGetter instance = new EntityGetter();
                _target = instance.getEntityInCrosshair(_player, 1);
            }
            if (_target != null) {
                final Entity target = _target;
                {
                    // The target's UUID is held until the slam is done, then cleared below.
                    String _setval = target.m_20149_();
                    entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> setBoogieWoogieUUID7(_setval, entity, capability));
                }
                {
                    // Same swap as Clap: the caster takes the target's spot and the target lands
                    // where the caster stood.
                    double _ax = entity.m_20185_(), _ay = entity.m_20186_(), _az = entity.m_20189_();
                    double _bx = target.m_20185_(), _by = target.m_20186_(), _bz = target.m_20189_();
                    entity.m_6021_(_bx, _by, _bz);
                    if (entity instanceof ServerPlayer _serverPlayer)
                        _serverPlayer.f_8906_.m_9774_(_bx, _by, _bz, entity.m_146908_(), entity.m_146909_());
                    target.m_6021_(_ax, _ay, _az);
                    if (target instanceof ServerPlayer _serverPlayer)
                        _serverPlayer.f_8906_.m_9774_(_ax, _ay, _az, target.m_146908_(), target.m_146909_());
                }
                {
                    // DamageValue must be stored before the hit, because the hurt call reads it
                    // back from the capability. For example, InnateDamageBoost 7 gives 13, and the
                    // hit deals 13 / 1.3 = 10.
                    double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 6;
                    entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> setDamageValue(_setval, entity, capability));
                }
                // The damage type is looked up by the key zenmevio:innate in the damage-type
                // registry, with the caster as attacker. The hit lands after the swap, at the
                // caster's old spot.
                target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
                        (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 1.3));
                // Vertical velocity is set to -2 while horizontal motion is kept. This is done
                // after the hit, so any vertical push from the hit's knockback is replaced by the
                // downward one.
                target.m_20334_(target.m_20184_().f_82479_, -2, target.m_20184_().f_82481_);
                {
                    // Clears the stored target once the slam is applied.
                    String _setval = "";
                    entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> setBoogieWoogieUUID8(_setval, entity, capability));
                }
                // The explosion sound plays at the target's post-swap position, not at the cast
                // point.
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_()),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.6, (float) 1.4);
                    } else {
                        _level.m_7785_(target.m_20185_(), target.m_20186_(), target.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
                                SoundSource.PLAYERS, (float) 0.6, (float) 1.4, false);
                    }
                }
            }
            // The cast-point snap plays whether or not a target was found.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")), SoundSource.PLAYERS, (float) 1, (float) 1);
                } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")),
                            SoundSource.PLAYERS, (float) 1, (float) 1, false);
                }
            }
        }
    }

    /**
     * Used only by Clap Downslam. execute reads the stored value straight back for the hit, so
     * this write has to come before the hurt call.
     */
    private static void setDamageValue(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.DamageValue = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Faint Clap's +0.2 Focus lands here, only when a target was found.
     */
    private static void setFocus3(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.Focus = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Writes the post-cost energy for Clap Downslam.
     */
    private static void setCursedEnegry6(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.CursedEnegry = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Writes Clap Downslam's 1 or 2 mastery XP gain.
     */
    private static void setInnateMasteryXp6(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.InnateMasteryXp = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Writes the post-cost energy for Pebble Throw; it runs even when no pebble is spawned on the
     * client.
     */
    private static void setCursedEnegry5(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.CursedEnegry = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Writes Pebble Throw's mastery XP gain.
     */
    private static void setInnateMasteryXp5(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.InnateMasteryXp = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Writes the post-cost energy for Faint Clap.
     */
    private static void setCursedEnegry4(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.CursedEnegry = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Writes Faint Clap's mastery XP gain.
     */
    private static void setInnateMasteryXp4(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.InnateMasteryXp = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Called from the queued task, so the capability is looked up when the task runs; it empties
     * the pebble id.
     */
    private static void setBoggieWoggieUUID2(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoggieWoggieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Stores the spawned pebble's UUID; called only on the server branch that spawns it.
     */
    private static void setBoggieWoggieUUID(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoggieWoggieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Writes the post-cost energy for Swap.
     */
    private static void setCursedEnegry3(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.CursedEnegry = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Writes Swap's mastery XP gain.
     */
    private static void setInnateMasteryXp3(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.InnateMasteryXp = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Writes the post-cost energy for Block Clap.
     */
    private static void setCursedEnegry2(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.CursedEnegry = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Writes Block Clap's mastery XP gain.
     */
    private static void setInnateMasteryXp2(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.InnateMasteryXp = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Clears Clap Downslam's stored target after the slam.
     */
    private static void setBoogieWoogieUUID8(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoogieWoogieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Stores Clap Downslam's target before the swap.
     */
    private static void setBoogieWoogieUUID7(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoogieWoogieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Clears Faint Clap's stored target right after the slowness.
     */
    private static void setBoogieWoogieUUID6(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoogieWoogieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Stores Faint Clap's target.
     */
    private static void setBoogieWoogieUUID5(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoogieWoogieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Swap's chanted Focus drop of 1.
     */
    private static void setFocus2(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.Focus = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Swap's chanted ChantNum increase of 6.
     */
    private static void setChantNum2(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.ChantNum = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Sets ChantTickDown to 5 for a chanted Swap.
     */
    private static void setChantTickDown2(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.ChantTickDown = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Clears Swap's stored target after the two entities trade places.
     */
    private static void setBoogieWoogieUUID4(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoogieWoogieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Stores Swap's crosshair target, and only when a second entity was found.
     */
    private static void setBoogieWoogieUUID3(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoogieWoogieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Clears Clap's stored target after the swap.
     */
    private static void setBoogieWoogieUUID2(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoogieWoogieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Stores Clap's crosshair target before the swap.
     */
    private static void setBoogieWoogieUUID(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoogieWoogieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Clap's chanted Focus drop of 1.
     */
    private static void setFocus(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.Focus = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Clap's chanted ChantNum increase of 6.
     */
    private static void setChantNum(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.ChantNum = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Sets ChantTickDown to 5 for a chanted Clap.
     */
    private static void setChantTickDown(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.ChantTickDown = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Writes the post-cost energy for Clap.
     */
    private static void setCursedEnegry(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.CursedEnegry = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Writes Clap's mastery XP gain.
     */
    private static void setInnateMasteryXp(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.InnateMasteryXp = _setval;
        capability.syncPlayerVariables(entity);
    }
}
