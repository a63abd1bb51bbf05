/*
 * Turns use of a designator item into airstrike requests sent to AirstrikeManager.requestStrike,
 * choosing a target block and face from either a clicked block or a raycast along the player's
 * view. Types other than REGULAR and NUCLEAR strike at once, from the click context in m_6225_ or
 * from a raycast in m_7203_. REGULAR and NUCLEAR instead start a held use. m_6225_ saves the
 * clicked block and face in the stack's tag and m_7203_ removes them. m_5551_ then reads them back
 * (or raycasts when they are absent), clears them and fires the strike, so the tag keys are the
 * only state carried between these calls.
 */
package com.yourname.airstrikes.item;

import com.yourname.airstrikes.strike.AirstrikeManager;
import com.yourname.airstrikes.strike.AirstrikeType;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Regular/Nuclear calls: Use=pick target (precise), Right-click=snap target.
 */
public class LaserDesignatorItem extends Item {

    /**
     * Fixed per item instance; it decides which path every method below takes and is passed to the
     * manager to pick the aircraft.
     */
    private final AirstrikeType type;

    /**
     * Scales the look vector to build the raycast end point; with a look of (0,0,1) from an eye at
     * (0,64,0) the ray ends at (0,64,225).
     */
    private static final double RANGE = 225.0;
    /**
     * Stack tag keys shared by m_6225_, m_7203_ and m_5551_; TAG_CLICKED marks that the coordinate
     * and face keys hold a click to use on release.
     */
    private static final String TAG_CLICKED = "airstrikes_clicked";
    private static final String TAG_CX = "cx";
    private static final String TAG_CY = "cy";
    private static final String TAG_CZ = "cz";
    private static final String TAG_FACE = "face";

    public LaserDesignatorItem(Item.Properties props, AirstrikeType type) {
        super(props);
        this.type = type;
    }

    /**
     * True for REGULAR and NUCLEAR, the types that charge and fire on release; every other type
     * fires immediately.
     */
    private boolean isScopedDesignator() {
        return type == AirstrikeType.REGULAR || type == AirstrikeType.NUCLEAR;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        Player player = ctx.m_43723_();
        if (player == null) return InteractionResult.PASS;

        // CAS: instant strike; cooldown enforced by manager
        if (!isScopedDesignator()) {
            // Strike requests run only when f_46443_ is false, the server side according to the
            // check in m_5551_.
            if (!level.f_46443_) {
                Direction face = ctx.m_43719_();
                // The target is the clicked block position moved by the clicked face, and the face
                // itself is passed on with the request.
                BlockPos target = ctx.m_8083_().m_121945_(face);
                AirstrikeManager.requestStrike(type, level, target, player, face);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Regular/Nuclear: remember the clicked face/block, then start charging from item use
        ItemStack stack = ctx.m_43722_();
        // The face is stored as the int from m_122411_ and decoded in m_5551_ with m_122376_;
        // TAG_CLICKED tells m_5551_ to skip its raycast.
        CompoundTag tag = stack.m_41784_();
        tag.m_128379_(TAG_CLICKED, true);
        tag.m_128405_(TAG_CX, ctx.m_8083_().m_123341_());
        tag.m_128405_(TAG_CY, ctx.m_8083_().m_123342_());
        tag.m_128405_(TAG_CZ, ctx.m_8083_().m_123343_());
        tag.m_128405_(TAG_FACE, ctx.m_43719_().m_122411_());

        player.m_6672_(ctx.m_43724_());     // start charging
        return InteractionResult.CONSUME;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // CAS: instant strike
        if (!isScopedDesignator()) {
            if (!level.f_46443_) {
                Vec3 eye = player.m_146892_();
                Vec3 look = player.m_20154_();
                // The end point is the eye plus RANGE times the look vector; the clip stops at
                // block colliders, ignores fluids, and uses the player as the context entity.
                Vec3 end = eye.m_82520_(look.f_82479_ * RANGE, look.f_82480_ * RANGE, look.f_82481_ * RANGE);

                HitResult hit = level.m_45547_(new ClipContext(
                        eye, end,
                        ClipContext.Block.COLLIDER,
                        ClipContext.Fluid.NONE,
                        player));

                if (hit.m_6662_() == HitResult.Type.BLOCK) {
                    BlockHitResult bhr = (BlockHitResult) hit;
                    Direction face = bhr.m_82434_();
                    BlockPos target = bhr.m_82425_().m_121945_(face);
                    AirstrikeManager.requestStrike(type, level, target, player, face);
                } else {
                    // A miss gets an action-bar message and no strike request, so the manager
                    // never records a cooldown for it.
                    player.m_5661_(Component.m_237113_("No target in sight."), true);
                }
            }
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }

        // Regular/Nuclear: clear any stored click target so release aims by raycast
        if (!level.f_46443_) {
            // Removing these keys makes m_5551_ fall back to the raycast when the charge is
            // released.
            CompoundTag tag = stack.m_41784_();
            tag.m_128473_(TAG_CLICKED);
            tag.m_128473_(TAG_CX);
            tag.m_128473_(TAG_CY);
            tag.m_128473_(TAG_CZ);
            tag.m_128473_(TAG_FACE);
        }

        player.m_6672_(hand); // start charging
        return InteractionResultHolder.m_19096_(stack);
    }

    // Charging settings for Regular/Nuclear
    @Override
    public int m_8105_(ItemStack stack) {
        // Nonzero only for scoped types, matching the charge started by m_6672_ in both use
        // methods; other types report 0.
        return isScopedDesignator() ? 72000 : 0;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return isScopedDesignator() ? UseAnim.SPYGLASS : UseAnim.NONE;
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        // Exits on the client, for entities that are not players and for non-scoped types, so only
        // a server-side player release of REGULAR or NUCLEAR reaches the strike logic.
        if (level.f_46443_) return;   // All below on server side only
        if (!(entity instanceof Player player)) return;
        if (!isScopedDesignator()) return;

        Direction face = null;
        BlockPos target = null;

        CompoundTag tag = stack.m_41784_();
        // A missing TAG_CLICKED reads as false, so a fresh stack or one cleared by m_7203_ takes
        // the raycast branch.
        if (tag.m_128471_(TAG_CLICKED)) {
            // Target from the clicked block and face
            BlockPos clicked = new BlockPos(tag.m_128451_(TAG_CX), tag.m_128451_(TAG_CY), tag.m_128451_(TAG_CZ));
            int faceVal = tag.m_128451_(TAG_FACE);
            // Decodes the int saved by m_6225_ back into a Direction; the target is the stored
            // block moved by that face.
            face = Direction.m_122376_(faceVal);
            target = clicked.m_121945_(face);
        } else {
            // Raycast along the look direction up to RANGE
            Vec3 eye = player.m_146892_();
            Vec3 look = player.m_20154_();
            Vec3 end = eye.m_82520_(look.f_82479_ * RANGE, look.f_82480_ * RANGE, look.f_82481_ * RANGE);

            HitResult hit = level.m_45547_(new ClipContext(
                    eye, end,
                    ClipContext.Block.COLLIDER,
                    ClipContext.Fluid.NONE,
                    player));

            if (hit.m_6662_() == HitResult.Type.BLOCK) {
                BlockHitResult bhr = (BlockHitResult) hit;
                face = bhr.m_82434_();
                target = bhr.m_82425_().m_121945_(face);
            } else {
                // On a miss target stays null, so once the keys are cleared no strike is
                // requested.
                player.m_5661_(Component.m_237113_("OUT OF RANGE!"), true);
            }
        }

        // Clear stored click target
        tag.m_128473_(TAG_CLICKED);
        // The keys are cleared whether or not a target was found, so a stored click never carries
        // over to the next release.
        tag.m_128473_(TAG_CX);
        tag.m_128473_(TAG_CY);
        tag.m_128473_(TAG_CZ);
        tag.m_128473_(TAG_FACE);

        if (target != null) {
            AirstrikeManager.requestStrike(type, level, target, player, face);
        }
    }
}
