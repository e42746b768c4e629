package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TRP_659115504678417075546739 extends TRP_62654273524396649426424156667 {

    public int blockId;
    public int blockData;
    public int facing;
    public boolean extending;
    public boolean source;
    public float progress;
    public float lastProgress;
    public List pushedEntities = new ArrayList();

    public TRP_659115504678417075546739() {
    }

    public TRP_659115504678417075546739(int i, int j, int k, boolean flag, boolean flag1) {
        blockId = i;
        blockData = j;
        facing = k;
        extending = flag;
        source = flag1;
    }

    public int Func_543766052497448846597545734470() {
        return blockId;
    }

    @Override
    public int Func_5936253487846576278786748617565() {
        return blockData;
    }

    public boolean Func_587524158771526974667144525648() {
        return extending;
    }

    public int Func_6960776557597654727244494386547() {
        return facing;
    }

    public boolean Func_572064506648695145724451644342() {
        return source;
    }

    /**
     * Interpolates between the previous and current progress, with f capped at 1. Example: last
     * 0.5, current 1.0, f 0.5 gives 0.75.
     */
    public float Func_4645847750674359655737617453(float f) {
        if (f > 1.0F) {
            f = 1.0F;
        }
        return lastProgress + (progress - lastProgress) * f;
    }

    /**
     * Offset along the first axis, using the per-facing table entry; facing must be a valid index
     * into that table. Extending runs from -1 up to 0, retracting from 1 down to 0.
     */
    public float Func_73041446943467576424470776063(float f) {
        if (extending) {
            return (Func_4645847750674359655737617453(f) - 1.0F) * TRP_787262700474592515985951451.Field_756637877474158457568511551[facing];
        } else {
            return (1.0F - Func_4645847750674359655737617453(f)) * TRP_787262700474592515985951451.Field_756637877474158457568511551[facing];
        }
    }

    public float Func_6574537845906072975594547572(float f) {
        if (extending) {
            return (Func_4645847750674359655737617453(f) - 1.0F) * TRP_787262700474592515985951451.Field_46517649551466724350363477952[facing];
        } else {
            return (1.0F - Func_4645847750674359655737617453(f)) * TRP_787262700474592515985951451.Field_46517649551466724350363477952[facing];
        }
    }

    public float Func_51755579645571506142767077677766(float f) {
        if (extending) {
            return (Func_4645847750674359655737617453(f) - 1.0F) * TRP_787262700474592515985951451.Field_045775574977433505959544410[facing];
        } else {
            return (1.0F - Func_4645847750674359655737617453(f)) * TRP_787262700474592515985951451.Field_045775574977433505959544410[facing];
        }
    }

    /**
     * f is the current progress and f1 is how far each entity is moved. f2 turns progress into the
     * box offset, e.g. extending at 0.5 gives 0.5 and retracting at 0.5 gives -0.5.
     */
    public void Func_742425779494777576379775364446(float f, float f1) {
        float f2;
        if (extending) {
            f2 = 1.0F - f;
        } else {
            f2 = f - 1.0F;
        }
        TRP_684550516215967734373592542 axisalignedbb = TRP_585153456379495841435702765461.Field_4152677695267485957178724142.Func_473059742624472505586615475(world, x, y, z, blockId, f2, facing);
        if (axisalignedbb != null) {
            List list = world.Func_4449508516465676454654675959(null, axisalignedbb);
            if (!list.isEmpty()) {
                // Entities are collected here and cleared after moving, so the list is empty
                // between calls.
                pushedEntities.addAll(list);
                // Move every entity inside the box along the facing direction
                TRP_5759484464533676142767963774675 entity;
                // The loop update runs after each assignment, so every collected entity is moved
                // once by f1 along the facing direction.
                for (Iterator iterator = pushedEntities.iterator(); iterator.hasNext(); entity.Func_94141258615667563494678644254(f1 * TRP_787262700474592515985951451.Field_756637877474158457568511551[facing], f1 * TRP_787262700474592515985951451.Field_46517649551466724350363477952[facing], f1 * TRP_787262700474592515985951451.Field_045775574977433505959544410[facing])) {
                    entity = (TRP_5759484464533676142767963774675) iterator.next();
                }

                // Clearing stops the next call from moving the same entities a second time.
                pushedEntities.clear();
            }
        }
    }

    /**
     * Jumps straight to the end state. Setting both progress values to 1 keeps this from running
     * twice, and nothing happens without a world.
     */
    public void Func_475765385750476478716468784841() {
        if (lastProgress < 1.0F && world != null) {
            progress = 1.0F;
            lastProgress = 1.0F;
            world.Func_665475961043687369744245706842(x, y, z);
            Func_66756149594735049777278545279();
            // The stored block is placed only if the position still holds the block compared
            // against.
            if (world.Func_7060795758876776868756359487456(x, y, z) == TRP_585153456379495841435702765461.Field_4152677695267485957178724142.Field_735256500736935066665466667067) {
                world.Func_6666663496642957771615967279(x, y, z, blockId, blockData, 3);
                world.Func_66767266487945665954696042756172(x, y, z, blockId);
            }
        }
    }

    @Override
    public void Func_66635551656759456866747579175() {
        // Snapshot first so interpolation covers exactly the step taken by this call.
        lastProgress = progress;
        if (lastProgress >= 1.0F) {
            // Once complete, entities get a final push, this object is removed and the stored
            // block is restored.
            Func_742425779494777576379775364446(1.0F, 0.25F);
            world.Func_665475961043687369744245706842(x, y, z);
            Func_66756149594735049777278545279();
            if (world.Func_7060795758876776868756359487456(x, y, z) == TRP_585153456379495841435702765461.Field_4152677695267485957178724142.Field_735256500736935066665466667067) {
                world.Func_6666663496642957771615967279(x, y, z, blockId, blockData, 3);
                world.Func_66767266487945665954696042756172(x, y, z, blockId);
            }
            return;
        }
        // Steps are 0 to 0.5 to 1.0, and the call after reaching 1.0 finishes the move.
        progress += 0.5F;
        if (progress >= 1.0F) {
            progress = 1.0F;
        }
        if (extending) {
            // Only extending pushes entities while moving. The distance is the step plus 0.0625,
            // e.g. 0 to 0.5 pushes 0.5625.
            Func_742425779494777576379775364446(progress, (progress - lastProgress) + 0.0625F);
        }
    }

    @Override
    public void Func_7686459347625955614747966963(TRP_51757777548650967755876 nbttagcompound) {
        super.Func_7686459347625955614747966963(nbttagcompound);
        blockId = nbttagcompound.Func_524554846446248484855579735867("blockId");
        blockData = nbttagcompound.Func_524554846446248484855579735867("blockData");
        facing = nbttagcompound.Func_524554846446248484855579735867("facing");
        // Both are set to the saved value so there is no interpolation jump right after loading.
        // source is not read, so it stays false.
        lastProgress = progress = nbttagcompound.Func_79964657664775246723764195779("progress");
        extending = nbttagcompound.Func_7464774361634260487076046776854("extending");
    }

    @Override
    public void Func_507861517946467143287449523(TRP_51757777548650967755876 nbttagcompound) {
        super.Func_507861517946467143287449523(nbttagcompound);
        nbttagcompound.Func_492537306959436644750074541("blockId", blockId);
        nbttagcompound.Func_492537306959436644750074541("blockData", blockData);
        nbttagcompound.Func_492537306959436644750074541("facing", facing);
        // lastProgress is saved rather than progress, so the stored value lags one step behind.
        nbttagcompound.Func_455214675447675755044544176255("progress", lastProgress);
        nbttagcompound.Func_614155436506725066755046594875("extending", extending);
    }

}
