package unnamed;

import java.util.List;
import java.util.Random;

public class EnchantContainer extends
        TRP_530506246666177547750486527444

{

    public TRP_437547243610496164751585576 enchantSlot = new TRP_73434466449727353776145587951(
            this, "Enchant", true, 1);
    public TRP_478575556764439455560544763 world;
    public int x;
    public int y;
    public int z;
    public Random rand = new Random();
    public long seed;
    public int[] levels = new int[3];

    public EnchantContainer(TRP_627573775774494706742635574843
            InventoryPlayer, TRP_478575556764439455560544763 world, int x, int y,
            int z)
    {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;

        Func_557664605350496717270665537473(
                new TRP_54797051445979627366170575861(
                        this, enchantSlot,
                        0, 25, 47));

        for (int i = 0; i < 3; ++i)
        {
            for (int j = 0; j < 9; ++j)
            {
                this.Func_557664605350496717270665537473(
                        new TRP_49587553526375487869437047754(InventoryPlayer,
                                j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        for (int i = 0; i < 9; ++i)
        {
            this.Func_557664605350496717270665537473(
                    new TRP_49587553526375487869437047754(InventoryPlayer, i,
                            8 + i * 18, 142));
        }
    }

    /*
     * Sends the current enchantment levels to the added listener.
     */
    @Override
    public void Func_62506845775645661637062614(
            TRP_734445487850657458665855695550 crafting)
    {
        super.Func_62506845775645661637062614(crafting);
        crafting.Func_475441853427660557456597875476(this, 0,
                this.levels[0]);
        crafting.Func_475441853427660557456597875476(this, 1,
                this.levels[1]);
        crafting.Func_475441853427660557456597875476(this, 2,
                this.levels[2]);
    }

    /*
     * Pushes the enchantment levels to every listener.
     */
    @Override
    public void Func_55616056786149717659506169999()
    {
        super.Func_55616056786149717659506169999();

        for (int i = 0; i < this.Field_66658644945747246506474693765
                .size(); ++i)
        {
            TRP_734445487850657458665855695550 crafter = (TRP_734445487850657458665855695550) this.Field_66658644945747246506474693765
                    .get(i);
            crafter.Func_475441853427660557456597875476(this, 0,
                    this.levels[0]);
            crafter.Func_475441853427660557456597875476(this, 1,
                    this.levels[1]);
            crafter.Func_475441853427660557456597875476(this, 2,
                    this.levels[2]);
        }
    }

    /*
     * Receives a level update for one of the three options.
     */
    @Override
    public void Func_6561667605075749781535462484(int id, int value)
    {
        if (id >= 0 && id <= 2)
        {
            this.levels[id] = value;
        } else
        {
            super.Func_6561667605075749781535462484(id, value);
        }
    }

    /*
     * Recomputes the enchantment levels from the surrounding blocks when the
     * item in the enchant slot changes.
     */
    @Override
    public void Func_667785774771736946561655767(
            TRP_437547243610496164751585576 slot)
    {
        if (slot == this.enchantSlot)
        {
            TRP_07636359444849624851586666064 itemstack = slot
                    .Func_664674745244595321555967585353(0);

            if (itemstack == null || !itemstack.Func_10485714953773591666154())
            {
                for (int i = 0; i < 3; ++i)
                {
                    this.levels[i] = 0;
                }
                return;
            }

            this.seed = this.rand.nextLong();

            if (!this.world.Field_515551453364676547547666)
            {
                int power = 0;

                for (int i = -1; i <= 1; ++i)
                {
                    for (int j = -1; j <= 1; ++j)
                    {
                        if ((i != 0 || j != 0)
                                && this.world
                                        .Func_48507506151466097950577842(
                                                this.x + j, this.y, this.z + i)
                                && this.world
                                        .Func_48507506151466097950577842(
                                                this.x + j, this.y + 1,
                                                this.z + i))
                        {
                            if (this.world.Func_7060795758876776868756359487456(
                                    this.x + j * 2, this.y, this.z + i * 2) == TRP_585153456379495841435702765461.Field_666576143644974675953787734262.Field_735256500736935066665466667067)
                            {
                                ++power;
                            }

                            if (this.world.Func_7060795758876776868756359487456(
                                    this.x + j * 2, this.y + 1, this.z + i * 2) == TRP_585153456379495841435702765461.Field_666576143644974675953787734262.Field_735256500736935066665466667067)
                            {
                                ++power;
                            }

                            if (i != 0 && j != 0)
                            {
                                if (this.world
                                        .Func_7060795758876776868756359487456(
                                                this.x + j * 2, this.y, this.z
                                                        + i) == TRP_585153456379495841435702765461.Field_666576143644974675953787734262.Field_735256500736935066665466667067)
                                {
                                    ++power;
                                }

                                if (this.world
                                        .Func_7060795758876776868756359487456(
                                                this.x + j * 2, this.y + 1,
                                                this.z + i) == TRP_585153456379495841435702765461.Field_666576143644974675953787734262.Field_735256500736935066665466667067)
                                {
                                    ++power;
                                }

                                if (this.world
                                        .Func_7060795758876776868756359487456(
                                                this.x + j, this.y, this.z + i
                                                        * 2) == TRP_585153456379495841435702765461.Field_666576143644974675953787734262.Field_735256500736935066665466667067)
                                {
                                    ++power;
                                }

                                if (this.world
                                        .Func_7060795758876776868756359487456(
                                                this.x + j, this.y + 1, this.z
                                                        + i * 2) == TRP_585153456379495841435702765461.Field_666576143644974675953787734262.Field_735256500736935066665466667067)
                                {
                                    ++power;
                                }
                            }
                        }
                    }
                }

                for (int i = 0; i < 3; ++i)
                {
                    this.levels[i] = TRP_465164850747670725264756685
                            .Func_7465496261605654688170817579(
                                    this.rand, i, power, itemstack);
                }

                this.Func_55616056786149717659506169999();
            }
        }
    }

    /*
     * Applies the chosen enchantment option to the item.
     */
    @Override
    public boolean Func_41754671865787378707343617457(
            TRP_4445566425954797674647798462 player, int id)
    {
        TRP_07636359444849624851586666064 itemstack = this.enchantSlot
                .Func_664674745244595321555967585353(0);

        if (this.levels[id] > 0 && itemstack != null
                && (player.Field_97847424366544326562556369958 >= this.levels[id] || player.Field_7063704686036477254416494861.Field_4648645843569636355637955651))
        {
            if (!this.world.Field_515551453364676547547666)
            {
                List enchants = TRP_465164850747670725264756685
                        .Func_7461726552735068626125977574559(
                                this.rand, itemstack, this.levels[id]);
                boolean isBook = itemstack.Field_579787171437848260587141556566 == TRP_07914160485274434517944764756.Field_6754659425351455356477430721.Field_0696872446827505163455986278;

                if (enchants != null)
                {
                    player.Func_735754506477942455343677567154(
                            -this.levels[id]);

                    if (isBook)
                    {
                        itemstack.Field_579787171437848260587141556566 = TRP_07914160485274434517944764756.Field_57497257344505956732427754609.Field_0696872446827505163455986278;
                    }

                    // A book receives only one randomly picked enchantment
                    int chosen = isBook ? this.rand.nextInt(enchants.size())
                            : -1;

                    for (int k = 0; k < enchants.size(); ++k)
                    {
                        TRP_427758736242584442563611714444 enchantData = (TRP_427758736242584442563611714444) enchants
                                .get(k);

                        if (!isBook || k == chosen)
                        {
                            if (isBook)
                            {
                                TRP_07914160485274434517944764756.Field_57497257344505956732427754609
                                        .Func_69942726153675075627045574174(
                                                itemstack, enchantData);
                            } else
                            {
                                itemstack.Func_79513484656541484158574764263(
                                        enchantData.Field_6175457558476941451631545143,
                                        enchantData.Field_3597599627553554937149651);
                            }
                        }
                    }

                    this.Func_667785774771736946561655767(this.enchantSlot);
                    return true;
                }
            }

            return true;
        } else
        {
            return false;
        }
    }

    /*
     * Gives back the item left in the enchant slot when closed.
     */
    @Override
    public void Func_545276474561736444517168615070(
            TRP_4445566425954797674647798462 player)
    {
        super.Func_545276474561736444517168615070(player);

        if (!this.world.Field_515551453364676547547666)
        {
            TRP_07636359444849624851586666064 itemstack = this.enchantSlot
                    .Func_2705871586642545079794561426248(0);

            if (itemstack != null)
            {
                player.Func_5572457978784566472486812481(itemstack);
            }
        }
    }

    /*
     * Checks that the table block is still there and the player is in range.
     */
    @Override
    public boolean Func_49745676645515477654707771(
            TRP_4445566425954797674647798462 player)
    {
        return this.world.Func_7060795758876776868756359487456(
                this.x, this.y, this.z) != TRP_585153456379495841435702765461.Field_504162437256426505345692725658.Field_735256500736935066665466667067 ? false
                : player.Func_5774516748415674658454677574148(
                        this.x + 0.5D, this.y + 0.5D, this.z + 0.5D) <= 64.0D;
    }

    /*
     * Moves a stack between the enchant slot and the player inventory.
     */
    @Override
    public TRP_07636359444849624851586666064 Func_357761696868536676646143577744(
            TRP_4445566425954797674647798462 player, int slotID)
    {
        TRP_07636359444849624851586666064 itemstack = null;
        TRP_49587553526375487869437047754 slot = (TRP_49587553526375487869437047754) this.Field_77684450264414114817248647044
                .get(slotID);

        if (slot != null && slot.Func_7750624276696751695878952534265())
        {
            TRP_07636359444849624851586666064 itemstack1 = slot
                    .Func_664326454633447744160537144();
            itemstack = itemstack1.Func_5746264644860457378695282589();

            if (slotID == 0)
            {
                if (!this.Func_6576517046707856719734358644848(
                        itemstack1, 1, 37, true))
                {
                    return null;
                }
            } else
            {
                if (((TRP_49587553526375487869437047754)
                        this.Field_77684450264414114817248647044
                                .get(0)).Func_7750624276696751695878952534265()
                        || !((TRP_49587553526375487869437047754)
                                this.Field_77684450264414114817248647044
                                        .get(0)).Func_547055754161785144586054792(itemstack1))
                {
                    return null;
                }

                if (itemstack1.Func_4373567276636864786169755155621()
                        && itemstack1.Field_07946746964508615153427276667 == 1)
                {
                    ((TRP_49587553526375487869437047754)
                            this.Field_77684450264414114817248647044
                                    .get(0))
                                            .Func_756052706557174562666452795461(
                                                    itemstack1
                                                            .Func_5746264644860457378695282589());
                    itemstack1.Field_07946746964508615153427276667 = 0;
                } else if (itemstack1.Field_07946746964508615153427276667 >= 1)
                {
                    ((TRP_49587553526375487869437047754)
                            this.Field_77684450264414114817248647044
                                    .get(0))
                                            .Func_756052706557174562666452795461(
                                                    new TRP_07636359444849624851586666064(
                                                            itemstack1.Field_579787171437848260587141556566, 1,
                                                            itemstack1.Func_63525372736475857247645377454()));
                    --itemstack1.Field_07946746964508615153427276667;
                }
            }

            if (itemstack1.Field_07946746964508615153427276667 == 0)
            {
                slot.Func_756052706557174562666452795461(null);
            } else
            {
                slot.Func_445134277536251352636159475050();
            }

            if (itemstack1.Field_07946746964508615153427276667 == itemstack.Field_07946746964508615153427276667)
            {
                return null;
            }

            slot.Func_47873508656786562436041797764(player,
                    itemstack1);
        }

        return itemstack;
    }
}
