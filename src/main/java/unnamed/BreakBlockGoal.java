/*
 * Drives a mob to break the block at the goal's x, y, z: it starts only when the parent goal
 * agrees, the "mobGriefing" rule is on and the block check passes, then counts ticks in updateTask
 * while continueExecuting keeps it running up to 240 ticks within squared distance 4. Progress
 * goes out as a stage whenever it changes, and resetTask clears it with -1.
 */
package unnamed;

public class BreakBlockGoal
extends FleeGoal
{
  public int breakTime;
  public int lastStage;

  public BreakBlockGoal(AbstractMob mob)
  {
    super(mob);
    // -1 differs from any computed stage, so the first update after construction sends stage 0.
    this.lastStage = -1;
  }

  public boolean shouldExecute()
  {
    if (!super.shouldExecute()) {
      return false;
    }

    if (!this.entity.world.getGameRules().getGameRuleBooleanValue("mobGriefing")) {
      return false;
    }

    return !this.blockEntity.isPathBlocked(this.entity.world, this.x, this.y, this.z);
  }

  public void startExecuting()
  {
    super.startExecuting();
    this.breakTime = 0;
  }

  public boolean continueExecuting()
  {
    double distance = this.entity.getDistanceSqToPos(this.x, this.y, this.z);
    return (this.breakTime <= 240) && 
      (!this.blockEntity.isPathBlocked(this.entity.world, this.x, this.y, this.z)) && 
      (distance < 4.0D);
  }

  public void resetTask()
  {
    super.resetTask();
    this.entity.world.sendBlockBreakProgress(this.entity.entityId, this.x, this.y, this.z, -1);
  }

  public void updateTask()
  {
    super.updateTask();

    if (this.entity.getRandom().nextInt(20) == 0) {
      // TODO HARD-CODED 1010
      this.entity.world.playAuxSFX(1010, this.x, this.y, this.z, 0);
    }

    this.breakTime += 1;
    // Maps ticks onto 0 to 10: breakTime 120 gives 5, 240 gives 10.
    int stage = (int)(this.breakTime / 240.0F * 10.0F);
    if (stage != this.lastStage) {
      this.entity.world.sendBlockBreakProgress(this.entity.entityId, this.x, this.y, this.z, stage);
      this.lastStage = stage;
    }

    // The block is removed only on the tick breakTime reaches 240 and only at difficulty 3.
    if ((this.breakTime == 240) && (this.entity.world.difficulty == 3)) {
      this.entity.world.setBlockToAir(this.x, this.y, this.z);

      // TODO HARD-CODED 1012
      this.entity.world.playAuxSFX(1012, this.x, this.y, this.z, 0);
      this.entity.world.playAuxSFX(2001, this.x, this.y, this.z, this.blockEntity.blockID);
    }
  }
}
