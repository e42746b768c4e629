package unnamed;

public class FurnaceContainer extends TRP_530506246666177547750486527444 {
    public TRP_705357636285927736857270845 craftMatrix = new TRP_705357636285927736857270845(this, 3, 3);
    public TRP_437547243610496164751585576 craftResult = new ResultInventory();
    public TRP_478575556764439455560544763 world;
    public int posX;
    public int posY;
    public int posZ;

    public FurnaceContainer(TRP_627573775774494706742635574843 playerInv, TRP_478575556764439455560544763 world, int x, int y, int z) {
        this.world = world;
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        // Slot 0 is the result, then slots 1-9 are the grid, 10-36 the main inventory and 37-45
        // the hotbar. Transfers below rely on this order.
        Func_557664605350496717270665537473(new TRP_465368645964477745434666157560(playerInv.Field_65414366764555743545695360374, craftMatrix, craftResult, 0, 124, 35));
        int k;
        int i1;

        for (k = 0; k < 3; k++) {
            for (i1 = 0; i1 < 3; i1++) {
                // Grid index is column + row * 3, with cells 18 pixels apart.
                Func_557664605350496717270665537473(new TRP_49587553526375487869437047754(craftMatrix, i1 + k * 3, 30 + i1 * 18, 17 + k * 18));
            }
        }

        for (k = 0; k < 3; k++) {
            for (i1 = 0; i1 < 9; i1++) {
                // The main inventory starts at player index 9, because indices 0-8 are the hotbar
                // added next.
                Func_557664605350496717270665537473(new TRP_49587553526375487869437047754(playerInv, i1 + k * 9 + 9, 8 + i1 * 18, 84 + k * 18));
            }
        }

        for (k = 0; k < 9; k++) {
            Func_557664605350496717270665537473(new TRP_49587553526375487869437047754(playerInv, k, 8 + k * 18, 142));
        }

        // Fills the result from the initial grid contents.
        Func_667785774771736946561655767(craftMatrix);
    }

    public void Func_667785774771736946561655767(TRP_437547243610496164751585576 craftMatrix) {
        // The parameter is ignored. The result always comes from this container's own grid and
        // world.
        craftResult.Func_85474795407877965654541767675(0, TRP_5677979654179357756735637946.Func_555854555667714177065746249741().Func_7637058624952485736860616044(this.craftMatrix, this.world));
    }

    public void Func_545276474561736444517168615070(TRP_4445566425954797674647798462 player) {
        super.Func_545276474561736444517168615070(player);
        // Grid items are given to the player only when the world flag is false.
        if (world.Field_515551453364676547547666) return;

        for (int i = 0; i < 9; ++i) {
            TRP_07636359444849624851586666064 itemstack = craftMatrix.Func_2705871586642545079794561426248(i);
            if (itemstack != null) {
                player.Func_5572457978784566472486812481(itemstack);
            }
        }
    }

    public boolean Func_49745676645515477654707771(TRP_4445566425954797674647798462 player) {
        // The block at the position must still have the expected id. The player's measure to the
        // block centre must be at most 64.
        return world.Func_7060795758876776868756359487456(posX, posY, posZ) != TRP_585153456379495841435702765461.Field_51484660646256977627976696241.Field_735256500736935066665466667067 ? false : player.Func_5774516748415674658454677574148((double) posX + 0.5D, (double) posY + 0.5D, (double) posZ + 0.5D) <= 64.0D;
    }

    public TRP_07636359444849624851586666064 Func_357761696868536676646143577744(TRP_4445566425954797674647798462 player, int i) {
        TRP_07636359444849624851586666064 itemstack = null;
        TRP_49587553526375487869437047754 slot = (TRP_49587553526375487869437047754) Field_77684450264414114817248647044.get(i);

        if (slot != null && slot.Func_7750624276696751695878952534265()) {
            TRP_07636359444849624851586666064 itemstack1 = slot.Func_664326454633447744160537144();
            itemstack = itemstack1.Func_5746264644860457378695282589();

            // The result goes anywhere in slots 10-45. The slot is then told the old and new
            // stacks.
            if (i == 0) {
                if (!Func_6576517046707856719734358644848(itemstack1, 10, 46, true)) {
                    return null;
                }

                slot.Func_73973635874567724754566765411(itemstack1, itemstack);
            } else if (i >= 10 && i < 37) {
                if (!Func_6576517046707856719734358644848(itemstack1, 37, 46, false)) {
                    return null;
                }
            } else if (i >= 37 && i < 46) {
                if (!Func_6576517046707856719734358644848(itemstack1, 10, 37, false)) {
                    return null;
                }
            } else if (!Func_6576517046707856719734358644848(itemstack1, 10, 46, false)) {
                return null;
            }

            if (itemstack1.Field_07946746964508615153427276667 == 0) {
                slot.Func_756052706557174562666452795461((TRP_07636359444849624851586666064) null);
            } else {
                slot.Func_445134277536251352636159475050();
            }

            // If the count did not change, nothing moved and null tells the caller to stop.
            if (itemstack1.Field_07946746964508615153427276667 == itemstack.Field_07946746964508615153427276667) {
                return null;
            }

            slot.Func_47873508656786562436041797764(player, itemstack1);
        }

        return itemstack;
    }

    public boolean Func_53736375755644166669596826147(TRP_07636359444849624851586666064 par1ItemStack, TRP_49587553526375487869437047754 par2Slot) {
        // Excludes the result slot from this check.
        return par2Slot.Field_7743734166646775445659506595559 != this.craftResult && super.Func_53736375755644166669596826147(par1ItemStack, par2Slot);
    }
}
