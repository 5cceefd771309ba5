// Stand-in for Forge (not its code): an entity is about to teleport; handlers may move the target
// or cancel it.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class EntityTeleportEvent extends Event {
    private final Entity entity;
    private double targetX, targetY, targetZ;

    public EntityTeleportEvent(Entity entity, double targetX, double targetY, double targetZ) {
        this.entity = entity;
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
    }

    public boolean isCancelable() { return true; }
    public Entity getEntity() { return entity; }
    public double getTargetX() { return targetX; }
    public double getTargetY() { return targetY; }
    public double getTargetZ() { return targetZ; }
    public void setTargetX(double x) { this.targetX = x; }
    public void setTargetY(double y) { this.targetY = y; }
    public void setTargetZ(double z) { this.targetZ = z; }

    /**
     * Forge's ChorusFruit also offers getEntityLiving(); this stub gives the entity only through
     * getEntity().
     */
    public static class ChorusFruit extends EntityTeleportEvent {
        public ChorusFruit(LivingEntity entity, double targetX, double targetY, double targetZ) {
            super(entity, targetX, targetY, targetZ);
        }
    }
}
