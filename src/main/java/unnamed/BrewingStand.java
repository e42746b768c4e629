package unnamed;

import java.util.List;

/**
 * Four slots: 0 to 2 hold bottles and 3 holds the ingredient. Side 1 reaches only slot 3, and
 * every other side reaches only slots 0 to 2.
 */
public class BrewingStand extends TRP_62654273524396649426424156667 implements TRP_537441585762537358796842627970
{
    public static final int[] SLOTS_FOR_SIDE_ONE = new int[] {3};
    public static final int[] SLOTS_FOR_OTHER_SIDES = new int[] {0, 1, 2};
    public TRP_07636359444849624851586666064[] items = new TRP_07636359444849624851586666064[4];
    public int brewTime;
    public int lastBrewState;
    public int ingredientId;
    public String customName;

    @Override
    public String Func_4667166747659434177507269636366()
    {
        // A null or empty custom name falls back to the fixed key.
        return this.Func_5765535379378557247736873757649() ? this.customName : "container.brewing";
    }

    @Override
    public boolean Func_5765535379378557247736873757649()
    {
        return this.customName != null && this.customName.length() > 0;
    }

    public void setCustomName(String name)
    {
        this.customName = name;
    }

    @Override
    public int Func_6861415774754517646598595969()
    {
        return this.items.length;
    }

    @Override
    public void Func_66635551656759456866747579175()
    {
        // Counts down while brewing and brews when the count reaches 0. A brew stops early if
        // canBrew fails or the ingredient's item id has changed.
        if (this.brewTime > 0)
        {
            --this.brewTime;

            if (this.brewTime == 0)
            {
                this.doBrew();
                this.Func_66427260444565859954077734642();
            }
            else if (!this.canBrew())
            {
                this.brewTime = 0;
                this.Func_66427260444565859954077734642();
            }
            else if (this.ingredientId != this.items[3].Field_579787171437848260587141556566)
            {
                this.brewTime = 0;
                this.Func_66427260444565859954077734642();
            }
        }
        else if (this.canBrew())
        {
            // Set on the starting tick without a decrement, so doBrew runs on the 400th tick after
            // that.
            this.brewTime = 400;
            // Remembers the ingredient id, so swapping the ingredient mid-brew cancels the brew.
            this.ingredientId = this.items[3].Field_579787171437848260587141556566;
        }

        // Bottles in slots 0 and 2 give 0b101 = 5. The world is updated only when this mask
        // changes.
        int i = this.getSlotMask();

        if (i != this.lastBrewState)
        {
            this.lastBrewState = i;
            this.Field_7562594247655667770605843624774.Func_7453617650653476170787341597179(this.Field_61717142496379155517294534942, this.Field_774664873615965697064466757942, this.Field_49447975745544594374697553465362, i, 2);
        }

        super.Func_66635551656759456866747579175();
    }

    public int getBrewTime()
    {
        return this.brewTime;
    }

    /**
     * True only if slot 3 holds at least one item that passes
     * Func_7358464666427476858546252614847, and at least one bottle slot would change. Returns on
     * the first such bottle.
     */
    public boolean canBrew()
    {
        if (this.items[3] != null && this.items[3].Field_07946746964508615153427276667 > 0)
        {
            TRP_07636359444849624851586666064 itemstack = this.items[3];

            if (!TRP_07914160485274434517944764756.Field_607344359644955706864536479794[itemstack.Field_579787171437848260587141556566].Func_7358464666427476858546252614847())
            {
                return false;
            }
            else
            {
                boolean flag = false;

                for (int i = 0; i < 3; ++i)
                {
                    if (this.items[i] != null && this.items[i].Field_579787171437848260587141556566 == TRP_07914160485274434517944764756.Field_748497645787370517694642765055.Field_0696872446827505163455986278)
                    {
                        int j = this.items[i].Func_63525372736475857247645377454();
                        int k = this.applyIngredient(j, itemstack);

                        if (!TRP_3475574785686748024456661.Func_47626353714673477465717401706(j) && TRP_3475574785686748024456661.Func_47626353714673477465717401706(k))
                        {
                            return true;
                        }

                        List list = TRP_07914160485274434517944764756.Field_748497645787370517694642765055.Func_445062516847735072565467426241(j);
                        List list1 = TRP_07914160485274434517944764756.Field_748497645787370517694642765055.Func_445062516847735072565467426241(k);

                        // Keep this test in step with the one in doBrew, so that a brew started
                        // here has a bottle to change.
                        if ((j <= 0 || list != list1) && (list == null || !list.equals(list1) && list1 != null) && j != k)
                        {
                            return true;
                        }
                    }
                }

                return flag;
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * Rechecks canBrew, because the items may have changed since the countdown began.
     */
    public void doBrew()
    {
        if (this.canBrew())
        {
            TRP_07636359444849624851586666064 itemstack = this.items[3];

            for (int i = 0; i < 3; ++i)
            {
                if (this.items[i] != null && this.items[i].Field_579787171437848260587141556566 == TRP_07914160485274434517944764756.Field_748497645787370517694642765055.Field_0696872446827505163455986278)
                {
                    int j = this.items[i].Func_63525372736475857247645377454();
                    int k = this.applyIngredient(j, itemstack);
                    List list = TRP_07914160485274434517944764756.Field_748497645787370517694642765055.Func_445062516847735072565467426241(j);
                    List list1 = TRP_07914160485274434517944764756.Field_748497645787370517694642765055.Func_445062516847735072565467426241(k);

                    if ((j <= 0 || list != list1) && (list == null || !list.equals(list1) && list1 != null))
                    {
                        if (j != k)
                        {
                            this.items[i].Func_7274465869464357675260500636554(k);
                        }
                    }
                    else if (!TRP_3475574785686748024456661.Func_47626353714673477465717401706(j) && TRP_3475574785686748024456661.Func_47626353714673477465717401706(k))
                    {
                        this.items[i].Func_7274465869464357675260500636554(k);
                    }
                }
            }

            // Some ingredients leave a new stack behind in slot 3. All others lose one item, and
            // the slot becomes null at zero rather than holding an empty stack.
            if (TRP_07914160485274434517944764756.Field_607344359644955706864536479794[itemstack.Field_579787171437848260587141556566].Func_56470674476384842550725960())
            {
                this.items[3] = new TRP_07636359444849624851586666064(TRP_07914160485274434517944764756.Field_607344359644955706864536479794[itemstack.Field_579787171437848260587141556566].Func_7454414556496446475125426846());
            }
            else
            {
                --this.items[3].Field_07946746964508615153427276667;

                if (this.items[3].Field_07946746964508615153427276667 <= 0)
                {
                    this.items[3] = null;
                }
            }
        }
    }

    public int applyIngredient(int damage, TRP_07636359444849624851586666064 ingredient)
    {
        // A null ingredient, or one failing Func_7358464666427476858546252614847, returns damage
        // unchanged.
        return ingredient == null ? damage : (TRP_07914160485274434517944764756.Field_607344359644955706864536479794[ingredient.Field_579787171437848260587141556566].Func_7358464666427476858546252614847() ? TRP_4424696353704441794575604741.Func_67566569456706695946752604148(damage, TRP_07914160485274434517944764756.Field_607344359644955706864536479794[ingredient.Field_579787171437848260587141556566].Func_6776591679452494460616358643()) : damage);
    }

    @Override
    public void Func_7686459347625955614747966963(TRP_51757777548650967755876 tag)
    {
        super.Func_7686459347625955614747966963(tag);
        TRP_4640586516773797159485072483 nbttaglist = tag.Func_71657941656851148486651371955("Items");
        // The array is rebuilt at full size, so slots missing from the tag end up null.
        this.items = new TRP_07636359444849624851586666064[this.Func_6861415774754517646598595969()];

        for (int i = 0; i < nbttaglist.Func_526694865542705552577568467954(); ++i)
        {
            TRP_51757777548650967755876 nbttagcompound1 = (TRP_51757777548650967755876)nbttaglist.Func_5754657692456026676726646959(i);
            byte b0 = nbttagcompound1.Func_5448456352726777446416747514676("Slot");

            // Slot bytes outside 0 to 3 are ignored.
            if (b0 >= 0 && b0 < this.items.length)
            {
                this.items[b0] = TRP_07636359444849624851586666064.Func_72856055655697604151477526(nbttagcompound1);
            }
        }

        this.brewTime = tag.Func_636175535457948706946655754747("BrewTime");

        if (tag.Func_754970149725659463635744646863("CustomName"))
        {
            this.customName = tag.Func_4648373629617951370671565453("CustomName");
        }
    }

    @Override
    public void Func_507861517946467143287449523(TRP_51757777548650967755876 tag)
    {
        super.Func_507861517946467143287449523(tag);
        // Written as a short. brewTime never exceeds 400, so it fits.
        tag.Func_6044751717479506568714758615978("BrewTime", (short)this.brewTime);
        TRP_4640586516773797159485072483 nbttaglist = new TRP_4640586516773797159485072483();

        for (int i = 0; i < this.items.length; ++i)
        {
            if (this.items[i] != null)
            {
                TRP_51757777548650967755876 nbttagcompound1 = new TRP_51757777548650967755876();
                nbttagcompound1.Func_49857487974774435056950616175("Slot", (byte)i);
                this.items[i].Func_166046696745172414116356794(nbttagcompound1);
                nbttaglist.Func_42617141715271683858418476349(nbttagcompound1);
            }
        }

        tag.Func_73506257878536475494351534855("Items", nbttaglist);

        // An empty name is not saved, so it reads back as null.
        if (this.Func_5765535379378557247736873757649())
        {
            tag.Func_42565672514375153252962534659("CustomName", this.customName);
        }
    }

    @Override
    public TRP_07636359444849624851586666064 Func_664674745244595321555967585353(int slot)
    {
        return slot >= 0 && slot < this.items.length ? this.items[slot] : null;
    }

    @Override
    public TRP_07636359444849624851586666064 Func_5562725347683684243554253444541(int slot, int count)
    {
        if (slot >= 0 && slot < this.items.length)
        {
            TRP_07636359444849624851586666064 itemstack = this.items[slot];
            this.items[slot] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }

    @Override
    public TRP_07636359444849624851586666064 Func_2705871586642545079794561426248(int slot)
    {
        if (slot >= 0 && slot < this.items.length)
        {
            TRP_07636359444849624851586666064 itemstack = this.items[slot];
            this.items[slot] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }

    @Override
    public void Func_85474795407877965654541767675(int slot, TRP_07636359444849624851586666064 stack)
    {
        if (slot >= 0 && slot < this.items.length)
        {
            this.items[slot] = stack;
        }
    }

    @Override
    public int Func_6645537664769284354426576771()
    {
        return 64;
    }

    @Override
    public boolean Func_795468437577067614942727345350(TRP_4445566425954797674647798462 player)
    {
        // Usable only while this object is still the one at its position and the player check
        // against the block centre, offset 0.5 on each axis, is at most 64.0.
        return this.Field_7562594247655667770605843624774.Func_517259422486656667017779794979(this.Field_61717142496379155517294534942, this.Field_774664873615965697064466757942, this.Field_49447975745544594374697553465362) != this ? false : player.Func_5774516748415674658454677574148((double)this.Field_61717142496379155517294534942 + 0.5D, (double)this.Field_774664873615965697064466757942 + 0.5D, (double)this.Field_49447975745544594374697553465362 + 0.5D) <= 64.0D;
    }

    @Override
    public void Func_487857744274527760783456477484() {}

    @Override
    public void Func_4167545263744795375485334566() {}

    @Override
    public boolean Func_74584547717549499259466154564(int slot, TRP_07636359444849624851586666064 stack)
    {
        // Slot 3 takes only items passing Func_7358464666427476858546252614847. Slots 0 to 2 take
        // either of the two listed item ids.
        return slot == 3 ? TRP_07914160485274434517944764756.Field_607344359644955706864536479794[stack.Field_579787171437848260587141556566].Func_7358464666427476858546252614847() : stack.Field_579787171437848260587141556566 == TRP_07914160485274434517944764756.Field_748497645787370517694642765055.Field_0696872446827505163455986278 || stack.Field_579787171437848260587141556566 == TRP_07914160485274434517944764756.Field_43635064353657451531705375749.Field_0696872446827505163455986278;
    }

    public void setBrewTime(int time)
    {
        this.brewTime = time;
    }

    // One bit per occupied bottle slot
    public int getSlotMask()
    {
        int i = 0;

        // Only the three bottle slots count, so the mask ranges from 0 to 7.
        for (int j = 0; j < 3; ++j)
        {
            if (this.items[j] != null)
            {
                i |= 1 << j;
            }
        }

        return i;
    }

    @Override
    public int[] Func_7847494755194278574863458611(int side)
    {
        return side == 1 ? SLOTS_FOR_SIDE_ONE : SLOTS_FOR_OTHER_SIDES;
    }

    @Override
    public boolean Func_455371066565841632595075547(int slot, TRP_07636359444849624851586666064 stack, int side)
    {
        return this.Func_74584547717549499259466154564(slot, stack);
    }

    @Override
    public boolean Func_6668646869517446455562791625741(int slot, TRP_07636359444849624851586666064 stack, int side)
    {
        // Extraction is allowed from any slot a side exposes.
        return true;
    }
}
