package unnamed;

import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Container for the two-slot "Repair" inventory plus one output slot. It recomputes the output and
 * its cost whenever either input changes.
 */
public class TRP_6144446348853787663604553486559 extends TRP_530506246666177547750486527444
{
    public TRP_437547243610496164751585576 Field_664573027575664560597451585344;
    public TRP_437547243610496164751585576 Field_76464674667864173735245717166;
    public TRP_478575556764439455560544763 Field_7347516767594195549676155877;
    public int Field_77485143517556617645557573474164;
    public int Field_705170546194673675349642584;
    public int Field_5560467734663545271457647461;
    public int Field_1773765241554285544158501;
    public int Field_4916957500359495715596661;
    public String Field_79694315742617074437672964679;
    public final TRP_4445566425954797674647798462 Field_44556663050757663476731494369;
    
    /**
     * Slot order sets every index used below: 0 and 1 are the inputs, 2 is the output, 3..29 are
     * the 27 main inventory slots and 30..38 are the nine hotbar slots.
     */
    public TRP_6144446348853787663604553486559(final TRP_627573775774494706742635574843 playerInventory, final TRP_478575556764439455560544763 world, final int x, final int y, final int z, final TRP_4445566425954797674647798462 player) {
        this.Field_664573027575664560597451585344 = new TRP_58427345625549688647287073159();
        this.Field_76464674667864173735245717166 = new TRP_70516897142694234670264464254(this, "Repair", true, 2);
        this.Field_7347516767594195549676155877 = world;
        this.Field_77485143517556617645557573474164 = x;
        this.Field_705170546194673675349642584 = y;
        this.Field_5560467734663545271457647461 = z;
        this.Field_44556663050757663476731494369 = player;
        this.Func_557664605350496717270665537473(new TRP_49587553526375487869437047754(this.Field_76464674667864173735245717166, 0, 27, 47));
        this.Func_557664605350496717270665537473(new TRP_49587553526375487869437047754(this.Field_76464674667864173735245717166, 1, 76, 47));
        this.Func_557664605350496717270665537473(new TRP_7068674827904174475376557741(this, this.Field_664573027575664560597451585344, 2, 134, 47, world, x, y, z));
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Main inventory slots start at inventory index 9. For example, row 2, column 8 is
                // index 35, drawn at x 152, y 120.
                this.Func_557664605350496717270665537473(new TRP_49587553526375487869437047754(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            this.Func_557664605350496717270665537473(new TRP_49587553526375487869437047754(playerInventory, i, 8 + i * 18, 142));
        }
    }
    
    @Override
    public void Func_667785774771736946561655767(final TRP_437547243610496164751585576 inventory) {
        super.Func_667785774771736946561655767(inventory);
        // Only changes in the input inventory trigger a recompute. Changes to the output inventory
        // do not.
        if (inventory == this.Field_76464674667864173735245717166) {
            this.Func_6173604478555344678178647278();
        }
    }
    
    /**
     * Here i is the rename cost, j the base cost (prior costs plus enchantment totals) and k the
     * cost of this operation. The stored cost is j + k, with 0 when there is no output.
     */
    public void Func_6173604478555344678178647278() {
        final TRP_07636359444849624851586666064 itemstack = this.Field_76464674667864173735245717166.Func_664674745244595321555967585353(0);
        this.Field_1773765241554285544158501 = 0;
        int i = 0;
        int j = 0;
        int k = 0;
        if (itemstack == null) {
            this.Field_664573027575664560597451585344.Func_85474795407877965654541767675(0, null);
            this.Field_1773765241554285544158501 = 0;
        }
        else {
            // All edits go to a copy, so the input stays unchanged until the result is taken.
            TRP_07636359444849624851586666064 itemstack2 = itemstack.Func_5746264644860457378695282589();
            final TRP_07636359444849624851586666064 itemstack3 = this.Field_76464674667864173735245717166.Func_664674745244595321555967585353(1);
            final Map map = TRP_465164850747670725264756685.Func_5361686096767458612373495575(itemstack2);
            j += itemstack.Func_615672078595270599164608050() + ((itemstack3 == null) ? 0 : itemstack3.Func_615672078595270599164608050());
            this.Field_4916957500359495715596661 = 0;
            boolean flag = false;
            if (itemstack3 != null) {
                // When flag is set, enchantment cost weights are halved (minimum 1) and the
                // combine check at 87 is bypassed.
                flag = (itemstack3.Field_579787171437848260587141556566 == TRP_07914160485274434517944764756.Field_57497257344505956732427754609.Field_0696872446827505163455986278 && TRP_07914160485274434517944764756.Field_57497257344505956732427754609.Func_727255056465960417768534742474(itemstack3).Func_526694865542705552577568467954() > 0);
                if (itemstack2.Func_786365622643176535529435447() && TRP_07914160485274434517944764756.Field_607344359644955706864536479794[itemstack2.Field_579787171437848260587141556566].Func_605207067494865786456365784874(itemstack, itemstack3)) {
                    // repair using units of the second item, a quarter of the max damage per unit
                    int repairAmount = Math.min(itemstack2.Func_5072625148344477444161579669(), itemstack2.Func_6256717562756442471270716974() / 4);
                    // If there is nothing to repair, the output is cleared and the method returns
                    // early, so the later output and cost steps are skipped.
                    if (repairAmount <= 0) {
                        this.Field_664573027575664560597451585344.Func_85474795407877965654541767675(0, null);
                        this.Field_1773765241554285544158501 = 0;
                        return;
                    }
                    int j2;
                    // Each pass uses one unit of the second input, capped by its stack size, and
                    // recomputes the amount. For example, with max 100 and damage 60, the passes
                    // repair 25, 25 and 10, using three units.
                    for (j2 = 0; repairAmount > 0 && j2 < itemstack3.Field_07946746964508615153427276667; repairAmount = Math.min(itemstack2.Func_5072625148344477444161579669(), itemstack2.Func_6256717562756442471270716974() / 4), ++j2) {
                        final int l2 = itemstack2.Func_5072625148344477444161579669() - repairAmount;
                        itemstack2.Func_7274465869464357675260500636554(l2);
                        k += Math.max(1, repairAmount / 100) + map.size();
                    }
                    // Units consumed are exposed through the static accessor below.
                    this.Field_4916957500359495715596661 = j2;
                }
                else {
                    // Combining needs the same item id and an item that passes the Func_7863
                    // check, unless flag is set.
                    if (!flag && (itemstack2.Field_579787171437848260587141556566 != itemstack3.Field_579787171437848260587141556566 || !itemstack2.Func_786365622643176535529435447())) {
                        this.Field_664573027575664560597451585344.Func_85474795407877965654541767675(0, null);
                        this.Field_1773765241554285544158501 = 0;
                        return;
                    }
                    if (itemstack2.Func_786365622643176535529435447() && !flag) {
                        // Remaining durability of both inputs plus 12% of max gives the new value.
                        // For example, with max 100, 30 left and 40 left, 40 + 12 gives 100 - 82 =
                        // 18, clamped at 0.
                        final int x = itemstack.Func_6256717562756442471270716974() - itemstack.Func_5072625148344477444161579669();
                        int i2 = itemstack3.Func_6256717562756442471270716974() - itemstack3.Func_5072625148344477444161579669();
                        i2 += itemstack2.Func_6256717562756442471270716974() * 12 / 100;
                        int y = itemstack2.Func_6256717562756442471270716974() - (x + i2);
                        if (y < 0) {
                            y = 0;
                        }
                        if (y < itemstack2.Func_63525372736475857247645377454()) {
                            itemstack2.Func_7274465869464357675260500636554(y);
                            k += Math.max(1, i2 / 100);
                        }
                    }
                    // merge the enchantments of the second item into the result
                    final Map map2 = TRP_465164850747670725264756685.Func_5361686096767458612373495575(itemstack3);
                    for (final int integer2 : (Set<Integer>) map2.keySet()) {
                        final TRP_444243587161776957168227560 enchantment = TRP_444243587161776957168227560.Field_535976544561560626160775687[integer2];
                        // Equal levels go up by one, otherwise the higher level wins. For example,
                        // 2 and 2 give 3, and 1 and 3 give 3. j4 is the gain over the level
                        // already present.
                        final int k2 = map.containsKey(integer2) ? (Integer) map.get(integer2) : 0;
                        int l3 = (Integer) map2.get(integer2);
                        int i3;
                        if (k2 == l3) {
                            i3 = ++l3;
                        }
                        else {
                            i3 = Math.max(l3, k2);
                        }
                        l3 = i3;
                        int j4 = l3 - k2;
                        boolean flag2 = enchantment.Func_7871555582864706544346495862(itemstack);
                        // Either condition forces the enchantment to apply whatever Func_7871
                        // returned.
                        if (this.Field_44556663050757663476731494369.Field_7063704686036477254416494861.Field_4648645843569636355637955651 || itemstack.Field_579787171437848260587141556566 == TRP_5175666457668685669485272645073.Field_57497257344505956732427754609.Field_0696872446827505163455986278) {
                            flag2 = true;
                        }
                        // Each existing enchantment that fails the compatibility check blocks the
                        // merge and adds j4 per conflict.
                        for (final int j5 : (Set<Integer>) map.keySet()) {
                            if (j5 != integer2 && !enchantment.Func_66527458575862775348747774715660(TRP_444243587161776957168227560.Field_535976544561560626160775687[j5])) {
                                flag2 = false;
                                k += j4;
                            }
                        }
                        if (flag2) {
                            // Levels are clamped to the enchantment's maximum.
                            if (l3 > enchantment.Func_9545877655847555465787373503()) {
                                l3 = enchantment.Func_9545877655847555465787373503();
                            }
                            map.put(integer2, l3);
                            int l4 = 0;
                            // Weight maps to a cost multiplier: 1 gives 8, 2 gives 4, 5 gives 2
                            // and 10 gives 1. Any other weight gives 0, which becomes 1 when flag
                            // is set.
                            switch (enchantment.Func_47514364868685466268348504346()) {
                                case 1: {
                                    l4 = 8;
                                    break;
                                }
                                case 2: {
                                    l4 = 4;
                                    break;
                                }
                                case 5: {
                                    l4 = 2;
                                    break;
                                }
                                case 10: {
                                    l4 = 1;
                                    break;
                                }
                            }
                            if (flag) {
                                l4 = Math.max(1, l4 / 2);
                            }
                            k += l4 * j4;
                        }
                    }
                }
            }
            // renaming cost
            if (StringUtils.isBlank(this.Field_79694315742617074437672964679)) {
                // A blank name clears any existing custom name. This costs the same as a rename: 7
                // for items passing Func_7863, otherwise stack size times 5, so a stack of 3 costs
                // 15.
                if (itemstack.Func_50638656072574866362756295347()) {
                    i = (itemstack.Func_786365622643176535529435447() ? 7 : (itemstack.Field_07946746964508615153427276667 * 5));
                    k += i;
                    itemstack2.Func_6176595655525097460571774460();
                }
            }
            else if (!this.Field_79694315742617074437672964679.equals(itemstack.Func_784296558697526448585243636541())) {
                i = (itemstack.Func_786365622643176535529435447() ? 7 : (itemstack.Field_07946746964508615153427276667 * 5));
                k += i;
                if (itemstack.Func_50638656072574866362756295347()) {
                    // Renaming an item that already passes Func_5063 also raises the base cost by
                    // half the rename cost.
                    j += i / 2;
                }
                itemstack2.Func_69746377634447476976657643506664(this.Field_79694315742617074437672964679);
            }
            // The nth enchantment adds n plus level times multiplier. For example, level 2 at ×4
            // then level 1 at ×8 adds 9, then 10.
            int i3 = 0;
            for (final int l5 : (Set<Integer>) map.keySet()) {
                final TRP_444243587161776957168227560 enchantment2 = TRP_444243587161776957168227560.Field_535976544561560626160775687[l5];
                final int k3 = (Integer) map.get(l5);
                int i4 = 0;
                ++i3;
                switch (enchantment2.Func_47514364868685466268348504346()) {
                    case 1: {
                        i4 = 8;
                        break;
                    }
                    case 2: {
                        i4 = 4;
                        break;
                    }
                    case 5: {
                        i4 = 2;
                        break;
                    }
                    case 10: {
                        i4 = 1;
                        break;
                    }
                }
                if (flag) {
                    i4 = Math.max(1, i4 / 2);
                }
                j += i3 + k3 * i4;
            }
            if (flag) {
                j = Math.max(1, j / 2);
            }
            this.Field_1773765241554285544158501 = j + k;
            // If this operation did nothing, there is no output, but the cost is still published.
            if (k <= 0) {
                itemstack2 = null;
            }
            // When renaming is the only cost, the total is capped at 39 so it stays under the
            // limit at 217.
            if (i == k && i > 0 && this.Field_1773765241554285544158501 >= 40) {
                this.Field_1773765241554285544158501 = 39;
            }
            // Totals of 40 or more give no output unless the player flag is set.
            if (this.Field_1773765241554285544158501 >= 40 && !this.Field_44556663050757663476731494369.Field_7063704686036477254416494861.Field_4648645843569636355637955651) {
                itemstack2 = null;
            }
            if (itemstack2 != null) {
                // The stored prior cost becomes the larger of the two inputs' values, less 9 if
                // the result passes Func_5063, clamped at 0, then plus 2. For example, inputs of 5
                // and 7 give 9.
                int i5 = itemstack2.Func_615672078595270599164608050();
                if (itemstack3 != null && i5 < itemstack3.Func_615672078595270599164608050()) {
                    i5 = itemstack3.Func_615672078595270599164608050();
                }
                if (itemstack2.Func_50638656072574866362756295347()) {
                    i5 -= 9;
                }
                if (i5 < 0) {
                    i5 = 0;
                }
                i5 += 2;
                itemstack2.Func_7054517354462657258506046567(i5);
                TRP_465164850747670725264756685.Func_65484742697479615557874870797(map, itemstack2);
            }
            this.Field_664573027575664560597451585344.Func_85474795407877965654541767675(0, itemstack2);
            // Publishes the new output and cost. The early returns above skip this call.
            this.Func_55616056786149717659506169999();
        }
    }
    
    @Override
    public void Func_62506845775645661637062614(final TRP_734445487850657458665855695550 listener) {
        super.Func_62506845775645661637062614(listener);
        // New listeners receive the cost as property 0.
        listener.Func_475441853427660557456597875476(this, 0, this.Field_1773765241554285544158501);
    }
    
    @Override
    public void Func_6561667605075749781535462484(final int id, final int data) {
        // Receiving side of property 0 sent above.
        if (id == 0) {
            this.Field_1773765241554285544158501 = data;
        }
    }
    
    @Override
    public void Func_545276474561736444517168615070(final TRP_4445566425954797674647798462 player) {
        super.Func_545276474561736444517168615070(player);
        // Both inputs are handed back to the player when the container closes, but only when the
        // world flag is false.
        if (!this.Field_7347516767594195549676155877.Field_515551453364676547547666) {
            for (int i = 0; i < this.Field_76464674667864173735245717166.Func_6861415774754517646598595969(); ++i) {
                final TRP_07636359444849624851586666064 itemstack = this.Field_76464674667864173735245717166.Func_2705871586642545079794561426248(i);
                if (itemstack != null) {
                    player.Func_5572457978784566472486812481(itemstack);
                }
            }
        }
    }
    
    @Override
    public boolean Func_49745676645515477654707771(final TRP_4445566425954797674647798462 player) {
        // Stays usable only while the block at x,y,z still matches, and the player's distance
        // measure to its centre is at most 64.
        return this.Field_7347516767594195549676155877.Func_7060795758876776868756359487456(this.Field_77485143517556617645557573474164, this.Field_705170546194673675349642584, this.Field_5560467734663545271457647461) == TRP_585153456379495841435702765461.Field_2586665536641597566500507341.Field_735256500736935066665466667067 && player.Func_5774516748415674658454677574148(this.Field_77485143517556617645557573474164 + 0.5, this.Field_705170546194673675349642584 + 0.5, this.Field_5560467734663545271457647461 + 0.5) <= 64.0;
    }
    
    /**
     * Shift-click move. Returning null stops the caller's repeat.
     */
    @Override
    public TRP_07636359444849624851586666064 Func_357761696868536676646143577744(final TRP_4445566425954797674647798462 player, final int slot) {
        TRP_07636359444849624851586666064 itemstack = null;
        final TRP_49587553526375487869437047754 slot2 = (TRP_49587553526375487869437047754)this.Field_77684450264414114817248647044.get(slot);
        if (slot2 != null && slot2.Func_7750624276696751695878952534265()) {
            final TRP_07636359444849624851586666064 itemstack2 = slot2.Func_664326454633447744160537144();
            itemstack = itemstack2.Func_5746264644860457378695282589();
            if (slot == 2) {
                // The output goes to player slots 3..38, filled from the end.
                if (!this.Func_6576517046707856719734358644848(itemstack2, 3, 39, true)) {
                    return null;
                }
                // Runs only after the output has actually moved.
                slot2.Func_73973635874567724754566765411(itemstack2, itemstack);
            }
            else if (slot != 0 && slot != 1) {
                // Player slots move into the two inputs, 0..1.
                if (slot >= 3 && slot < 39 && !this.Func_6576517046707856719734358644848(itemstack2, 0, 2, false)) {
                    return null;
                }
            }
            else if (!this.Func_6576517046707856719734358644848(itemstack2, 3, 39, false)) {
                return null;
            }
            if (itemstack2.Field_07946746964508615153427276667 == 0) {
                slot2.Func_756052706557174562666452795461(null);
            }
            else {
                slot2.Func_445134277536251352636159475050();
            }
            // Returns null if nothing moved, which ends repeated transfers.
            if (itemstack2.Field_07946746964508615153427276667 == itemstack.Field_07946746964508615153427276667) {
                return null;
            }
            slot2.Func_47873508656786562436041797764(player, itemstack2);
        }
        return itemstack;
    }
    
    /**
     * Updates the name on any existing output straight away, then recomputes so the cost matches.
     */
    public void Func_5145715058497826057656941746967(final String s) {
        this.Field_79694315742617074437672964679 = s;
        if (this.Func_49440637445647974470788725973(2).Func_7750624276696751695878952534265()) {
            final TRP_07636359444849624851586666064 itemstack = this.Func_49440637445647974470788725973(2).Func_664326454633447744160537144();
            if (StringUtils.isBlank(s)) {
                itemstack.Func_6176595655525097460571774460();
            }
            else {
                itemstack.Func_69746377634447476976657643506664(this.Field_79694315742617074437672964679);
            }
        }
        this.Func_6173604478555344678178647278();
    }
    
    /**
     * Static accessors expose private state to other classes.
     */
    static TRP_437547243610496164751585576 Func_4446635162583467272665079066(final TRP_6144446348853787663604553486559 anvil) {
        return anvil.Field_76464674667864173735245717166;
    }
    
    static int Func_4664777874061558436356587174(final TRP_6144446348853787663604553486559 anvil) {
        return anvil.Field_4916957500359495715596661;
    }
}
